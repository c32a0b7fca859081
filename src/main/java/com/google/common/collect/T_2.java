/*
 * Pass-through helpers that call a SetMultimap's entries, get, removeAll and replaceValues and
 * return each result typed as a plain Collection.
 */
package com.google.common.collect;

import java.util.Collection;

public abstract class T_2 {
    public static Collection a(SetMultimap multimap) {
        return multimap.entries();
    }

    public static Collection b(SetMultimap multimap, Object key) {
        return multimap.get(key);
    }

    public static Collection c(SetMultimap multimap, Object key) {
        return multimap.removeAll(key);
    }

    public static Collection d(SetMultimap multimap, Object key, Iterable values) {
        return multimap.replaceValues(key, values);
    }
}
