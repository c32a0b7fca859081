/*
 * Runnable that closes the stored LongStream through StreamHelpers.closeStream each time it is
 * run.
 */
package com.google.common.collect;

import java.util.stream.LongStream;

public final class LongStreamCloser implements Runnable {
    // Chooses which of the bundled operations run() performs.
    public final int selector;

    public LongStreamCloser(LongStream longStream, int i) {
        this.selector = i;
        this.stream = longStream;
    }

    public final LongStream stream;

    @Override // java.lang.Runnable
    public final void run() {
        // Only a default branch exists, so every selector value closes the stream.
        switch (this.selector) {
            default:
                StreamHelpers.closeStream(this.stream);
                return;
        }
    }
}
