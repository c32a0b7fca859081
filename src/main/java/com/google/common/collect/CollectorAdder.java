/*
 * Adds a single stream element to a collector's container. The selector chooses between an
 * enum-set accumulator, a top-k selector, optional-collector state, or a range-set, list, set or
 * sorted-set builder. The element is passed on as given, cast to Enum or Range where the container
 * needs it.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

public final class CollectorAdder implements BiConsumer {
    // Chooses which of the bundled operations accept() performs.
    public final int selector;

    public CollectorAdder(int i) {
        this.selector = i;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Cases 2 and 3 both take MoreCollectors.ToOptionalState, one through its own add method
        // and one through MoreCollectors.addToState. Any selector above 6, or below 0, adds to an
        // ImmutableSortedSet.Builder.
        switch (this.selector) {
            case 0:
                ((CollectCollectors.EnumSetAccumulator) obj).add((Enum) obj2);
                return;
            case 1:
                ((TopKSelector) obj).offer(obj2);
                return;
            case 2:
                ((MoreCollectors.ToOptionalState) obj).add(obj2);
                return;
            case 3:
                MoreCollectors.addToState((MoreCollectors.ToOptionalState) obj, obj2);
                return;
            case 4:
                ((ImmutableRangeSet.Builder) obj).add((Range) obj2);
                return;
            case 5:
                ((ImmutableList.Builder) obj).add(obj2);
                return;
            case 6:
                ((ImmutableSet.Builder) obj).add(obj2);
                return;
            default:
                ((ImmutableSortedSet.Builder) obj).add(obj2);
                return;
        }
    }
}
