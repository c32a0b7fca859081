/*
 * Pass-through accessors that return a RowSortedTable's row key set and its row map.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

public abstract class S {
    public static Set a(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowKeySet();
    }

    public static Map b(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowMap();
    }
}
