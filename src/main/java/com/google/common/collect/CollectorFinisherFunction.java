/*
 * Produces a result from its input by passing the stored function and that input to one of four
 * CollectCollectors helpers chosen by the selector.
 */
package com.google.common.collect;

import java.util.function.Function;

public final class CollectorFinisherFunction implements Function {
    // Chooses which of the bundled operations apply() performs.
    public final int selector;

    public CollectorFinisherFunction(Function function, int i) {
        this.selector = i;
        this.function = function;
    }

    public final Function function;

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return CollectCollectors.applyToInput(this.function, obj);
            case 1:
                return CollectCollectors.applyToElement(this.function, obj);
            case 2:
                return CollectCollectors.transformInput(this.function, obj);
            // Selector 3 and any other unlisted value use transformElement.
            default:
                return CollectCollectors.transformElement(this.function, obj);
        }
    }
}
