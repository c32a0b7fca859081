/*
 * Consumer that binds a BiConsumer and a fixed first argument. Each accepted object is passed,
 * with both, to AbstractMapBasedMultimap.a when the index is 0, or to ImmutableMultimap.d for any
 * other index.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class c_2 implements Consumer {
    public final BiConsumer b;
    public final Object c;
    public final int a;

    public c_2(BiConsumer consumer, Object object, int n) {
        this.a = n;
        this.b = consumer;
        this.c = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.a) {
            case 0: {
                AbstractMapBasedMultimap.a(this.b, this.c, object);
                return;
            }
        }
        ImmutableMultimap.d(this.b, this.c, object);
    }
}
