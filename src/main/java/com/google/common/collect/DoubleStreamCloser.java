/*
 * Runnable that closes the stored DoubleStream through StreamHelpers.closeStream each time it is
 * run.
 */
package com.google.common.collect;

import java.util.stream.DoubleStream;

public final class DoubleStreamCloser implements Runnable {
    // Chooses which of the bundled operations run() performs.
    public final int selector;

    public DoubleStreamCloser(DoubleStream doubleStream, int i) {
        this.selector = i;
        this.stream = doubleStream;
    }

    public final DoubleStream stream;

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
