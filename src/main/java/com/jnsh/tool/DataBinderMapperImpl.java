/*
 * Tells the data binding framework how to build this module's one binding: the common_toolbar
 * layout id together with the root view's tag selects CommonToolbarBindingImpl, and the tag string
 * maps back to the layout id.
 */
package com.jnsh.tool;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jnsh.tool.databinding.CommonToolbarBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps the tool module's one data binding layout, common_toolbar, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returning null for other layouts lets a merged mapper ask the other module mappers.
        if (layoutId != R.layout.common_toolbar) {
            return null;
        }
        Object tag = view.getTag();
        // Any other tag, null included, throws instead of returning null.
        if ("layout/common_toolbar_0".equals(tag)) {
            return new CommonToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout is mapped for the form with several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0.
        return "layout/common_toolbar_0".equals(tag) ? R.layout.common_toolbar : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, "_all", is known here.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // There are no further mappers to merge.
        return Collections.emptyList();
    }
}
