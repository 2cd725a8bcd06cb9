/*
 * A data-binding mapper for this package that binds no layouts itself: its tag table is empty, so
 * both lookup methods return null for every layout id. It instead names two dependent mappers, the
 * base-adapters mapper and the home module's mapper, for the binding framework to consult.
 */
package com.tools.box;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below; order is base adapters first.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.tools.box.home.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and nothing is ever put into sTagFlags,
        // so this is 0 and the tag check is skipped.
        int localizedLayoutId = sTagFlags.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)  {
        // A null or empty view array yields no binding before any lookup is attempted.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = sTagFlags.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    private static final SparseIntArray sTagFlags = new SparseIntArray(0);

}
