/*
 * Predicate over a held set whose test depends on the kind. Kinds 0, 1 and 2 pass the set and the
 * tested object to Sets$1.a, Sets$3.a and Sets$3.b. Any other kind tests membership with contains.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

public final class U_2 implements Predicate {
    public final Set b;
    public final int a;

    public U_2(Set set, int kind) {
        this.a = kind;
        this.b = set;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.a) {
            case 0:
                return Sets$1.a(this.b, object);
            case 1:
                return Sets$3.a(this.b, object);
            case 2:
                return Sets$3.b(this.b, object);
            default:
                return this.b.contains(object);
        }
    }
}
