/*
 * Adds one stream element to an ImmutableTable.Builder by handing the stored row, column and value
 * functions to TableCollectors.putIntoTableBuilder.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class TableCollectorAccumulator implements BiConsumer {
    /**
     * Parameters come in the order row, column, value, which differs from the field order below,
     * so callers must pass the functions in constructor order.
     */
    public TableCollectorAccumulator(Function function, Function function2, Function function3) {
        this.rowFunction = function;
        this.columnFunction = function2;
        this.valueFunction = function3;
    }

    public final Function columnFunction;
    public final Function rowFunction;
    public final Function valueFunction;

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        TableCollectors.putIntoTableBuilder(this.rowFunction, this.columnFunction, this.valueFunction, (ImmutableTable.Builder) obj, obj2);
    }
}
