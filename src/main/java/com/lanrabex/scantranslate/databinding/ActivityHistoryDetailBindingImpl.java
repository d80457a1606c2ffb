/*
 * Binds the history-detail screen's layout to a HistoryDetailActivity.Listener, turning its
 * translate, more and edit methods into click handlers on rtvTranslate, ivMore and ivEdit.
 * setListener stores the listener and sets one dirty bit, invalidateAll sets another, and each
 * schedules a rebind. executeBindings then takes and clears those bits under the object lock and,
 * if either is set, reattaches the three click handlers. The three OnClickListenerImpl classes are
 * created once and retargeted on each rebind, so later rebinds make no new handler objects.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrabex.scantranslate.R;

public class ActivityHistoryDetailBindingImpl extends ActivityHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view found by id its slot in the bindings array that mapBindings builds: these
     * ids take slots 4 to 8, and slots 0 to 3 are the views picked out by layout tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.crop_base, 5);
        sViewsWithIds.put(R.id.cropImageView, 6);
        sViewsWithIds.put(R.id.graphic_overlay, 7);
        sViewsWithIds.put(R.id.bannerAdView, 8);
    }
    // listeners
    private OnClickListenerImpl mListenerTranslateAndroidViewViewOnClickListener;
    /**
     * Cached handler objects, null until the first rebind with a non-null listener; after that
     * they are reused, and setValue points them at the current listener.
     */
    private OnClickListenerImpl1 mListenerMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerEditAndroidViewViewOnClickListener;

    public ActivityHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover view indices 0 to 8 as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot mapBindings filled for that view, so the argument order must follow
     * the superclass constructor. The 0 means no observable fields are watched, which is why
     * onFieldChange can always return false.
     */
    private ActivityHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrabex.scantranslate.widget.BannerAdView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.canhub.cropper.CropImageView) bindings[6]
            , (com.lanrabex.scantranslate.widget.textrecogniation.GraphicOverlay) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (com.lanrabex.scantranslate.widget.TopBarView) bindings[4]
            );
        // Clears the tags on the four views taken from layout tags; setRootTag then marks the root
        // as belonging to this binding.
        this.container.setTag(null);
        this.ivEdit.setTag(null);
        this.ivMore.setTag(null);
        this.rtvTranslate.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set up the click handlers even if setListener is
        // never called; with no listener, that setup installs null handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, because bit 0x2 alone is enough:
                // executeBindings tests both bits at once with 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setListener or invalidateAll until the next rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener; any other id leaves the binding untouched and returns
        // false, so the caller knows the variable was not taken.
        if (1 == variableId) {
            setListener((com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 1 changed, then schedules the rebind that applies
        // it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a setListener that arrives after this
            // point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener listener = mListener;
        OnClickListenerImpl2 listenerEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl listenerTranslateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerMoreAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild; when the listener is null the three locals stay null,
        // so the views below get their handlers removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // read listener::translate
                    listenerTranslateAndroidViewViewOnClickListener = (((mListenerTranslateAndroidViewViewOnClickListener == null) ? (mListenerTranslateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerTranslateAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::more
                    listenerMoreAndroidViewViewOnClickListener = (((mListenerMoreAndroidViewViewOnClickListener == null) ? (mListenerMoreAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerMoreAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::edit
                    listenerEditAndroidViewViewOnClickListener = (((mListenerEditAndroidViewViewOnClickListener == null) ? (mListenerEditAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerEditAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Same test as above, so when no bit is set the views keep the handlers they already have.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEdit.setOnClickListener(listenerEditAndroidViewViewOnClickListener);
            this.ivMore.setOnClickListener(listenerMoreAndroidViewViewOnClickListener);
            this.rtvTranslate.setOnClickListener(listenerTranslateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener value;
        /**
         * Returns null for a null value so the view gets no handler; executeBindings calls this
         * only after checking the listener, so there it always returns this.
         */
        public OnClickListenerImpl setValue(com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to translate on whichever listener the last setValue stored.
            this.value.translate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener value;
        /**
         * Same shape as OnClickListenerImpl, but forwards clicks to more.
         */
        public OnClickListenerImpl1 setValue(com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.more(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener value;
        /**
         * Same shape again, forwarding clicks to edit.
         */
        public OnClickListenerImpl2 setValue(com.lanrabex.scantranslate.ui.history.HistoryDetailActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.edit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
