/*
 * Runnable that closes its held stream through Z_2.x for every index value, as the onClose
 * wrappers taking a d0_2 register it.
 */
package com.google.common.collect;

import java.util.stream.Stream;

public final class d0_2 implements Runnable {
    public final Stream b;
    public final int a;

    public d0_2(Stream stream, int n) {
        this.a = n;
        this.b = stream;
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
