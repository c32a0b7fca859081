/*
 * Passes a key and value pair to the stored target, which is either a multiset entry visitor or an
 * enum-map accumulator depending on the selector.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

public final class MultisetEntryAccumulator implements BiConsumer {
    // Chooses which of the bundled operations accept() performs.
    public final int selector;

    public MultisetEntryAccumulator(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    public final Object target;

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                AbstractMapBasedMultiset.acceptEntryCount((ObjIntConsumer) this.target, obj, (Count) obj2);
                return;
            // Any selector other than 0 puts the pair into the target EnumMapAccumulator, so the
            // key must be an Enum or the cast fails.
            default:
                ((CollectCollectors.EnumMapAccumulator) this.target).put((Enum) obj, obj2);
                return;
        }
    }
}
