/*
 * View binding for the dialog_select_locale layout, with a ConstraintLayout root and eight
 * required children: an EditText, a Guideline, an ImageView, a RoundLinearLayout, two
 * RoundTextViews, a TextView and a ViewPager2. Creation flows from inflate to bind: inflate builds
 * the tree unattached and optionally adds it to a parent. bind then looks up each id in
 * declaration order and stores the views in the final fields, with the root returned through
 * getRoot. A missing id stops the search at once and becomes a NullPointerException naming that
 * id.
 */
package com.lanrabex.scantranslate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.lanrabex.scantranslate.R;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;

public final class DialogSelectLocaleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText etSearch;
    /**
     * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
     * removing it from the layout makes bind throw.
     */
    public final Guideline guideline3;
    public final ImageView ivClose;
    public final RoundLinearLayout rllSearch;
    public final RoundTextView rtvSource;
    public final RoundTextView rtvTarget;
    public final TextView selectTargetLanguageTitle;
    public final ViewPager2 selectViewpager2;

    private DialogSelectLocaleBinding(ConstraintLayout rootView,
        EditText etSearch, Guideline guideline3, ImageView ivClose,
        RoundLinearLayout rllSearch, RoundTextView rtvSource,
        RoundTextView rtvTarget, TextView selectTargetLanguageTitle,
        ViewPager2 selectViewpager2) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.guideline3 = guideline3;
        this.ivClose = ivClose;
        this.rllSearch = rllSearch;
        this.rtvSource = rtvSource;
        this.rtvTarget = rtvTarget;
        this.selectTargetLanguageTitle = selectTargetLanguageTitle;
        this.selectViewpager2 = selectViewpager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the root without parent-derived layout
     * params.
     */
    public static DialogSelectLocaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectLocaleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the new tree; with attachToParent true, parent must
        // not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_select_locale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectLocaleBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order from et_search through select_viewpager2; if, say,
        // rtv_source and select_viewpager2 are both missing, only rtv_source is reported, because
        // the break ends the block at the first failure.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rll_search;
            RoundLinearLayout rllSearch = rootView.findViewById(id);
            if (rllSearch == null) {
                break missingId;
            }

            id = R.id.rtv_source;
            RoundTextView rtvSource = rootView.findViewById(id);
            if (rtvSource == null) {
                break missingId;
            }

            id = R.id.rtv_target;
            RoundTextView rtvTarget = rootView.findViewById(id);
            if (rtvTarget == null) {
                break missingId;
            }

            id = R.id.select_target_language_title;
            TextView selectTargetLanguageTitle = rootView.findViewById(id);
            if (selectTargetLanguageTitle == null) {
                break missingId;
            }

            id = R.id.select_viewpager2;
            ViewPager2 selectViewpager2 = rootView.findViewById(id);
            if (selectViewpager2 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast requires the root itself to
            // be a ConstraintLayout.
            return new DialogSelectLocaleBinding((ConstraintLayout) rootView, etSearch, guideline3,
                ivClose, rllSearch, rtvSource, rtvTarget, selectTargetLanguageTitle,
                selectViewpager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
