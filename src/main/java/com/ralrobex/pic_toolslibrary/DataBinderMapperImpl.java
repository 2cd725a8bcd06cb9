/*
 * Maps this module's layout resource ids to their generated data-binding classes. layoutIdMap
 * turns a layout id into a local index from 1 to 7, and layoutNames turns that index into the
 * layout name whose tag the root view must carry. getDataBinder then builds the matching Impl
 * class, and collectDependencies adds the base adapters mapper so its layouts are found too.
 */
package com.ralrobex.pic_toolslibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ButtonsBindingImpl;
import app.ui.binding.LinearLayoutsBindingImpl;
import app.ui.binding.MainScreenBindingImpl;
import app.ui.binding.SeekBarBindingImpl;
import app.ui.binding.SwitchBindingImpl;
import app.ui.binding.TitleBarImageTextBindingImpl;
import app.ui.binding.TitleBarToolBindingImpl;

import com.hippo.tools.box.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexed by the local id from layoutIdMap; slot 0 is null because SparseIntArray.get returns
     * 0 for an unknown key, and 0 is treated as no match.
     */
    private static final String[] layoutNames = {null, "linear_layouts", "seek_bar_screen", "buttons_screen",
            "main_screen", "switch_screen", "title_bar_image_text", "title_bar_tool"};
    private static final SparseIntArray layoutIdMap;

    static {
        layoutIdMap = new SparseIntArray(7);
        layoutIdMap.put(R.layout.linear_layouts, 1);
        layoutIdMap.put(R.layout.seek_bar_screen, 2);
        layoutIdMap.put(R.layout.buttons_screen, 3);
        layoutIdMap.put(R.layout.main_screen, 4);
        layoutIdMap.put(R.layout.switch_screen, 5);
        layoutIdMap.put(R.layout.title_bar_image_text, 6);
        layoutIdMap.put(R.layout.title_bar_tool, 7);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.title_bar_tool gives 7, the name title_bar_tool, and the expected tag
        // layout/title_bar_tool_0.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        String name = layoutNames[localizedLayoutId];
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Only 1 to 7 can reach this switch, so default covers 7 and builds
        // TitleBarToolBindingImpl.
        switch (localizedLayoutId) {
            case 1:
                return new LinearLayoutsBindingImpl(component, view);
            case 2:
                return new SeekBarBindingImpl(component, view);
            case 3:
                return new ButtonsBindingImpl(component, view);
            case 4:
                return new MainScreenBindingImpl(component, view);
            case 5:
                return new SwitchBindingImpl(component, view);
            case 6:
                return new TitleBarImageTextBindingImpl(component, view);
            default:
                return new TitleBarToolBindingImpl(component, view);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // For multi-root layouts, returns null when there are no views, the layout is not this
        // module's, or the first view is tagged; an untagged first view of a known layout throws.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
