/*
 * Builds the common_toolbar binding by having mapBindings collect the root and the three id'd
 * views into an array, then tracks only a single dirty bit, because the layout has no variables or
 * expressions to evaluate.
 */
package com.jnsh.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.jnsh.tool.R;

/**
 * The layout binds no expressions, so only the views with ids are mapped.
 */
public class CommonToolbarBindingImpl extends CommonToolbarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    public CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (Toolbar) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
