/*
 * View binding for the dialog_rate layout, whose root is a ConstraintLayout holding five required
 * children: two ImageViews, a RoundTextView, a MyRateBar and a TextView. inflate creates the tree
 * unattached, adds it to the parent if asked, and delegates to bind. bind checks the ids
 * close_rate, rate_btn, rate_img, ratingBar and textView2 in that order and throws on the first
 * one missing.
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
import com.lanrabex.scantranslate.widget.MyRateBar;
import com.flyco.roundview.RoundTextView;

public final class DialogRateBinding implements ViewBinding {
    /**
     * Root typed as ConstraintLayout; bind casts the incoming view to it, so a root of a different
     * type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ImageView closeRate;
    public final RoundTextView rateBtn;
    public final ImageView rateImg;
    public final MyRateBar ratingBar;
    public final TextView textView2;

    private DialogRateBinding(ConstraintLayout rootView, ImageView closeRate,
        RoundTextView rateBtn, ImageView rateImg, MyRateBar ratingBar,
        TextView textView2) {
        this.rootView = rootView;
        this.closeRate = closeRate;
        this.rateBtn = rateBtn;
        this.rateImg = rateImg;
        this.ratingBar = ratingBar;
        this.textView2 = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind receives the dialog's own root, not
        // parent.
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRateBinding bind(View rootView) {
        int id;
        // Once a lookup returns null, the break skips the remaining ids and id names the missing
        // view for the exception below.
        missingId: {
            id = R.id.close_rate;
            ImageView closeRate = rootView.findViewById(id);
            if (closeRate == null) {
                break missingId;
            }

            id = R.id.rate_btn;
            RoundTextView rateBtn = rootView.findViewById(id);
            if (rateBtn == null) {
                break missingId;
            }

            id = R.id.rate_img;
            ImageView rateImg = rootView.findViewById(id);
            if (rateImg == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            MyRateBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            return new DialogRateBinding((ConstraintLayout) rootView, closeRate, rateBtn, rateImg,
                ratingBar, textView2);
        }
        // Reached only through a break, so id is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
