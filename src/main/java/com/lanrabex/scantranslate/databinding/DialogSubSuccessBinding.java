/*
 * Wraps the root of the dialog_sub_success layout, which exposes no child views, so the binding
 * holds only the root and bind just checks for null and casts.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;

public final class DialogSubSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  private DialogSubSuccessBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSubSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSubSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_sub_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSubSuccessBinding bind(View rootView) {
    // With no child lookups to dereference rootView, this explicit check is the only thing that
    // rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root element is not a LinearLayout.
    return new DialogSubSuccessBinding((LinearLayout) rootView);
  }
}
