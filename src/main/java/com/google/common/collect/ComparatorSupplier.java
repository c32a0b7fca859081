/*
 * Supplies a sorted container, builder or accumulator for a collector, built around the comparator
 * stored at construction and picked by the selector.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

public final class ComparatorSupplier implements Supplier {
    // Chooses which of the bundled operations get() performs.
    public final int selector;

    public ComparatorSupplier(Comparator comparator, int i) {
        this.selector = i;
        this.comparator = comparator;
    }

    public final Comparator comparator;

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.selector) {
            case 0:
                return CollectCollectors.createSortedContainer(this.comparator);
            case 1:
                return CollectCollectors.createSortedBuilder(this.comparator);
            case 2:
                return CollectCollectors.createSortedAccumulator(this.comparator);
            // Selector 3 and any other unlisted value build through
            // ImmutableSortedMultiset.newSortedMultiset with the stored comparator.
            default:
                return ImmutableSortedMultiset.newSortedMultiset(this.comparator);
        }
    }
}
