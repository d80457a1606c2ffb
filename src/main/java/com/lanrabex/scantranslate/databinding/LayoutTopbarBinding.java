/*
 * Binds the layout_topbar layout to typed fields: four image views, two RoundLinearLayouts and two
 * RoundTextViews under a ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind. bind looks up all eight views in a fixed order, stopping at the first missing one with
 * a NullPointerException that names its id. Otherwise it builds the binding, whose references are
 * final and stay tied to that one tree.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class LayoutTopbarBinding implements ViewBinding {
  public final ImageView ivLeft;

  public final ImageView ivSource;

  public final ImageView ivSwitch;

  public final ImageView ivTarget;

  public final RoundLinearLayout rllSource;

  public final RoundLinearLayout rllTarget;

  public final RoundTextView rtvSource;

  public final RoundTextView rtvTarget;

  /**
   * Root of the inflated tree, returned by getRoot; all eight public fields are views found by
   * searching it and its descendants.
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so every instance comes from bind with all eight views checked for null.
   */
  private LayoutTopbarBinding(ConstraintLayout rootView, ImageView ivLeft, ImageView ivSource,
      ImageView ivSwitch, ImageView ivTarget, RoundLinearLayout rllSource,
      RoundLinearLayout rllTarget, RoundTextView rtvSource, RoundTextView rtvTarget) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivSource = ivSource;
    this.ivSwitch = ivSwitch;
    this.ivTarget = ivTarget;
    this.rllSource = rllSource;
    this.rllTarget = rllTarget;
    this.rtvSource = rtvSource;
    this.rtvTarget = rtvTarget;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container; the
   * three-argument form supplies them.
   */
  public static LayoutTopbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  public static LayoutTopbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of the
    // parent, which is the view bind searches.
    View root = inflater.inflate(R.layout.layout_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById call, before any id can be reported.
   */
  public static LayoutTopbarBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return with id holding the failed lookup; if only rtv_target is
    // missing, seven lookups succeed and the message names rtv_target, while a missing iv_left
    // stops the search at the first step.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = rootView.findViewById(id);
      if (ivTarget == null) {
        break missingId;
      }

      id = R.id.rll_source;
      RoundLinearLayout rllSource = rootView.findViewById(id);
      if (rllSource == null) {
        break missingId;
      }

      id = R.id.rll_target;
      RoundLinearLayout rllTarget = rootView.findViewById(id);
      if (rllTarget == null) {
        break missingId;
      }

      id = R.id.rtv_source;
      RoundTextView rtvSource = rootView.findViewById(id);
      if (rtvSource == null) {
        break missingId;
      }

      id = R.id.rtv_target;
      RoundTextView rtvTarget = rootView.findViewById(id);
      if (rtvTarget == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutTopbarBinding((ConstraintLayout) rootView, ivLeft, ivSource, ivSwitch,
          ivTarget, rllSource, rllTarget, rtvSource, rtvTarget);
    }
    // getResourceName converts the failed id into its package:type/entry form, so the exception
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
