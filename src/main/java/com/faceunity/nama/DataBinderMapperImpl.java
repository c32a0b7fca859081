/*
 * Maps data-binding layout tags and BR ids to ints for this module and hands out bindings for its
 * layouts. Its layout table starts empty, so getLayoutId answers 0 for every tag and both
 * getDataBinder overloads return null after an optional tag check. collectDependencies lets the
 * framework look up the base adapters module's mapper as well.
 */
package com.faceunity.nama;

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
    
    public static class LayoutIds {
        
        private LayoutIds() {
        }
        
        /**
         * Tag-to-layout-id table, created empty; lookups that miss fall back to 0 in getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {
        /**
         * Only BR id 0 has a name, "_all"; convertBrIdToString gets null for any other id, since
         * SparseArray.get returns null when the key is absent.
         */
        public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

        static {
            brIdNames.put(0, "_all");
        }

        private BrIdNames() {

        }
    }
    
    /**
     * Layout ids whose root view needs a tag; while the table is empty, get returns its default 0
     * and neither tag check throws.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);

        // Lets the framework also ask the base adapters mapper for layouts this mapper does not
        // know.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdNames.brIdNames.get(id);
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int tagId = tagRequiredIds.get(layoutId);
        // Throws only when the layout requires a tag and the view lacks one; otherwise null means
        // this mapper cannot bind the layout.
        if (tagId > 0 && view.getTag() == null) {
            throw new RuntimeException(
                "view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int tagId;
        // Returning early on a null or empty array keeps views[0] below from being read out of
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        tagId = tagRequiredIds.get(layoutId);
        if (tagId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
