/*
 * Resolves data binding classes for three home item layouts. A static table turns a layout
 * resource id into a small code, and getDataBinder checks the root view's tag before building the
 * matching binding. Layouts outside the table yield null. collectDependencies lists the mappers of
 * the other modules so their own layouts are bound through them.
 */
package com.tools.box.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.hippo.tools.box.R;

import databinding.ItemHomeType1Binding;
import databinding.ItemHomeType2Binding;
import databinding.ItemHomeType7Binding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to code 1, 2 or 3. SparseIntArray.get returns 0 for an absent
     * key, which both getters read as an unknown layout.
     */
    private static final SparseIntArray layoutIdMap;

    static {
        layoutIdMap = new SparseIntArray(3);
        layoutIdMap.put(R.layout.item_home_type_1, 1);
        layoutIdMap.put(R.layout.item_home_type_2, 2);
        layoutIdMap.put(R.layout.item_home_type_7, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Its capacity of five matches the five mappers added below.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ralrobex.pic_toolslibrary.DataBinderMapperImpl());
        arrayList.add(new com.ralrobex.scanlibrary.DataBinderMapperImpl());
        arrayList.add(new com.ralrobex.smalltoolslibrary.DataBinderMapperImpl());
        arrayList.add(new com.tools.box.setting.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // An unknown layout returns null rather than throwing, leaving it to the dependency
        // mappers.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId == 1) {
            // The tag must be the layout name plus the suffix _0. For example, an item_home_type_2
            // view tagged "layout/item_home_type_2_0" gets an ItemHomeType2Binding, while any
            // other non-null tag throws IllegalArgumentException.
            if ("layout/item_home_type_1_0".equals(tag)) {
                return new ItemHomeType1Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_type_1 is invalid. Received: " + tag);
        } else if (localizedLayoutId == 2) {
            if ("layout/item_home_type_2_0".equals(tag)) {
                return new ItemHomeType2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_type_2 is invalid. Received: " +
                    tag);
        } else if (localizedLayoutId != 3) {
            return null;
        } else {
            if ("layout/item_home_type_7_0".equals(tag)) {
                return new ItemHomeType7Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_type_7 is invalid. Received: " +
                    tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a null or empty array, an unknown layout, or a tagged first view. It
        // throws only when a known layout's first view has no tag, so this variant never builds a
        // binding.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
