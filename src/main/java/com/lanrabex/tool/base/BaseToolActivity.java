/*
 * Activity base that sets the subclass layout through data binding in onCreate. It then runs
 * initImmersionBar, initView, initData and initEvent, so each hook can use mBinding. When
 * isEventBus returns true, the activity is registered with the event bus at creation and
 * unregistered at destruction. setToolbar inserts a shared toolbar layout above the content, makes
 * it the support action bar, and applies the icon, colours and title.
 */
package com.lanrabex.tool.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.auroapi.mopub.subad.ui.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.jnsh.tool.R;
import com.jnsh.tool.databinding.CommonToolbarBinding;

import com.gyf.immersionbar.ImmersionBar;

import app.storage.EventBusUtils;

import java.util.Objects;

public abstract class BaseToolActivity<T extends ViewDataBinding> extends BaseActivity {

    protected final String TAG = getClass().getSimpleName();

    protected T mBinding;
    private CommonToolbarBinding mCommonToolbarBinding;

    protected Toolbar mToolbar;

    protected abstract int getLayoutId();

    protected void initData(Bundle savedInstanceState) {
        LogUtils.i(TAG, "initData");
    }

    protected void initEvent(Bundle savedInstanceState) {
        LogUtils.i(TAG, "initEvent");
    }

    protected void initView(Bundle savedInstanceState) {
        LogUtils.i(TAG, "initView");
    }

    protected void initImmersionBar() {
        // Override this method to init immersion bar.
    }

    /**
     * Read both at registration and at unregistration, so an override must return the same value
     * for the activity's whole life.
     */
    protected boolean isEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i(TAG, "onCreate");
        if (isEventBus()) EventBusUtils.register(this);
        // getLayoutId must name a valid layout; its bound root becomes the activity's content
        // view.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initImmersionBar();
        initView(savedInstanceState);
        initData(savedInstanceState);
        initEvent(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy");
        // The toolbar binding exists only if setToolbar was called.
        if (mCommonToolbarBinding != null) mCommonToolbarBinding.unbind();
        if (mBinding != null) mBinding.unbind();
        if (isEventBus()) EventBusUtils.unregister(this);
    }

    /**
     * Call this after onCreate has set the content view, for example from initView. It reads the
     * first child of the content frame, which must be a ViewGroup.
     */
    protected void setToolbar(int menuIdRes,
                                 int bgColor, int textColor, String title,
                                 View.OnClickListener clickListener) {
        // The first child of android.R.id.content is the root of the layout bound in onCreate.
        ViewGroup llRoot = (ViewGroup) ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        mCommonToolbarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_toolbar, llRoot, false);
        // Inserting at index 0 places the toolbar before the layout's existing children.
        llRoot.addView(mCommonToolbarBinding.getRoot(), 0);

        // ImmersionBar offsets the toolbar's status bar view so the toolbar does not sit under the
        // system status bar.
        ImmersionBar.setTitleBar(this, mCommonToolbarBinding.statusBarView);

        mToolbar = mCommonToolbarBinding.toolbar;
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar was just called, so a null here fails fast rather than later.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayShowTitleEnabled(false);
        // Passing -1 means no navigation icon, and clickListener is then ignored.
        if (menuIdRes != -1) {
            mToolbar.setNavigationIcon(menuIdRes);
            mToolbar.setNavigationOnClickListener(clickListener);
        }
        mToolbar.setBackgroundColor(bgColor);
        // A null or empty title becomes an empty string, which clears the title view.
        mCommonToolbarBinding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        mCommonToolbarBinding.tvTitle.setTextColor(textColor);
    }
}
