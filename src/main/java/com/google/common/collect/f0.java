/*
 * Runnable that closes its held IntStream through Z_2.x for any index value, as the onClose
 * wrappers in a0_2 that take an f0 register it.
 */
package com.google.common.collect;

import java.util.stream.IntStream;

public final class f0 implements Runnable {
    public final IntStream b;
    public final int a;

    public f0(IntStream intStream, int n) {
        this.a = n;
        this.b = intStream;
    }

    @Override
    public final void run() {
        switch (this.a) {
            default: {
                Z_2.x(this.b);
            }
        }
    }
}
