/*
 * Merges two partial table results of a collector by passing the stored binary operator and both
 * results to a TableCollectors helper chosen by the selector.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class TableCombiner implements BinaryOperator {
    // Chooses which of the bundled operations apply() performs.
    public final int selector;

    public TableCombiner(BinaryOperator binaryOperator, int i) {
        this.selector = i;
        this.operator = binaryOperator;
    }

    public final BinaryOperator operator;

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                return TableCollectors.combineTables(this.operator, (Table) obj, (Table) obj2);
            // Any selector other than 0 treats both arguments as ImmutableTableCollectorState, so
            // a Table passed here throws ClassCastException.
            default:
                return TableCollectors.combineTableStates(this.operator, (TableCollectors.ImmutableTableCollectorState) obj, (TableCollectors.ImmutableTableCollectorState) obj2);
        }
    }
}
