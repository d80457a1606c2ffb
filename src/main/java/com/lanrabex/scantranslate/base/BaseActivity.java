/*
 * Base for the app's data-bound screens, built on BaseToolActivity with the binding type T passed
 * through. It adds a status bar color, a back-arrow toolbar with fixed icon and colors, and one
 * loading dialog reused across calls. Subclasses call setToolbar or setToolbarBack with a title
 * during setup, and showTranslatePopup while a translation is running.
 */
package com.lanrabex.scantranslate.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrabex.scantranslate.R;
import com.lanrabex.tool.base.BaseToolActivity;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.impl.LoadingPopupView;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

/**
 * @description: 基础Activity
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseToolActivity<T> {

    /**
     * Null until the first showTranslatePopup call, then kept for the life of the activity;
     * subclasses reach it directly to dismiss it.
     */
    protected LoadingPopupView loadingPopup;

    //这里把设置状态栏的方法封装起来
    @Override
    protected void initImmersionBar() {
        // The parent's bar setup runs first, so the status bar color set next is applied over it.
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.status_bar).init();
    }

    /**
     * 封装设置title的方法
     *
     */
    protected void setToolbar(String title) {
        // Uses the same icon, toolbar color and title color as every overload here; the click
        // handler falls back to onBackPressed.
        setToolbar(R.drawable.ic_round_arrow_back_ios_24, ColorUtils.getColor(R.color.main_color), ColorUtils.getColor(R.color.toolbar_title), title, v -> onBackPressed());
    }


    protected void setToolbarBack(String title) {
        setToolbar(R.drawable.ic_round_arrow_back_ios_24, ColorUtils.getColor(R.color.main_color), ColorUtils.getColor(R.color.toolbar_title), title, v -> onBackPressed());
    }

    protected void showTranslatePopup() {
        // The dialog is built once and reused, so repeated calls never stack several loading
        // dialogs.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this).asLoading();
        }
        // A dialog already on screen is left as it is, so its title is only set when it is about
        // to be shown.
        if (!loadingPopup.isShow()) {
            loadingPopup.setTitle(getString(R.string.intranslation)).show();
        }
    }

    /**
     * Same look as setToolbarBack(title), but the arrow runs the caller's listener instead of
     * onBackPressed.
     */
    protected void setToolbarBack(String title, View.OnClickListener o) {
        setToolbar(R.drawable.ic_round_arrow_back_ios_24, ColorUtils.getColor(R.color.main_color), ColorUtils.getColor(R.color.toolbar_title), title, o);
    }

}
