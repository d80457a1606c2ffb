/*
 * Binds the guide_next layout: inflate builds the tree and hands the root to bind, which finds the
 * single rtv_next view and stores it with the root. A missing rtv_next raises a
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

public final class GuideNextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundTextView rtvNext;

  private GuideNextBinding(LinearLayout rootView, RoundTextView rtvNext) {
    this.rootView = rootView;
    this.rtvNext = rtvNext;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static GuideNextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GuideNextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent, if any, only
    // supplies layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.guide_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideNextBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the error path always means rtv_next was not found under
    // rootView.
    missingId: {
      id = R.id.rtv_next;
      RoundTextView rtvNext = rootView.findViewById(id);
      if (rtvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new GuideNextBinding((LinearLayout) rootView, rtvNext);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
