/*
 * Feeds one stream element into a collector's container by handing the stored key and value
 * functions, the container and the element to a CollectCollectors helper chosen by the selector.
 * The container arrives as Object and is cast to the builder, multimap or enum-map accumulator
 * that the chosen helper needs. The selector must therefore match the type of container made by
 * the collector's supplier.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class CollectorAccumulators implements BiConsumer {
    // Chooses which of the bundled operations accept() performs.
    public final int selector;

    /**
     * The two functions are stored as given, with no null check here, and are passed on to the
     * helper on every accept call.
     */
    public CollectorAccumulators(Function function, Function function2, int i) {
        this.selector = i;
        this.keyFunction = function;
        this.valueFunction = function2;
    }

    public final Function keyFunction;
    public final Function valueFunction;

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // A selector that does not match the container fails at the cast with ClassCastException,
        // for example selector 5 given a Multimap instead of an ImmutableMap.Builder.
        switch (this.selector) {
            case 0:
                CollectCollectors.putIntoRangeMapBuilder(this.keyFunction, this.valueFunction, (ImmutableRangeMap.Builder) obj, obj2);
                return;
            case 1:
                CollectCollectors.putIntoSortedMapBuilder(this.keyFunction, this.valueFunction, (ImmutableSortedMap.Builder) obj, obj2);
                return;
            case 2:
                CollectCollectors.putIntoBiMapBuilder(this.keyFunction, this.valueFunction, (ImmutableBiMap.Builder) obj, obj2);
                return;
            case 3:
                CollectCollectors.putIntoMultimap(this.keyFunction, this.valueFunction, (Multimap) obj, obj2);
                return;
            case 4:
                CollectCollectors.putIntoEnumMapAccumulator(this.keyFunction, this.valueFunction, (CollectCollectors.EnumMapAccumulator) obj, obj2);
                return;
            case 5:
                CollectCollectors.putIntoMapBuilder(this.keyFunction, this.valueFunction, (ImmutableMap.Builder) obj, obj2);
                return;
            case 6:
                CollectCollectors.putIntoListMultimapBuilder(this.keyFunction, this.valueFunction, (ImmutableListMultimap.Builder) obj, obj2);
                return;
            case 7:
                CollectCollectors.putIntoSetMultimapBuilder(this.keyFunction, this.valueFunction, (ImmutableSetMultimap.Builder) obj, obj2);
                return;
            case 8:
                CollectCollectors.addToEnumMapAccumulator(this.keyFunction, this.valueFunction, (CollectCollectors.EnumMapAccumulator) obj, obj2);
                return;
            // Selector 9 and every unlisted value, negatives included, end up in addToMultimap
            // with the container cast to Multimap.
            default:
                CollectCollectors.addToMultimap(this.keyFunction, this.valueFunction, (Multimap) obj, obj2);
                return;
        }
    }
}
