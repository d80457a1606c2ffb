/*
 * Connects the main screen's layout to a MainActivity.Listener, giving seven views click handlers
 * that call bottomInstant, photograph, clearRecognizeResult, onPreViewCheckPermission, bottomScan,
 * flashLight and photoAlbum. The constructor looks up all sixteen views once, clears their layout
 * tags and marks the binding dirty. setListener stores the listener, sets a dirty bit and
 * schedules a rebind. executeBindings takes and clears the dirty bits under the object lock and,
 * if either of its two bits is set, points the seven cached OnClickListenerImpl objects at the
 * current listener and installs them, or installs null handlers when there is no listener.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrabex.scantranslate.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 8 to 15; slots 0 to 7 are the views picked out by layout tags,
     * whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.translate_rect, 8);
        sViewsWithIds.put(R.id.topbar, 9);
        sViewsWithIds.put(R.id.rll_recognize_result, 10);
        sViewsWithIds.put(R.id.tv_recognize_result, 11);
        sViewsWithIds.put(R.id.ll_camera_control, 12);
        sViewsWithIds.put(R.id.ll_bottom_function_select, 13);
        sViewsWithIds.put(R.id.rtv_scan, 14);
        sViewsWithIds.put(R.id.main_bannerAdView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl mListenerBottomInstantAndroidViewViewOnClickListener;
    /**
     * Handler objects, each created the first time a non-null listener is bound and reused after
     * that, so rebinding does not allocate new ones.
     */
    private OnClickListenerImpl1 mListenerPhotographAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mListenerClearRecognizeResultAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mListenerOnPreViewCheckPermissionAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mListenerBottomScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mListenerFlashLightAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mListenerPhotoAlbumAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover view indices 0 to 15 as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot mapBindings filled for that view, and the arguments follow
     * ActivityMainBinding's constructor order. For example, slot 4 is ivLock and slot 3 is
     * ivPhotoAlbum, so swapping two lines would put a view in the wrong field or fail the cast.
     * The 0 means no observable fields are watched.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lanrabex.scantranslate.widget.BannerAdView) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[14]
            , (com.lanrabex.scantranslate.widget.TopBarView) bindings[9]
            , (com.lanrabex.scantranslate.widget.TranslateRectView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.cllContainer.setTag(null);
        this.ivClearRecognizeResult.setTag(null);
        this.ivFlashLight.setTag(null);
        this.ivLock.setTag(null);
        this.ivPhotoAlbum.setTag(null);
        // Slot 7 is a tagged LinearLayout kept only in this class, because its one binding is the
        // bottomScan click handler.
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.previewView.setTag(null);
        this.rtvInstant.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to install the handlers, which are null if no listener
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole flag word to 0x2, the bit with no variable behind it;
                // executeBindings treats it like a listener change because it tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by the constructor, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the listener; any other id is refused with false and changes nothing.
        if (1 == variableId) {
            setListener((com.lanrabex.scantranslate.ui.MainActivity.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lanrabex.scantranslate.ui.MainActivity.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Updated under the lock executeBindings holds while it reads and clears the flags, so
            // this bit is either seen by the pass in progress or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of variable 1, then asks for the rebind that actually
        // applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the 0 field count
        // given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them in one locked step means a concurrent
            // setListener cannot be cleared without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrabex.scantranslate.ui.MainActivity.Listener listener = mListener;
        OnClickListenerImpl listenerBottomInstantAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerPhotographAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 listenerClearRecognizeResultAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 listenerOnPreViewCheckPermissionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 listenerBottomScanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 listenerPhotoAlbumAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 listenerFlashLightAndroidViewViewOnClickListener = null;

        // Worked case: after setListener the flags are 0x1, and 0x1 & 0x3 is 1, so the handlers
        // are rebuilt. With a null listener the seven locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // read listener::bottomInstant
                    listenerBottomInstantAndroidViewViewOnClickListener = (((mListenerBottomInstantAndroidViewViewOnClickListener == null) ? (mListenerBottomInstantAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerBottomInstantAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::photograph
                    listenerPhotographAndroidViewViewOnClickListener = (((mListenerPhotographAndroidViewViewOnClickListener == null) ? (mListenerPhotographAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerPhotographAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clearRecognizeResult
                    listenerClearRecognizeResultAndroidViewViewOnClickListener = (((mListenerClearRecognizeResultAndroidViewViewOnClickListener == null) ? (mListenerClearRecognizeResultAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mListenerClearRecognizeResultAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onPreViewCheckPermission
                    listenerOnPreViewCheckPermissionAndroidViewViewOnClickListener = (((mListenerOnPreViewCheckPermissionAndroidViewViewOnClickListener == null) ? (mListenerOnPreViewCheckPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mListenerOnPreViewCheckPermissionAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::bottomScan
                    listenerBottomScanAndroidViewViewOnClickListener = (((mListenerBottomScanAndroidViewViewOnClickListener == null) ? (mListenerBottomScanAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mListenerBottomScanAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::flashLight
                    listenerFlashLightAndroidViewViewOnClickListener = (((mListenerFlashLightAndroidViewViewOnClickListener == null) ? (mListenerFlashLightAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mListenerFlashLightAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::photoAlbum
                    listenerPhotoAlbumAndroidViewViewOnClickListener = (((mListenerPhotoAlbumAndroidViewViewOnClickListener == null) ? (mListenerPhotoAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mListenerPhotoAlbumAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // These assignments also run when the listener is null, which removes the previous
        // handlers instead of leaving them bound to an old listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairings: ivLock calls photograph, mboundView7 calls bottomScan, previewView calls
            // onPreViewCheckPermission and rtvInstant calls bottomInstant; each of the other three
            // calls the method that matches its name.
            this.ivClearRecognizeResult.setOnClickListener(listenerClearRecognizeResultAndroidViewViewOnClickListener);
            this.ivFlashLight.setOnClickListener(listenerFlashLightAndroidViewViewOnClickListener);
            this.ivLock.setOnClickListener(listenerPhotographAndroidViewViewOnClickListener);
            this.ivPhotoAlbum.setOnClickListener(listenerPhotoAlbumAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(listenerBottomScanAndroidViewViewOnClickListener);
            this.previewView.setOnClickListener(listenerOnPreViewCheckPermissionAndroidViewViewOnClickListener);
            this.rtvInstant.setOnClickListener(listenerBottomInstantAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        /**
         * Returns null for null so the view ends up with no handler; executeBindings calls this
         * only after checking the listener, so there it returns this.
         */
        public OnClickListenerImpl setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to bottomInstant on whichever listener the last setValue
            // stored.
            this.value.bottomInstant(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks to photograph; each of the seven
     * classes backs exactly one cached handler field.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        public OnClickListenerImpl1 setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.photograph(arg0); 
        }
    }
    /**
     * Forwards clicks to clearRecognizeResult; installed on ivClearRecognizeResult.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        public OnClickListenerImpl2 setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearRecognizeResult(arg0); 
        }
    }
    /**
     * Forwards clicks to onPreViewCheckPermission; installed on previewView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        public OnClickListenerImpl3 setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreViewCheckPermission(arg0); 
        }
    }
    /**
     * Forwards clicks to bottomScan; installed on the untyped slot-7 LinearLayout.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        public OnClickListenerImpl4 setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bottomScan(arg0); 
        }
    }
    /**
     * Forwards clicks to flashLight; installed on ivFlashLight.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        public OnClickListenerImpl5 setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.flashLight(arg0); 
        }
    }
    /**
     * Forwards clicks to photoAlbum; installed on ivPhotoAlbum.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lanrabex.scantranslate.ui.MainActivity.Listener value;
        public OnClickListenerImpl6 setValue(com.lanrabex.scantranslate.ui.MainActivity.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.photoAlbum(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
