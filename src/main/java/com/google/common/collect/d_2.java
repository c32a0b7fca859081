/*
 * Function binding one object: index 0 passes it with the input to AbstractMapBasedMultimap.b, and
 * any other index passes it to ImmutableMultimap.c, returning that call's result.
 */
package com.google.common.collect;

import java.util.function.Function;

public final class d_2 implements Function {
    public final Object b;
    public final int a;

    public d_2(Object object, int n) {
        this.a = n;
        this.b = object;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.a) {
            case 0: {
                return AbstractMapBasedMultimap.b(this.b, object);
            }
        }
        return ImmutableMultimap.c(this.b, object);
    }
}
