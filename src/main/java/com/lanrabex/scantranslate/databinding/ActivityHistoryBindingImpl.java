/*
 * Concrete binding for activity_history. A static table maps each view id to a slot index. The
 * constructor has mapBindings walk the view tree and fill an 18-slot array, then hands those slots
 * to the parent's fields. The layout declares no variables or observable fields, so a binding pass
 * only clears the dirty flag.
 */
package com.lanrabex.scantranslate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.scantranslate.R;
import com.lanrabex.scantranslate.widget.BannerAdView;
import com.google.android.material.navigation.NavigationView;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 through 17; slot 0 is the root, which becomes drawerLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so there is nothing to map for included bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.history_menu, 2);
        sViewsWithIds.put(R.id.select_topbar, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.tv_remove, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.history_recycler, 7);
        sViewsWithIds.put(R.id.history_camera, 8);
        sViewsWithIds.put(R.id.bannerAdView, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
        sViewsWithIds.put(R.id.tv_premium, 11);
        sViewsWithIds.put(R.id.ll_offline_mood, 12);
        sViewsWithIds.put(R.id.ll_upgrade, 13);
        sViewsWithIds.put(R.id.ll_restore, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.ll_rate, 16);
        sViewsWithIds.put(R.id.ll_privacy, 17);
    }

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor runs
     * invalidateAll, which narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table above, e.g. bindings[9] is the banner ad because
        // R.id.bannerAdView maps to 9; changing one without the other puts the wrong view in a
        // field or throws on the cast.
        super(bindingComponent, root, 0
                , (BannerAdView) bindings[9]
                , (DrawerLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (NavigationView) bindings[10]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the layout tag that mapBindings used to find the root, then tags the root with
        // this binding so later bind calls on this view get this instance.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is also read by hasPendingBindings and cleared by executeBindings, so every
        // access holds this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the id and value are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to push into views; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }
}
