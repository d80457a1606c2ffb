/*
 * Abstract binding that holds the three id'd views of common_toolbar as final fields; the subclass
 * constructor fills them from the views the framework mapped.
 */
package com.jnsh.tool.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the tool module's common_toolbar: a status-bar spacer, the toolbar and its title.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
    public final View statusBarView;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    protected CommonToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                   View statusBarView, Toolbar toolbar, TextView tvTitle) {
        // localFieldCount is the number of observable fields the binding watches, passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
