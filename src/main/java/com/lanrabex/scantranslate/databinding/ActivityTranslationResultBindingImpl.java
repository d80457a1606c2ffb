/*
 * Concrete binding for the translation-result layout. The static table gives each of eleven views
 * with ids a slot from 1 to 11, and mapBindings fills a 12-slot array with the root LinearLayout
 * in slot 0. The private constructor casts each slot to the type the base constructor expects, in
 * that constructor's parameter order rather than slot order. No variables or observables exist, so
 * a rebind only clears the dirty flag.
 */
package com.lanrabex.scantranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.BannerAdView;
import com.lanrabex.scantranslate.widget.TopBarView;

public class ActivityTranslationResultBindingImpl extends ActivityTranslationResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor; for example,
        // R.id.rtv_translate maps to 8, and bindings[8] becomes the rtvTranslate EditText
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.source_edit_text, 2);
        sViewsWithIds.put(R.id.source_clear_text, 3);
        sViewsWithIds.put(R.id.iv_translate, 4);
        sViewsWithIds.put(R.id.source_copy, 5);
        sViewsWithIds.put(R.id.source_share, 6);
        sViewsWithIds.put(R.id.trtv_translate, 7);
        sViewsWithIds.put(R.id.rtv_translate, 8);
        sViewsWithIds.put(R.id.copy_translate, 9);
        sViewsWithIds.put(R.id.share_translate, 10);
        sViewsWithIds.put(R.id.bannerAdView, 11);
    }
    private final LinearLayout mboundView0;

    public ActivityTranslationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one root slot plus the eleven entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTranslationResultBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields means nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (BannerAdView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (EditText) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (TopBarView) bindings[1]
            , (ConstraintLayout) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
