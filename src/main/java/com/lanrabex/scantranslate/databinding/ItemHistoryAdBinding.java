/*
 * Binds the item_history_ad layout, whose root is itself the exposed view: bind casts the root
 * once and stores the same object as both rootView and itemAdmobview.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;

public final class ItemHistoryAdBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView and returned by getRoot, so views added here become direct children of
   * the binding's root.
   */
  public final FrameLayout itemAdmobview;

  private ItemHistoryAdBinding(FrameLayout rootView, FrameLayout itemAdmobview) {
    this.rootView = rootView;
    this.itemAdmobview = itemAdmobview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root; attachToParent then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.item_history_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryAdBinding bind(View rootView) {
    // No findViewById call dereferences rootView here, so a null root would otherwise reach the
    // constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the named view, so a cast replaces a lookup; it throws ClassCastException if the
    // root is not a FrameLayout.
    FrameLayout itemAdmobview = (FrameLayout) rootView;

    return new ItemHistoryAdBinding((FrameLayout) rootView, itemAdmobview);
  }
}
