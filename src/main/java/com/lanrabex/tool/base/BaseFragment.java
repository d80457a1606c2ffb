/*
 * Fragment base for data-binding layouts. onCreateView inflates the subclass layout once and keeps
 * its root view, handing the same view back on later calls. onViewCreated then runs initView, fits
 * the status bar or toolbar, and runs initData and initEvent, in that order. A subclass that wants
 * status bar fitting calls setStatusBarView or setToolbar inside initView, before the fitting step
 * reads them. The immersion bar and visibility callbacks only log here.
 */
package com.lanrabex.tool.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

import java.util.Objects;

public abstract class BaseFragment<T extends ViewDataBinding> extends ImmersionFragment {

    protected final String TAG = getClass().getSimpleName();

    private View mRootView;

    /**
     * Stays null when getLayoutId returns 0, and otherwise outlives view re-creation because the
     * root view is cached.
     */
    protected T mBinding;

    private View mStatusBarView;

    private Toolbar mToolbar;

    protected abstract int getLayoutId();

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void initImmersionBar() {
        LogUtils.i(TAG, "initImmersionBar");
    }

    protected void initView(Bundle savedInstanceState) {
        LogUtils.i(TAG, "initView");
    }

    protected void initData(Bundle savedInstanceState) {
        LogUtils.i(TAG, "initData");
    }

    protected void initEvent(Bundle savedInstanceState) {
        LogUtils.i(TAG, "initEvent");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateView");
        // The root view is inflated only the first time, so bindings and view state survive the
        // view being torn down and rebuilt.
        if (mRootView == null) {
            final int layoutId = getLayoutId();
            // A layout id of 0 means no view, and null is returned.
            if (layoutId != 0) {
                Objects.requireNonNull(inflater);
                mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
                mRootView = mBinding.getRoot();
            }
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before the fragment reattaches it.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        LogUtils.i(TAG, "onDestroy");
        super.onDestroy();
        // Unbinding happens here rather than when the view is destroyed, because the binding lives
        // as long as the cached root view.
        if (mBinding != null) mBinding.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.i(TAG, "onViewCreated");
        // initView must run before fitsLayoutOverlap so any status bar view or toolbar set there
        // is applied.
        initView(savedInstanceState);
        fitsLayoutOverlap();
        initData(savedInstanceState);
        initEvent(savedInstanceState);
    }

    @Override
    public void onInvisible() {
        LogUtils.i(TAG, "onInvisible");
    }

    @Override
    public void onLazyBeforeView() {
        LogUtils.i(TAG, "onLazyBeforeView");
    }

    @Override
    public void onLazyAfterView() {
        LogUtils.i(TAG, "onLazyAfterView");
    }

    @Override
    public void onVisible() {
        LogUtils.i(TAG, "onVisible");
    }

    private void fitsLayoutOverlap() {
        LogUtils.i(TAG, "fitsLayoutOverlap");
        // A status bar view takes precedence: if both are set, the toolbar is not adjusted.
        if (getStatusBarView() != null) {
            ImmersionBar.setStatusBarView(this, getStatusBarView());
        } else if (getToolbar() != null) {
            ImmersionBar.setTitleBar(this, getToolbar());
        }
    }

    protected void setStatusBarView(View statusBarView) {
        mStatusBarView = statusBarView;
    }

    private View getStatusBarView() {
        return mStatusBarView;
    }

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    private Toolbar getToolbar() {
        return mToolbar;
    }
}
