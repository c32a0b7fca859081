/*
 * Merges two partial containers of a collector into one, as the stream framework does when it
 * joins results built on separate parts of a parallel stream. The selector picks the container
 * type. Multimaps, multisets and plain values go through CollectCollectors, TableCollectors or
 * ImmutableSortedMultiset helpers, while builders, accumulators and the top-k selector merge
 * through their own combine method. The stream framework uses the returned object as the merged
 * result.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class CollectorCombiner implements BinaryOperator {
    // Chooses which of the bundled operations apply() performs.
    public final int selector;

    public CollectorCombiner(int i) {
        this.selector = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Whether the result is one of the two inputs or a new object depends on the called
        // method, so callers must use the return value rather than assume obj was updated.
        switch (this.selector) {
            case 0:
                // Cases 0 and 9 pass both values without a cast. Every other case casts both
                // arguments to one container type, so two containers of different types throw
                // ClassCastException.
                return CollectCollectors.combineValues(obj, obj2);
            case 1:
                return CollectCollectors.combineMultimaps((Multimap) obj, (Multimap) obj2);
            case 2:
                return CollectCollectors.combineMultisets((Multiset) obj, (Multiset) obj2);
            case 3:
                return ((CollectCollectors.EnumMapAccumulator) obj).combine((CollectCollectors.EnumMapAccumulator) obj2);
            case 4:
                return CollectCollectors.mergeMultisets((Multiset) obj, (Multiset) obj2);
            case 5:
                return CollectCollectors.mergeMultimaps((Multimap) obj, (Multimap) obj2);
            case 6:
                return ((CollectCollectors.EnumSetAccumulator) obj).combine((CollectCollectors.EnumSetAccumulator) obj2);
            case 7:
                return ((TopKSelector) obj).combine((TopKSelector) obj2);
            case 8:
                return ((MoreCollectors.ToOptionalState) obj).combine((MoreCollectors.ToOptionalState) obj2);
            case 9:
                return TableCollectors.mergeTableValues(obj, obj2);
            case 10:
                return ((ImmutableRangeMap.Builder) obj).combine((ImmutableRangeMap.Builder) obj2);
            case 11:
                return ((ImmutableSortedMap.Builder) obj).combine((ImmutableSortedMap.Builder) obj2);
            case 12:
                return ((ImmutableBiMap.Builder) obj).combine((ImmutableBiMap.Builder) obj2);
            case 13:
                return ((ImmutableRangeSet.Builder) obj).combine((ImmutableRangeSet.Builder) obj2);
            case 14:
                return ((ImmutableList.Builder) obj).combine((ImmutableList.Builder) obj2);
            case 15:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            case 16:
                return ((ImmutableMap.Builder) obj).combine((ImmutableMap.Builder) obj2);
            case 17:
                return ((ImmutableSortedSet.Builder) obj).combine((ImmutableSortedSet.Builder) obj2);
            case 18:
                return ((ImmutableListMultimap.Builder) obj).combine((ImmutableListMultimap.Builder) obj2);
            case 19:
                return ((ImmutableSetMultimap.Builder) obj).combine((ImmutableSetMultimap.Builder) obj2);
            case 20:
                return ImmutableSortedMultiset.combineSortedMultisets((Multiset) obj, (Multiset) obj2);
            // Selector 21 and every other unlisted value merge two ImmutableTable.Builder
            // instances.
            default:
                return ((ImmutableTable.Builder) obj).combine((ImmutableTable.Builder) obj2);
        }
    }
}
