/*
 * Data binding mapper for this module that maps no layouts itself. Its tag and layout tables are
 * empty, and its variable table holds only ID 0. As a result, both getDataBinder overloads return
 * null, getLayoutId returns 0, and only ID 0 has a name. collectDependencies returns five mappers
 * from libraries.
 */
package com.zalrerex.share;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.drake.brv.DataBinderMapperImpl());
        result.add(new com.hi.dhl.binding.DataBinderMapperImpl());
        result.add(new tv.velnelin.live.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * This table is empty, and SparseIntArray.get returns 0 for an absent key, so the tag checks
     * below never throw.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

        private LayoutIds() {
        }
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            // Variable ID 0 is named _all; every other ID has no entry.
            brIdNames.put(0, "_all");
        }

        private BrIds() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returns null for every layout ID, since this mapper has no layouts of its own.
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIds.brIdNames.get(localId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // Unboxes the mapped ID. An unknown tag gives 0, and with the map empty, every tag does.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns here, before views[0] is read, which avoids an index
        // error.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
