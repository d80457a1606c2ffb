/*
 * Holds the single WebView of the privacy screen's layout and provides the factories that create a
 * binding for R.layout.activity_privacy. Every inflate overload and bind passes that layout id to
 * the library, using DataBindingUtil's default component unless one is given. The constructor
 * stores the WebView in a final field. There is no variable or listener, so once created the
 * binding only serves as a handle to privacyView.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final WebView privacyView;

  /**
   * _localFieldCount tells the superclass how many observable fields a subclass watches;
   * privacyView stays fixed for the binding's lifetime.
   */
  protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView privacyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyView = privacyView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, com.lanrabex.scantranslate.R.layout.activity_privacy, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityPrivacyBinding>inflateInternal(inflater, com.lanrabex.scantranslate.R.layout.activity_privacy, null, false, component);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on it being this
    // type.
    return (ActivityPrivacyBinding)bind(component, view, com.lanrabex.scantranslate.R.layout.activity_privacy);
  }
}
