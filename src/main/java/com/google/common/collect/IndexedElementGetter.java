/*
 * Maps an index to an element of the stored target. The selector decides whether position i is
 * read from an array-table map, a compact hash map entry view, an indexed immutable set, a
 * sorted-map entry set or an immutable list.
 */
package com.google.common.collect;

import java.util.function.IntFunction;

public final class IndexedElementGetter implements IntFunction {
    // Chooses which of the bundled operations apply() performs.
    public final int selector;

    public IndexedElementGetter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    public final Object target;

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        // The target is cast on each call, so a target that does not match the selector throws
        // ClassCastException only when apply runs.
        switch (this.selector) {
            case 0:
                return ((ArrayTable.ArrayMap) this.target).getEntry(i);
            case 1:
                return CompactHashMap.EntrySetView.entryAt((CompactHashMap.EntrySetView) this.target, i);
            case 2:
                return ((ImmutableSet.Indexed) this.target).get(i);
            case 3:
                return ((ImmutableSortedMap$1EntrySet$1) this.target).get(i);
            case 4:
                return ((IndexedImmutableSet) this.target).get(i);
            // Selector 5 and any other unlisted value treat the target as an ImmutableList.
            default:
                return ((ImmutableList) this.target).get(i);
        }
    }
}
