/*
 * View binding for layout activity_config_info, whose root is a LinearLayout that is also exposed
 * as llRoot. inflate loads the layout and, when asked, adds it to the parent; bind then wraps the
 * finished view.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;

public final class ActivityConfigInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llRoot;

  private ActivityConfigInfoBinding(LinearLayout rootView, LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityConfigInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConfigInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so the view is attached only once, by addView below; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_config_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConfigInfoBinding bind(View rootView) {
    // Failing here gives an exception that names the missing argument instead of a later failure
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout; root and llRoot refer to
    // the same object.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new ActivityConfigInfoBinding((LinearLayout) rootView, llRoot);
  }
}
