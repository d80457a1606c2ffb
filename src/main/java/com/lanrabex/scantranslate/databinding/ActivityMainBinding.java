/*
 * Declares the view handles and the listener slot for the main screen's layout, plus the static
 * factories that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.activity_main, and that call fills the final fields through the protected constructor.
 * bind does the same for a view that is already inflated, and the overloads that take no component
 * pass DataBindingUtil's default one. The Listener lives in mListener: getListener reads it, and
 * the subclass's setListener writes it and schedules the click handlers to be reattached.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrabex.scantranslate.ui.MainActivity;
import com.lanrabex.scantranslate.widget.BannerAdView;
import com.lanrabex.scantranslate.widget.TopBarView;
import com.lanrabex.scantranslate.widget.TranslateRectView;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

/**
 * Abstract so that a subclass supplies setListener and the rebinding logic; every view field is
 * assigned once in the constructor and is final.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cllContainer;

  @NonNull
  public final ImageView ivClearRecognizeResult;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPhotoAlbum;

  @NonNull
  public final LinearLayout llBottomFunctionSelect;

  @NonNull
  public final LinearLayout llCameraControl;

  @NonNull
  public final BannerAdView mainBannerAdView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RoundLinearLayout rllRecognizeResult;

  @NonNull
  public final RoundTextView rtvInstant;

  @NonNull
  public final RoundTextView rtvScan;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TranslateRectView translateRect;

  @NonNull
  public final TextView tvRecognizeResult;

  /**
   * Marked Bindable so that a change to it can be announced by its variable id.
   */
  @Bindable
  protected MainActivity.Listener mListener;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass watches. The
   * views are stored in the order given, so a subclass must pass them in exactly this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cllContainer, ImageView ivClearRecognizeResult, ImageView ivFlashLight,
      ImageView ivLock, ImageView ivPhotoAlbum, LinearLayout llBottomFunctionSelect,
      LinearLayout llCameraControl, BannerAdView mainBannerAdView, PreviewView previewView,
      RoundLinearLayout rllRecognizeResult, RoundTextView rtvInstant, RoundTextView rtvScan,
      TopBarView topbar, TranslateRectView translateRect, TextView tvRecognizeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllContainer = cllContainer;
    this.ivClearRecognizeResult = ivClearRecognizeResult;
    this.ivFlashLight = ivFlashLight;
    this.ivLock = ivLock;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.llBottomFunctionSelect = llBottomFunctionSelect;
    this.llCameraControl = llCameraControl;
    this.mainBannerAdView = mainBannerAdView;
    this.previewView = previewView;
    this.rllRecognizeResult = rllRecognizeResult;
    this.rtvInstant = rtvInstant;
    this.rtvScan = rtvScan;
    this.topbar = topbar;
    this.translateRect = translateRect;
    this.tvRecognizeResult = tvRecognizeResult;
  }

  public abstract void setListener(@Nullable MainActivity.Listener Listener);

  @Nullable
  public MainActivity.Listener getListener() {
    // Returns null until a listener has been set, or after it has been set to null.
    return mListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.lanrabex.scantranslate.R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.lanrabex.scantranslate.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that binding being this type.
    return (ActivityMainBinding)bind(component, view, com.lanrabex.scantranslate.R.layout.activity_main);
  }
}
