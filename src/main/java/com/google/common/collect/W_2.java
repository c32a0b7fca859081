/*
 * Both methods return a SortedMultiset's element set, a typed as Set and b as SortedSet.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.SortedSet;

public abstract class W_2 {
    public static Set a(SortedMultiset multiset) {
        return multiset.elementSet();
    }

    public static SortedSet b(SortedMultiset multiset) {
        return multiset.elementSet();
    }
}
