/*
 * Abstract data binding for layout activity_history_detail. It exposes the detail screen's views:
 * a crop image view with its crop container, a text graphic overlay, edit, more and translate
 * buttons, a top bar and a banner ad. It also carries one layout variable, a
 * HistoryDetailActivity.Listener. The concrete subclass implements setListener, and getListener
 * reads the protected mListener field. The static inflate and bind overloads work as in the
 * history binding, with this layout's id.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.ui.history.HistoryDetailActivity;
import com.lanrabex.scantranslate.widget.BannerAdView;
import com.lanrabex.scantranslate.widget.TopBarView;
import com.lanrabex.scantranslate.widget.textrecogniation.GraphicOverlay;
import com.canhub.cropper.CropImageView;
import com.flyco.roundview.RoundTextView;

public abstract class ActivityHistoryDetailBinding extends ViewDataBinding {
  public final BannerAdView bannerAdView;

  public final ConstraintLayout container;

  public final FrameLayout cropBase;

  public final CropImageView cropImageView;

  public final GraphicOverlay graphicOverlay;

  public final ImageView ivEdit;

  public final ImageView ivMore;

  public final RoundTextView rtvTranslate;

  public final TopBarView topbar;

  /**
   * Null until the concrete binding assigns it; only subclasses can write it.
   */
  protected HistoryDetailActivity.Listener mListener;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount is the number of observable
   * fields tracked.
   */
  protected ActivityHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerAdView bannerAdView, ConstraintLayout container,
      FrameLayout cropBase, CropImageView cropImageView, GraphicOverlay graphicOverlay,
      ImageView ivEdit, ImageView ivMore, RoundTextView rtvTranslate, TopBarView topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.container = container;
    this.cropBase = cropBase;
    this.cropImageView = cropImageView;
    this.graphicOverlay = graphicOverlay;
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
    this.rtvTranslate = rtvTranslate;
    this.topbar = topbar;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored in mListener and
   * reflected in the views.
   */
  public abstract void setListener(HistoryDetailActivity.Listener listener);

  public HistoryDetailActivity.Listener getListener() {
    return mListener;
  }

  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_history_detail and returns the binding made for
    // it.
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHistoryDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, with no parent and no attach.
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, null, false, component);
  }

  @Deprecated
  public static ActivityHistoryDetailBinding bind(View view, Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (ActivityHistoryDetailBinding)bind(component, view, R.layout.activity_history_detail);
  }
}
