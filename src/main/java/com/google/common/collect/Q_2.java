/*
 * Bulk RangeSet operations over an iterable of ranges: a adds each range, c removes each one, and
 * b reports whether the set encloses every one.
 */
package com.google.common.collect;

import java.util.Iterator;

public abstract class Q_2 {
    public static void a(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element is cast to Range, so a non-Range element throws ClassCastException
            // partway through, after the earlier ranges were already added.
            rangeSet.add((Range) it.next());
        }
    }

    public static boolean b(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Stops at the first range the set does not enclose; an empty iterable gives true.
            if (!rangeSet.encloses((Range) it.next())) {
                return false;
            }
        }
        return true;
    }

    public static void c(RangeSet rangeSet, Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            rangeSet.remove((Range) it.next());
        }
    }
}
