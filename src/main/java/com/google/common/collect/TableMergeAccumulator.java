/*
 * Adds one stream element to a collector's table container by passing the row, column and value
 * functions and a merge operator to a TableCollectors helper. Selector 0 works on a Table, and any
 * other value works on an ImmutableTableCollectorState.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class TableMergeAccumulator implements BiConsumer {

    /**
     * The functions are passed as row, column, value, then the merge operator, and the stored
     * operator is handed to the helper on every accept call.
     */
    public TableMergeAccumulator(Function function, Function function2, Function function3, BinaryOperator binaryOperator, int i) {
        this.selector = i;
        this.rowFunction = function;
        this.columnFunction = function2;
        this.valueFunction = function3;
        this.mergeOperator = binaryOperator;
    }

    // Chooses which of the bundled operations accept() performs.
    public final int selector;

    public final Function columnFunction;
    public final BinaryOperator mergeOperator;
    public final Function rowFunction;
    public final Function valueFunction;

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                TableCollectors.mergeIntoTable(this.rowFunction, this.columnFunction, this.valueFunction, this.mergeOperator, (Table) obj, obj2);
                return;
            default:
                TableCollectors.mergeIntoTableState(this.rowFunction, this.columnFunction, this.valueFunction, this.mergeOperator, (TableCollectors.ImmutableTableCollectorState) obj, obj2);
                return;
        }
    }
}
