/*
 * BiConsumer that forwards each key and value, with a held BiConsumer, to a static handler picked
 * by the index set at construction. Index 0, and any index other than 1 or 2, casts the value to
 * Collection first.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;

public final class a_2 implements BiConsumer {
    public final BiConsumer b;
    public final int a;

    public a_2(BiConsumer consumer, int kind) {
        this.a = kind;
        this.b = consumer;
    }

    @Override
    public final void accept(Object key, Object value) {
        // The index given at construction selects the target
        switch (this.a) {
            case 0: {
                AbstractMapBasedMultimap.c(this.b, key, (Collection) value);
                return;
            }
            case 1: {
                HashBiMap.Inverse.a(this.b, key, value);
                return;
            }
            case 2: {
                RegularImmutableBiMap.Inverse.a(this.b, key, value);
                return;
            }
        }
        // Reached for any index other than 0, 1 or 2; a value that is not a Collection throws
        // ClassCastException here.
        ImmutableMultimap.a(this.b, key, (Collection) value);
    }
}
