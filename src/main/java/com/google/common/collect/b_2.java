/*
 * Function whose index selects one of thirty conversions, counting indexes 0 to 28 and a fallback
 * for any other index. Most cast the input to a builder or accumulation state and return its
 * finished result. Some copy a mutable map or multimap into an immutable one. Others pull the key
 * or value out of an entry or cell. The input must have the type the index expects, or the cast
 * throws ClassCastException.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

public final class b_2 implements Function {
    public final int a;

    public b_2(int n) {
        this.a = n;
    }

    @Override
    public final Object apply(Object object) {
        // The index given at construction selects the conversion
        switch (this.a) {
            case 0: {
                return AbstractMapBasedMultimap.d((Map.Entry) object);
            }
            case 1: {
                return CollectCollectors.i((Multiset) object);
            }
            case 2: {
                // Cases 2 through 6 and 9 each take an accumulation state object and return the
                // value it holds or produces.
                CollectCollectors.EnumMapAccumulator enumMapAccumulator = (CollectCollectors.EnumMapAccumulator) object;
                return enumMapAccumulator.toImmutableMap();
            }
            case 3: {
                CollectCollectors.EnumSetAccumulator enumSetAccumulator = (CollectCollectors.EnumSetAccumulator) object;
                return enumSetAccumulator.toImmutableSet();
            }
            case 4: {
                TopKSelector topKSelector = (TopKSelector) object;
                return topKSelector.topK();
            }
            case 5: {
                MoreCollectors.ToOptionalState toOptionalState = (MoreCollectors.ToOptionalState) object;
                return toOptionalState.getOptional();
            }
            case 6: {
                return MoreCollectors.b((MoreCollectors.ToOptionalState) object);
            }
            case 7: {
                return MutableClassToInstanceMap$2.a((Map.Entry) object);
            }
            case 8: {
                return StandardTable.a((Map.Entry) object);
            }
            case 9: {
                TableCollectors.ImmutableTableCollectorState immutableTableCollectorState = (TableCollectors.ImmutableTableCollectorState) object;
                return TableCollectors.d(immutableTableCollectorState);
            }
            case 10: {
                return com.google.common.base.a_2.g((Collection) object);
            }
            case 11: {
                Table.Cell cell = (Table.Cell) object;
                return cell.getValue();
            }
            case 12: {
                // Cases 12 to 16 and 20 to 22 each cast to a different builder type before calling
                // build, so a builder of another type under one of these indexes fails at the
                // cast.
                ImmutableRangeMap.Builder builder = (ImmutableRangeMap.Builder) object;
                return builder.build();
            }
            case 13: {
                ImmutableSortedMap.Builder builder = (ImmutableSortedMap.Builder) object;
                return builder.build();
            }
            case 14: {
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) object;
                return builder.build();
            }
            case 15: {
                ImmutableList.Builder builder = (ImmutableList.Builder) object;
                return builder.build();
            }
            case 16: {
                ImmutableSet.Builder builder = (ImmutableSet.Builder) object;
                return builder.build();
            }
            case 17: {
                // Cases 17 to 19 and 23 copy a ListMultimap, SetMultimap, TreeMap or LinkedHashMap
                // into the matching immutable type; copyOfSorted keeps the TreeMap's comparator
                // and order.
                return ImmutableListMultimap.copyOf((ListMultimap) object);
            }
            case 18: {
                return ImmutableSetMultimap.copyOf((SetMultimap) object);
            }
            case 19: {
                return ImmutableSortedMap.copyOfSorted((TreeMap) object);
            }
            case 20: {
                ImmutableSortedSet.Builder builder = (ImmutableSortedSet.Builder) object;
                return builder.build();
            }
            case 21: {
                ImmutableListMultimap.Builder builder = (ImmutableListMultimap.Builder) object;
                return builder.build();
            }
            case 22: {
                ImmutableSetMultimap.Builder builder = (ImmutableSetMultimap.Builder) object;
                return builder.build();
            }
            case 23: {
                return ImmutableMap.copyOf((LinkedHashMap) object);
            }
            case 24: {
                return Comparators.a((Optional) object);
            }
            case 25: {
                return Comparators.b((Optional) object);
            }
            case 26: {
                Map.Entry entry = (Map.Entry) object;
                // Wraps the entry so its value cannot be changed through the returned entry.
                return Maps.unmodifiableEntry(entry);
            }
            case 27: {
                Map.Entry entry = (Map.Entry) object;
                // Cases 27 and 28 pick an entry's key or value, as case 11 picks a table cell's
                // value.
                return entry.getKey();
            }
            case 28: {
                Map.Entry entry = (Map.Entry) object;
                return entry.getValue();
            }
        }
        // Any index outside 0 to 28 ends here and expects a Map.Entry.
        return ImmutableMultimap.b((Map.Entry) object);
    }
}
