/*
 * Function that holds one object and applies it to each input according to the index set at
 * construction. Indexes 0 and 3 use the object, as a multimap map view or a table row, to wrap an
 * entry. Indexes 1 and 2 pass it with the input to static helpers. Any other index treats it as a
 * Comparator for ImmutableSortedMultiset.e.
 */
package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

public final class e_2 implements Function {
    public final Object b;
    public final int a;

    public e_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }

    @Override
    public final Object apply(Object object) {
        // The index given at construction tells how the bound object is used
        switch (this.a) {
            case 0: {
                AbstractMapBasedMultimap.AsMap asMap = (AbstractMapBasedMultimap.AsMap) this.b;
                return asMap.wrapEntry((Map.Entry) object);
            }
            case 1: {
                Maps.NavigableAsMapView navigableAsMapView = (Maps.NavigableAsMapView) this.b;
                return Maps.NavigableAsMapView.a(navigableAsMapView, object);
            }
            case 2: {
                return StandardTable.b((Map.Entry) this.b, (Map.Entry) object);
            }
            case 3: {
                StandardTable.Row row = (StandardTable.Row) this.b;
                return row.wrapEntry((Map.Entry) object);
            }
        }
        // The held object must have the type this index expects, or the cast throws
        // ClassCastException.
        Comparator comparator = (Comparator) this.b;
        return ImmutableSortedMultiset.e(comparator, (Multiset) object);
    }
}
