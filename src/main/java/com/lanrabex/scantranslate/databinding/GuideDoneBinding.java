/*
 * Binds the guide_done layout: inflate builds the tree and hands the root to bind, which finds the
 * single rtv_done view and stores it with the root. A missing rtv_done raises a
 * NullPointerException naming that id.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.flyco.roundview.RoundTextView;

public final class GuideDoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundTextView rtvDone;

  private GuideDoneBinding(LinearLayout rootView, RoundTextView rtvDone) {
    this.rootView = rootView;
    this.rtvDone = rtvDone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GuideDoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideDoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, only
    // supplies layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.guide_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideDoneBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the error path always means rtv_done was not found under
    // rootView.
    missingId: {
      id = R.id.rtv_done;
      RoundTextView rtvDone = rootView.findViewById(id);
      if (rtvDone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new GuideDoneBinding((LinearLayout) rootView, rtvDone);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
