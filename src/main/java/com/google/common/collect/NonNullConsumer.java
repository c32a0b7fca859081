/*
 * Rejects null and does nothing else: accept throws NullPointerException on a null element.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NonNullConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Preconditions.checkNotNull(obj);
    }
}
