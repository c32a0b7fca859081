/*
 * Pass-through accessors for the four maps a SortedMapDifference exposes: entries differing,
 * entries in common, entries only on the left and entries only on the right, each typed as a plain
 * Map.
 */
package com.google.common.collect;

import java.util.Map;

public abstract class V_2 {
    public static Map a(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesDiffering();
    }

    public static Map b(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesInCommon();
    }

    public static Map c(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnLeft();
    }

    public static Map d(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnRight();
    }
}
