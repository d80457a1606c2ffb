/*
 * Binds the item_select_locale layout to typed fields: a RoundImageView, an ImageView and three
 * text views under a ConstraintLayout root. inflate builds the view tree and hands the root to
 * bind. bind finds the five views in a fixed order and passes them to the private constructor. Any
 * missing id stops binding with a NullPointerException that names it.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.RoundImageView;

public final class ItemSelectLocaleBinding implements ViewBinding {
  public final RoundImageView countyFlagImg;

  public final TextView localName;

  public final ImageView localState;

  public final TextView selectLocalTitle;

  public final TextView tag;

  /**
   * Root of the inflated tree, returned by getRoot; all five public fields are found under it.
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private ItemSelectLocaleBinding(ConstraintLayout rootView, RoundImageView countyFlagImg,
      TextView localName, ImageView localState, TextView selectLocalTitle, TextView tag) {
    this.rootView = rootView;
    this.countyFlagImg = countyFlagImg;
    this.localName = localName;
    this.localState = localState;
    this.selectLocalTitle = selectLocalTitle;
    this.tag = tag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated without layout params from a container.
   */
  public static ItemSelectLocaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectLocaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_select_locale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById call.
   */
  public static ItemSelectLocaleBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed; if local_state and tag are both missing,
    // county_flag_img and local_name are found first, and only local_state is reported because the
    // search stops there.
    missingId: {
      id = R.id.county_flag_img;
      RoundImageView countyFlagImg = rootView.findViewById(id);
      if (countyFlagImg == null) {
        break missingId;
      }

      id = R.id.local_name;
      TextView localName = rootView.findViewById(id);
      if (localName == null) {
        break missingId;
      }

      id = R.id.local_state;
      ImageView localState = rootView.findViewById(id);
      if (localState == null) {
        break missingId;
      }

      id = R.id.select_local_title;
      TextView selectLocalTitle = rootView.findViewById(id);
      if (selectLocalTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemSelectLocaleBinding((ConstraintLayout) rootView, countyFlagImg, localName,
          localState, selectLocalTitle, tag);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
