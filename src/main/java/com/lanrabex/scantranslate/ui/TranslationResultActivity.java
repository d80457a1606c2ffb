/*
 * Shows a previously saved source text and its translation, handed in as a serialized HistoryBean
 * under the intent extra "bundle_data", and lets the user edit and retranslate it, switch
 * languages, and copy or share either side. Every translation request goes through
 * TranslateViewModel: the screen first sets sourceLang and targetLang, then sets or posts
 * sourceText. The observer on translatedText writes the result back into the view. historyBean is
 * shared between initData, which loads it, and the top-bar language listener, which rewrites its
 * locale fields. A banner ad is loaded during initEvent and released on destroy or on a purchase
 * event.
 */
package com.lanrabex.scantranslate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.TranslateApp;
import com.lanrabex.scantranslate.base.BaseActivity;
import com.lanrabex.scantranslate.bean.HistoryBean;
import com.lanrabex.scantranslate.bean.LocaleBean;
import com.lanrabex.scantranslate.bean.ResultOrError;
import com.lanrabex.scantranslate.databinding.ActivityTranslationResultBinding;
import com.lanrabex.scantranslate.model.TranslateViewModel;
import com.lanrabex.scantranslate.subscribe.SubEventMessage;
import com.lanrabex.scantranslate.util.FirebaseAnalyticsUtil;
import com.lanrabex.scantranslate.util.ShareUtil;
import com.lanrabex.scantranslate.util.Tools;
import com.lanrabex.scantranslate.widget.TopBarView;
import com.lanrabex.scantranslate.widget.popupview.PermissionConfirmPopup;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TranslationResultActivity extends BaseActivity<ActivityTranslationResultBinding> {

    /**
     * Created in initData; the click and language listeners registered in initEvent and initView
     * use this same instance.
     */
    private TranslateViewModel translateViewModel;

    /**
     * Built lazily on the first network failure and reused afterwards, so repeated taps never
     * stack several dialogs.
     */
    private BasePopupView noNetworkPopup;
    private HistoryBean historyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_translation_result;
    }

    /**
     * The confirm callback is an empty lambda and the cancel callback is null, so neither button
     * runs any code of its own here.
     */
    private void showNoNetWorkDialog() {
        if (noNetworkPopup == null) {
            ConfirmPopupView confirmPopup = new PermissionConfirmPopup(this);
            confirmPopup.setTitleContent(getString(R.string.home_no_internet_title), getString(R.string.home_no_internet_content), null)
                    .setConfirmText(getString(R.string.home_no_internet_ok))
                    .setCancelText(getString(R.string.home_no_internet_cancel));
            confirmPopup.setListener(() -> {
            }, null);
            noNetworkPopup = new XPopup.Builder(this).navigationBarColor(R.color.navigation_bar).asCustom(confirmPopup);
        }
        // Skips show() while the popup is already visible, so a second tap while it is on screen
        // does nothing.
        if (!noNetworkPopup.isShow()) noNetworkPopup.show();
    }

    @Override
    protected boolean isEventBus() {
        return true;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("bundle_data")) {
            // The text fields below are only overwritten when the stored value is non-empty, so an
            // empty field keeps whatever the layout provides.
            historyBean = (HistoryBean) extras.getSerializable("bundle_data");
            if (!StringUtils.isEmpty(historyBean.getOriginalText())) {
                mBinding.sourceEditText.setText(historyBean.getOriginalText());
            }
            if (!StringUtils.isEmpty(historyBean.getTranslateText())) {
                mBinding.rtvTranslate.setText(historyBean.getTranslateText());
            }
            mBinding.topbar.setSourceAndTarget(historyBean.getOriginalLocal(), historyBean.getTranslationLocal());
        }
        translateViewModel = ViewModelProviders.of(this).get(TranslateViewModel.class);
        // Both sides go through getSourceLocal, which turns the stored short code into a
        // LocaleBean for the ViewModel.
        translateViewModel.sourceLang.setValue(LocaleBean.getSourceLocal(historyBean.getOriginalLocal()));
        translateViewModel.targetLang.setValue(LocaleBean.getSourceLocal(historyBean.getTranslationLocal()));
        translateViewModel.translatedText.observe(this, new Observer<ResultOrError>() {
            @Override
            public void onChanged(final ResultOrError resultOrError) {
                // Closes the loading popup on success and on error alike, so a failed translation
                // does not leave it on screen.
                if (loadingPopup != null && loadingPopup.isShow()) {
                    loadingPopup.dismiss();
                }
                if (!StringUtils.isEmpty(resultOrError.getResult())) {
                    LogUtils.v("这里是翻译结果" + resultOrError.getResult());
                    mBinding.rtvTranslate.setText(resultOrError.getResult());
                } else {
                    LogUtils.v("这里是翻译出错" + resultOrError.getError());
                }
            }
        });
        translateViewModel.sourceLang.observe(this, new Observer<LocaleBean>() {
            @Override
            public void onChanged(LocaleBean localeBean) {
                // Only the source label is refreshed, with null passed for the target. This also
                // makes the top bar show an auto-detected language once it is posted.
                mBinding.topbar.setSourceAndTarget(localeBean.getShortName(), null);
            }
        });
    }

    @Override
    protected void initEvent(Bundle savedInstanceState) {
        super.initEvent(savedInstanceState);
        mBinding.sourceClearText.setOnClickListener(v -> {
            // Clears both panes together, so no translation remains whose source text is gone.
            mBinding.sourceEditText.setText("");
            mBinding.rtvTranslate.setText("");
        });
        mBinding.sourceCopy.setOnClickListener(v -> {
            FirebaseAnalyticsUtil.scanCodeResult("Scan_edit", "copy_original");
            Tools.addClipboardContent(this, mBinding.sourceEditText.getText().toString());
        });
        mBinding.sourceShare.setOnClickListener(v -> {
            FirebaseAnalyticsUtil.scanCodeResult("Scan_edit", "share_original");
            new ShareUtil.ShareBuilder(this, null)
                    .setShareContent(mBinding.sourceEditText.getText().toString())
                    .setTopTitle(getString(R.string.share))
                    .build().systemShareDialog();
        });
        mBinding.ivTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the empty-text check, so an offline tap shows the
                // dialog even when the field is empty. An empty field then returns without showing
                // any popup.
                if (!TranslateApp.getInstance().isAvailable()) {
                    showNoNetWorkDialog();
                    return;
                }
                final String editText = mBinding.sourceEditText.getText().toString();
                if (TextUtils.isEmpty(editText)) {
                    return;
                }

                showTranslatePopup();
                //2、判断用户有没有自定义默认语言
                String sourceLanaguageSetting = SPStaticUtils.getString("sp_source_language", "AUTO");

                // The top bar's languages are written synchronously first. In the AUTO branch a
                // successful detection later overwrites sourceLang.
                translateViewModel.sourceLang.setValue(mBinding.topbar.getSourceLanguage());
                translateViewModel.targetLang.setValue(mBinding.topbar.getTargetLanguage());
                if (sourceLanaguageSetting.equals("AUTO")) {
                    translateViewModel.identifyText(editText)
                            .addOnSuccessListener(new OnSuccessListener<String>() {
                                @Override
                                public void onSuccess(String languageCode) {
                                    LogUtils.v("这里识别的Language: " + languageCode);
                                    // sourceLang is posted before sourceText from the same thread,
                                    // so the detected language is dispatched before the text that
                                    // triggers translation.
                                    translateViewModel.sourceLang.postValue(LocaleBean.getSourceLocal(languageCode));
                                    translateViewModel.sourceText.postValue(editText);
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                            LogUtils.v("语言识别失败");
                            // If detection fails, translation still goes ahead, using the source
                            // language already taken from the top bar.
                            translateViewModel.sourceText.postValue(editText);
                        }
                    });
                } else {
                    // With a fixed preference, no detection runs and setValue delivers the text
                    // immediately on the main thread.
                    translateViewModel.sourceText.setValue(editText);
                }
                // The event is logged when the request starts, before any result or failure
                // arrives.
                FirebaseAnalyticsUtil.scanCodeResult("Scan_edit", "original_retranslate");
            }

        });
        mBinding.copyTranslate.setOnClickListener(v -> {
            FirebaseAnalyticsUtil.scanCodeResult("Scan_edit", "copy_translation");
            Tools.addClipboardContent(this, mBinding.rtvTranslate.getText().toString());
        });
        mBinding.shareTranslate.setOnClickListener(v -> {
            FirebaseAnalyticsUtil.scanCodeResult("Scan_edit", "share_translation");
            new ShareUtil.ShareBuilder(this, null)
                    .setShareContent(mBinding.rtvTranslate.getText().toString())
                    .setTopTitle(getString(R.string.share))
                    .build().systemShareDialog();
        });

        // The ad is released again in onDestroy and in subResult.
        mBinding.bannerAdView.loadBannerAd(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.topbar.setSaveSP(false);
        // Picking a new language pair immediately retranslates the current text.
        mBinding.topbar.setSelectLanguageListener(new TopBarView.SelectLanguageListener() {
            @Override
            public void selectLanguage(LocaleBean source, LocaleBean target) {
                showTranslatePopup();
                translateViewModel.sourceLang.setValue(source);
                translateViewModel.targetLang.setValue(target);
                // The short names and display names for both sides are copied into historyBean, so
                // the bean follows the user's latest choice.
                historyBean.setOriginalLocal(source.getShortName());
                historyBean.setOriginalLocalDisplay(source.getLanguage());
                historyBean.setTranslationLocal(target.getShortName());
                historyBean.setTranslateLocalDisplay(target.getLanguage());
                // sourceText is set after both languages, so the request sees the new pair.
                translateViewModel.sourceText.setValue(mBinding.sourceEditText.getText().toString());
                FirebaseAnalyticsUtil.scanCodeResult("Language_change", "edit");
            }

            @Override
            public void topBarOnClick(View view) {
                // Only the left icon is handled; it closes the screen. Clicks on any other top-bar
                // view are ignored.
                if (view.getId() == R.id.iv_left) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad is released after the base class has finished its own teardown.
        mBinding.bannerAdView.releaseAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subResult(SubEventMessage event) {
        if (event.tag.equals("PurchasesUpdate")) {
            if (event.message.equals("0")) {
                mBinding.bannerAdView.releaseAd();
            }
        }
    }

}
