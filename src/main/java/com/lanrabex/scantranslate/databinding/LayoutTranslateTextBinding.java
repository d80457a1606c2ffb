/*
 * Wraps the translated-text layout, giving typed fields for its ConstraintLayout root, three
 * ImageViews and a RoundTextView. Both inflate overloads end in bind, which looks up the four
 * children by id in a fixed order and returns a binding only when every one is found. The first
 * missing child stops the lookup and raises a NullPointerException that names its resource.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.flyco.roundview.RoundTextView;

public final class LayoutTranslateTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearText;

    @NonNull
    public final ImageView copy;

    @NonNull
    public final RoundTextView rtvText;

    @NonNull
    public final ImageView share;

    private LayoutTranslateTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearText,
            @NonNull ImageView copy, @NonNull RoundTextView rtvText, @NonNull ImageView share) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.copy = copy;
        this.rtvText = rtvText;
        this.share = share;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTranslateTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTranslateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here: a given parent only supplies layout parameters, and
        // addView below does the attaching. Passing attachToParent true with a null parent
        // therefore fails at addView.
        View root = inflater.inflate(R.layout.layout_translate_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTranslateTextBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view it was
        // looking for. For example, if clear_text is found but copy is not, id holds R.id.copy,
        // and the code after the block reports that name.
        missingId: {
            id = R.id.clear_text;
            ImageView clearText = rootView.findViewById(id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.copy;
            ImageView copy = rootView.findViewById(id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.rtv_text;
            RoundTextView rtvText = rootView.findViewById(id);
            if (rtvText == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a view whose root is not a
            // ConstraintLayout throws ClassCastException.
            return new LayoutTranslateTextBinding((ConstraintLayout) rootView, clearText, copy, rtvText, share);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
