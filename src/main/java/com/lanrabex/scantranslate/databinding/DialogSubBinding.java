/*
 * Turns the dialog_sub layout into typed view references. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up ten child views by id and
 * stores them, with the root, in final fields, so each reference is fixed once the binding exists.
 * bind throws a NullPointerException naming the first id it cannot find, and a ClassCastException
 * if the root is not a ConstraintLayout.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class DialogSubBinding implements ViewBinding {
  public final RoundTextView btnSubscribe;

  public final ImageView ivSubscribeClose;

  public final LinearLayout linearLayout2;

  public final RoundLinearLayout roundLinearLayout;

  public final RoundLinearLayout roundLinearLayout2;

  public final RoundLinearLayout roundLinearLayout3;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView tvPrice;

  /**
   * Root of the inflated tree, returned by getRoot; bind finds every public field by searching
   * this view and its descendants.
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private DialogSubBinding(ConstraintLayout rootView, RoundTextView btnSubscribe,
      ImageView ivSubscribeClose, LinearLayout linearLayout2, RoundLinearLayout roundLinearLayout,
      RoundLinearLayout roundLinearLayout2, RoundLinearLayout roundLinearLayout3,
      TextView textView, TextView textView2, TextView textView3, TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivSubscribeClose = ivSubscribeClose;
    this.linearLayout2 = linearLayout2;
    this.roundLinearLayout = roundLinearLayout;
    this.roundLinearLayout2 = roundLinearLayout2;
    this.roundLinearLayout3 = roundLinearLayout3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvPrice = tvPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container; use the
   * three-argument form when the eventual parent is known.
   */
  public static DialogSubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  public static DialogSubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and stops at the first one that is missing; a
   * null rootView fails at the first findViewById call.
   */
  public static DialogSubBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls to the error path below, with id still holding the
    // failed lookup; if only tv_price is absent, the first nine lookups succeed and the message
    // names tv_price.
    missingId: {
      id = R.id.btn_subscribe;
      RoundTextView btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_close;
      ImageView ivSubscribeClose = rootView.findViewById(id);
      if (ivSubscribeClose == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout;
      RoundLinearLayout roundLinearLayout = rootView.findViewById(id);
      if (roundLinearLayout == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout2;
      RoundLinearLayout roundLinearLayout2 = rootView.findViewById(id);
      if (roundLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout3;
      RoundLinearLayout roundLinearLayout3 = rootView.findViewById(id);
      if (roundLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DialogSubBinding((ConstraintLayout) rootView, btnSubscribe, ivSubscribeClose,
          linearLayout2, roundLinearLayout, roundLinearLayout2, roundLinearLayout3, textView,
          textView2, textView3, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
