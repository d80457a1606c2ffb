/*
 * Binds the dialog_sub_fail layout, a LinearLayout root with two text views, to typed fields.
 * inflate builds the tree and hands it to bind. bind fills the fields or throws a
 * NullPointerException naming the missing id.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;

public final class DialogSubFailBinding implements ViewBinding {
  public final TextView failAgain;

  public final TextView failCancel;

  private final LinearLayout rootView;

  private DialogSubFailBinding(LinearLayout rootView, TextView failAgain, TextView failCancel) {
    this.rootView = rootView;
    this.failAgain = failAgain;
    this.failCancel = failCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSubFailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSubFailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sub_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSubFailBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If fail_again is missing, the break leaves id at that value and fail_cancel is never looked
    // up, so only the first missing view is reported.
    missingId: {
      id = R.id.fail_again;
      TextView failAgain = rootView.findViewById(id);
      if (failAgain == null) {
        break missingId;
      }

      id = R.id.fail_cancel;
      TextView failCancel = rootView.findViewById(id);
      if (failCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a LinearLayout.
      return new DialogSubFailBinding((LinearLayout) rootView, failAgain, failCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
