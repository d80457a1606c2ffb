/*
 * Abstract binding for the translation-result screen that exposes eleven of its views as public
 * final fields: two EditTexts, six ImageViews, a ConstraintLayout, a TopBarView and a
 * BannerAdView. The constructor only stores whatever views the subclass passes in. A subclass such
 * as ActivityTranslationResultBindingImpl therefore decides which layout slot fills each field.
 * Every static inflate and bind overload resolves through R.layout.activity_translation_result,
 * and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.BannerAdView;
import com.lanrabex.scantranslate.widget.TopBarView;

public abstract class ActivityTranslationResultBinding extends ViewDataBinding {
    public final BannerAdView bannerAdView;
    public final ImageView copyTranslate;
    public final ImageView ivTranslate;
    public final EditText rtvTranslate;
    public final ImageView shareTranslate;
    public final ImageView sourceClearText;
    public final ImageView sourceCopy;
    public final EditText sourceEditText;
    public final ImageView sourceShare;
    public final TopBarView topbar;
    public final ConstraintLayout trtvTranslate;

    /**
     * localFieldCount is forwarded to ViewDataBinding; the Impl passes 0, so no observable fields
     * are watched.
     */
    protected ActivityTranslationResultBinding(Object bindingComponent, View root, int localFieldCount,
        BannerAdView bannerAdView, ImageView copyTranslate, ImageView ivTranslate,
        EditText rtvTranslate, ImageView shareTranslate, ImageView sourceClearText,
        ImageView sourceCopy, EditText sourceEditText, ImageView sourceShare, TopBarView topbar,
        ConstraintLayout trtvTranslate) {
        super(bindingComponent, root, localFieldCount);
        this.bannerAdView = bannerAdView;
        this.copyTranslate = copyTranslate;
        this.ivTranslate = ivTranslate;
        this.rtvTranslate = rtvTranslate;
        this.shareTranslate = shareTranslate;
        this.sourceClearText = sourceClearText;
        this.sourceCopy = sourceCopy;
        this.sourceEditText = sourceEditText;
        this.sourceShare = sourceShare;
        this.topbar = topbar;
        this.trtvTranslate = trtvTranslate;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root is used only to
     * supply layout params.
     */
    public static ActivityTranslationResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTranslationResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTranslationResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_translation_result, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and attachToRoot false, reached through the two-argument
     * overload.
     */
    public static ActivityTranslationResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTranslationResultBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityTranslationResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_translation_result, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from activity_translation_result; the layout
     * id passed down lets the library pick the matching binding class.
     */
    public static ActivityTranslationResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTranslationResultBinding bind(View view,
            Object component) {
        return (ActivityTranslationResultBinding)bind(component, view, R.layout.activity_translation_result);
    }
}
