/*
 * Binds the layout_recycle layout: a ConstraintLayout root holding a MyRecyclerView and a SideBar.
 * inflate builds the tree and passes the root to bind. bind finds both views by id, stores them
 * with the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.MyRecyclerView;
import com.lanrabex.scantranslate.widget.SideBar;

public final class LayoutRecycleBinding implements ViewBinding {
  public final MyRecyclerView localeRecycle;

  public final SideBar sidebar;

  /**
   * Root of the inflated tree, returned by getRoot; both public views are found under it.
   */
  private final ConstraintLayout rootView;

  private LayoutRecycleBinding(ConstraintLayout rootView, MyRecyclerView localeRecycle,
      SideBar sidebar) {
    this.rootView = rootView;
    this.localeRecycle = localeRecycle;
    this.sidebar = sidebar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container.
   */
  public static LayoutRecycleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecycleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.layout_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecycleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If locale_recycle is missing, the break leaves id at that value and sidebar is never
    // searched, so at most one id is reported per failure.
    missingId: {
      id = R.id.locale_recycle;
      MyRecyclerView localeRecycle = rootView.findViewById(id);
      if (localeRecycle == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutRecycleBinding((ConstraintLayout) rootView, localeRecycle, sidebar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
