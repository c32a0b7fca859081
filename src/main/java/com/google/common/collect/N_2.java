/*
 * Static helpers for visiting multimap entries with a BiConsumer: a walks every entry through
 * L_2.m with a J_2 of kind 2, and b hands an entry's key and value, with the consumer, to
 * com.google.common.base.a_2.t.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class N_2 {
    public static void a(Multimap multimap, BiConsumer consumer) {
        // A null consumer fails here, before any entry is visited.
        Preconditions.checkNotNull(consumer);
        L_2.m(multimap.entries(), new J_2(consumer, 2));
    }

    public static void b(BiConsumer consumer, Map.Entry entry) {
        com.google.common.base.a_2.t(consumer, entry.getKey(), entry.getValue());
    }
}
