/*
 * Supplies the empty starting object for a stream collector, picked by a fixed integer. The
 * choices are an accumulator, optional-collector state, table collector state, a builder for an
 * immutable list, set, map, bimap, multimap, range map, range set or table, a LinkedHashMultiset,
 * a LinkedHashMap or an empty primitive optional. The selector is final, so one instance always
 * yields the same kind of object on every get() call.
 */
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    // Chooses which of the bundled operations get() performs.
    public final int selector;

    public BuilderSupplier(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Selectors 0 to 16 each map to one container type, and the accumulator and combiner
        // paired with this supplier must cast to that same type. For example, selector 6 yields an
        // ImmutableList.Builder, which CollectorAdder case 5 and CollectorCombiner case 14 expect.
        switch (this.selector) {
            case 0:
                return CollectCollectors.createAccumulator();
            case 1:
                return CollectCollectors.EnumSetAccumulator.create();
            case 2:
                return new MoreCollectors.ToOptionalState();
            case 3:
                return TableCollectors.newCollectorState();
            case 4:
                return ImmutableRangeMap.builder();
            case 5:
                return new ImmutableBiMap.Builder();
            case 6:
                return ImmutableList.builder();
            case 7:
                return ImmutableRangeSet.builder();
            case 8:
                return ImmutableSet.builder();
            case 9:
                return LinkedHashMultiset.create();
            case 10:
                return new ImmutableMap.Builder();
            case 11:
                return ImmutableListMultimap.builder();
            case 12:
                return ImmutableSetMultimap.builder();
            case 13:
                return new LinkedHashMap();
            case 14:
                return PrimitiveStreamHelpers.emptyOptionalInt();
            case 15:
                return StreamHelpers.emptyOptionalLong();
            case 16:
                return PrimitiveStreamHelpers.emptyOptionalDouble();
            // Any selector outside 0 to 16, negatives included, falls here and produces an
            // ImmutableTable.Builder.
            default:
                return new ImmutableTable.Builder();
        }
    }
}
