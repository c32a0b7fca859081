/*
 * Supplies a collector's starting object from the stored source, whose type depends on the
 * selector. The source can be a merge operator, an iterable, or a list or set multimap builder
 * whose build() result is returned.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class MultimapSupplier implements Supplier {
    // Chooses which of the bundled operations get() performs.
    public final int selector;

    public MultimapSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    public final Object source;

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.selector) {
            // The source is cast on each call, so a source of the wrong type fails here with
            // ClassCastException rather than at construction.
            case 0:
                return CollectCollectors.createMergingAccumulator((BinaryOperator) this.source);
            case 1:
                return Iterables$1.fromIterable((Iterable) this.source);
            case 2:
                return ((MultimapBuilder.ListMultimapBuilder) this.source).build();
            default:
                return ((MultimapBuilder.SetMultimapBuilder) this.source).build();
        }
    }
}
