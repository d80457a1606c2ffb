/*
 * Shows the privacy page bundled with the app in a web view with no vertical scroll bar, under a
 * toolbar titled with the privacy string. The layout id returned below is the one bound to
 * mBinding.
 */
package com.lanrabex.scantranslate.ui.history;

import android.os.Bundle;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.base.BaseActivity;
import com.lanrabex.scantranslate.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.privacyView.setVerticalScrollBarEnabled(false);
        mBinding.privacyView.loadUrl("file:///android_asset/privacy.html");
        setToolbar(getString(R.string.privacy));
    }

}
