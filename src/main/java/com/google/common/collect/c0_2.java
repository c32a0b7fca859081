/*
 * Runnable that keeps one array of streams and, when run, passes it to one of four Streams
 * helpers. Each constructor fixes the index from the array's element type, so the cast in run
 * matches the stored array.
 */
package com.google.common.collect;

import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public final class c0_2 implements Runnable {
    public final Object b;
    public final int a;

    public c0_2(DoubleStream[] doubleStreamArray) {
        // Indexes: 0 for DoubleStream, 1 for LongStream, 2 for Stream, 3 for IntStream.
        this.a = 0;
        this.b = doubleStreamArray;
    }

    public c0_2(IntStream[] intStreamArray) {
        this.a = 3;
        this.b = intStreamArray;
    }

    public c0_2(LongStream[] longStreamArray) {
        this.a = 1;
        this.b = longStreamArray;
    }

    public c0_2(Stream[] streamArray) {
        this.a = 2;
        this.b = streamArray;
    }

    @Override
    public final void run() {
        // The index records which array type was given to the constructor
        switch (this.a) {
            case 0: {
                Streams.d((DoubleStream[]) this.b);
                return;
            }
            case 1: {
                Streams.g((LongStream[]) this.b);
                return;
            }
            case 2: {
                Streams.a((Stream[]) this.b);
                return;
            }
        }
        // Only the IntStream constructor sets index 3, so reaching this line means the array holds
        // IntStreams.
        Streams.f((IntStream[]) this.b);
    }
}
