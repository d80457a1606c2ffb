/*
 * Wraps the root of the instant_layout layout, which exposes no child views, so the binding holds
 * only the root and bind checks for null and casts.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;

public final class InstantLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private InstantLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InstantLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstantLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.instant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InstantLayoutBinding bind(View rootView) {
    // No child lookup would dereference rootView, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not a ConstraintLayout.
    return new InstantLayoutBinding((ConstraintLayout) rootView);
  }
}
