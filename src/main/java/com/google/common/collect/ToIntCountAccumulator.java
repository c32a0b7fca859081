/*
 * Adds one stream element to a container through a helper chosen by the selector, passing two
 * stored objects whose types depend on that selector. The three multiset cases take an element
 * function and a count function; the default takes a transformed-entries map and a BiConsumer.
 */
package com.google.common.collect;

import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class ToIntCountAccumulator implements java.util.function.BiConsumer {

    /**
     * Both stored objects are typed Object and cast only in accept, so a mismatched pair is not
     * caught until the first element arrives.
     */
    public ToIntCountAccumulator(int i, Object obj, Object obj2) {
        this.selector = i;
        this.function = obj;
        this.auxiliary = obj2;
    }

    // Chooses which of the bundled operations accept() performs.
    public final int selector;

    public final Object auxiliary;
    public final Object function;

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                CollectCollectors.addToMultiset((Function) this.function, (ToIntFunction) this.auxiliary, (Multiset) obj, obj2);
                return;
            case 1:
                CollectCollectors.addCountToMultiset((Function) this.function, (ToIntFunction) this.auxiliary, (Multiset) obj, obj2);
                return;
            case 2:
                ImmutableSortedMultiset.addWithCount((Function) this.function, (ToIntFunction) this.auxiliary, (Multiset) obj, obj2);
                return;
            default:
                // Selector 3 and any unlisted value cast the first stored object to
                // Maps.TransformedEntriesMap and the second to BiConsumer.
                Maps.TransformedEntriesMap.acceptTransformed((Maps.TransformedEntriesMap) this.function, (java.util.function.BiConsumer) this.auxiliary, obj, obj2);
                return;
        }
    }
}
