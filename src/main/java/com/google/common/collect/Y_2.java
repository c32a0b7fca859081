/*
 * Pass-through helpers for a SortedSetMultimap's get, removeAll and replaceValues, each offered
 * twice. a, c and e type the result as Collection, and b, d and f type the same call's result as
 * Set.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Set;

public abstract class Y_2 {
    public static Collection a(SortedSetMultimap multimap, Object key) {
        return multimap.get(key);
    }

    public static Set b(SortedSetMultimap multimap, Object key) {
        return multimap.get(key);
    }

    public static Collection c(SortedSetMultimap multimap, Object key) {
        return multimap.removeAll(key);
    }

    public static Set d(SortedSetMultimap multimap, Object key) {
        return multimap.removeAll(key);
    }

    public static Collection e(SortedSetMultimap multimap, Object key, Iterable values) {
        return multimap.replaceValues(key, values);
    }

    public static Set f(SortedSetMultimap multimap, Object key, Iterable values) {
        return multimap.replaceValues(key, values);
    }
}
