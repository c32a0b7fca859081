/*
 * Adapts a two-argument call to the BiFunction interface: each apply passes the held bimap and
 * held function, with the key and value, to Maps.FilteredEntryBiMap.a and returns its result.
 */
package com.google.common.collect;

import java.util.function.BiFunction;

public final class M implements BiFunction {
    public final BiFunction b;
    public final Maps.FilteredEntryBiMap a;

    public M(Maps.FilteredEntryBiMap bimap, BiFunction function) {
        this.a = bimap;
        this.b = function;
    }

    @Override
    public final Object apply(Object key, Object value) {
        return Maps.FilteredEntryBiMap.a(this.a, this.b, key, value);
    }
}
