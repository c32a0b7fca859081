/*
 * Consumer that forwards each received object, with a held consumer, to a static handler. Kind 0
 * casts the object to Map.Entry, and any other kind casts it to Multiset.Entry.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

public final class O_2 implements Consumer {
    public final Consumer b;
    public final int a;

    public O_2(Consumer consumer, int kind) {
        this.a = kind;
        this.b = consumer;
    }

    @Override
    public final void accept(Object object) {
        // The index given at construction selects the target
        switch (this.a) {
            case 0:
                Multimaps.Keys.a(this.b, (Map.Entry) object);
                return;
            default:
                // Every kind but 0 lands here, so the O_2 of kind 1 built in P_2.a reaches P_2.d.
                P_2.d(this.b, (Multiset.Entry) object);
        }
    }
}
