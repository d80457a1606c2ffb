/*
 * Abstract data binding for layout activity_history. It exposes the history screen's views as
 * final fields: the drawer, the top bar with its select-all, remove and cancel actions, the
 * history list, the camera and menu buttons, the banner ad, and the navigation drawer's entries.
 * The static inflate and bind overloads hand the layout id to ViewDataBinding, which creates the
 * concrete ActivityHistoryBindingImpl. That subclass's constructor passes the found views into
 * these fields.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.BannerAdView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  public final BannerAdView bannerAdView;

  /**
   * Root view of the layout: the concrete binding fills this field from slot 0 of its view array.
   */
  public final DrawerLayout drawerLayout;

  public final RelativeLayout frameLayout;

  public final ImageView historyCamera;

  public final ImageView historyMenu;

  public final RecyclerView historyRecycler;

  public final LinearLayout llOfflineMood;

  public final LinearLayout llPrivacy;

  public final LinearLayout llRate;

  public final LinearLayout llRestore;

  public final LinearLayout llShare;

  public final LinearLayout llUpgrade;

  public final NavigationView navView;

  public final ConstraintLayout selectTopbar;

  public final TextView tvCancel;

  public final TextView tvPremium;

  public final TextView tvRemove;

  public final TextView tvSelectAll;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass its views
   * in exactly this order. _localFieldCount is the number of observable fields tracked; the
   * concrete binding passes 0.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView bannerAdView, DrawerLayout drawerLayout, RelativeLayout frameLayout,
      ImageView historyCamera, ImageView historyMenu, RecyclerView historyRecycler,
      LinearLayout llOfflineMood, LinearLayout llPrivacy, LinearLayout llRate,
      LinearLayout llRestore, LinearLayout llShare, LinearLayout llUpgrade,
      NavigationView navView, ConstraintLayout selectTopbar, TextView tvCancel,
      TextView tvPremium, TextView tvRemove, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.historyCamera = historyCamera;
    this.historyMenu = historyMenu;
    this.historyRecycler = historyRecycler;
    this.llOfflineMood = llOfflineMood;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llRestore = llRestore;
    this.llShare = llShare;
    this.llUpgrade = llUpgrade;
    this.navView = navView;
    this.selectTopbar = selectTopbar;
    this.tvCancel = tvCancel;
    this.tvPremium = tvPremium;
    this.tvRemove = tvRemove;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Uses the app-wide default DataBindingComponent.
   */
  public static ActivityHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() itself.
   */
  public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_history, using the default component.
   */
  public static ActivityHistoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_history, attaching to root only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, with no parent and no attach.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @Deprecated
  public static ActivityHistoryBinding bind(View view, Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast fails if the view
    // came from another layout.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
