/*
 * Abstract base for the splash layout's binding; it exposes no view fields and only provides
 * static entry points. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, and every bind path ends in ViewDataBinding's bind with the same
 * layout id. The data-binding library uses that id to pick the concrete object returned, which the
 * casts here take to be an ActivitySplashBinding.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanrabex.scantranslate.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * parent and the caller must add it to a view tree.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
