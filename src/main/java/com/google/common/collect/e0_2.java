/*
 * BiFunction that pairs its two arguments into a new Streams.TemporaryPair on every call.
 */
package com.google.common.collect;

import java.util.function.BiFunction;

public final class e0_2 implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        return new Streams.TemporaryPair(first, second);
    }
}
