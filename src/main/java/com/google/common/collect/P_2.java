/*
 * Static helpers that drive consumers over a multiset's entry set. a checks the consumer, then
 * walks the entries with L_2.v through an O_2 of kind 1, which calls d for each entry. b walks
 * them with L_2.u through an x_2 of kind 4. e hands one entry's element and count to
 * com.google.common.base.a_2.u.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public abstract class P_2 {
    public static void a(Multiset multiset, Consumer consumer) {
        Preconditions.checkNotNull(consumer);
        L_2.v(multiset.entrySet(), new O_2(consumer, 1));
    }

    public static void b(Multiset multiset, ObjIntConsumer objIntConsumer) {
        Preconditions.checkNotNull(objIntConsumer);
        L_2.u(multiset.entrySet(), new x_2(objIntConsumer, 4));
    }

    public static Spliterator c(Multiset multiset) {
        return Multisets.spliteratorImpl(multiset);
    }

    // Passes the element to the consumer once per occurrence
    public static void d(Consumer consumer, Multiset.Entry entry) {
        Object element = entry.getElement();
        int count = entry.getCount();
        // With count 3 the loop runs for i = 0, 1 and 2, making three calls; a count of 0 makes
        // none.
        for (int i = 0; i < count; i++) {
            j_2.t(consumer, element);
        }
    }

    public static void e(ObjIntConsumer objIntConsumer, Multiset.Entry entry) {
        com.google.common.base.a_2.u(objIntConsumer, entry.getElement(), entry.getCount());
    }
}
