/*
 * Binds the item_history layout to typed fields: a check box, a circular image view and two text
 * views, held with the ConstraintLayout root. inflate builds the tree and passes the root to bind,
 * which finds the four views in a fixed order. The first id that cannot be found is reported in a
 * NullPointerException. The references are final, so each binding stays tied to one inflated tree.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHistoryBinding implements ViewBinding {
  public final CheckBox itemCheck;

  public final CircleImageView itemIcon;

  public final TextView messageHistoryItem;

  public final TextView titleHistoryItem;

  /**
   * Root of the inflated tree, returned by getRoot; the four public fields are views found by
   * searching it and its descendants.
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ItemHistoryBinding(ConstraintLayout rootView, CheckBox itemCheck,
      CircleImageView itemIcon, TextView messageHistoryItem, TextView titleHistoryItem) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.messageHistoryItem = messageHistoryItem;
    this.titleHistoryItem = titleHistoryItem;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container.
   */
  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById call, before any id is recorded for the
   * message.
   */
  public static ItemHistoryBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps to the error path with id still set to the failed lookup; if item_icon is
    // absent, item_check is found first, then the break leaves id at item_icon and the two text
    // views are never searched.
    missingId: {
      id = R.id.item_check;
      CheckBox itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_icon;
      CircleImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.message_history_item;
      TextView messageHistoryItem = rootView.findViewById(id);
      if (messageHistoryItem == null) {
        break missingId;
      }

      id = R.id.title_history_item;
      TextView titleHistoryItem = rootView.findViewById(id);
      if (titleHistoryItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemHistoryBinding((ConstraintLayout) rootView, itemCheck, itemIcon,
          messageHistoryItem, titleHistoryItem);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
