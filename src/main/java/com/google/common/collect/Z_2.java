/*
 * Static wrappers that each make a single call on a stream, Optional, primitive Optional or
 * spliterator and return its result. Several share an identical body, such as C and g, or D and o.
 * The onClose wrappers register c0_2 or d0_2 runnables. x closes a stream, and that is the call
 * d0_2 and f0 make when run.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class Z_2 {
    public static boolean A(LongStream longStream) {
        return longStream.isParallel();
    }

    public static boolean B(Stream stream) {
        return stream.isParallel();
    }

    public static Optional C(Optional optional, I_2 mapper) {
        return optional.map(mapper);
    }

    public static BaseStream D(Stream stream, d0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    /**
     * Throws NoSuchElementException when the OptionalInt holds no value.
     */
    public static int a(OptionalInt optionalInt) {
        return optionalInt.getAsInt();
    }

    public static int b(Spliterator.OfInt ofInt) {
        return ofInt.characteristics();
    }

    public static int c(Spliterator.OfLong ofLong) {
        return ofLong.characteristics();
    }

    /**
     * Returns Long.MAX_VALUE when the size is unknown or too costly to compute.
     */
    public static long d(Spliterator.OfLong ofLong) {
        return ofLong.estimateSize();
    }

    /**
     * The supplier is called only when the Optional is empty.
     */
    public static Object e(Optional optional, p_2 supplier) {
        return optional.orElseGet(supplier);
    }

    /**
     * Each next call on the iterator advances the spliterator by one element, so the spliterator
     * is consumed as the iterator is read.
     */
    public static Iterator f(Spliterator spliterator) {
        return Spliterators.iterator(spliterator);
    }

    public static Optional g(Optional optional, I_2 mapper) {
        return optional.map(mapper);
    }

    public static OptionalInt h(int n) {
        return OptionalInt.of(n);
    }

    public static OptionalLong i() {
        return OptionalLong.empty();
    }

    public static OptionalLong j(long l) {
        return OptionalLong.of(l);
    }

    public static Spliterator.OfLong k(LongStream longStream) {
        return longStream.spliterator();
    }

    public static BaseStream l(DoubleStream doubleStream, c0_2 closeHandler) {
        return doubleStream.onClose(closeHandler);
    }

    public static BaseStream m(LongStream longStream, c0_2 closeHandler) {
        return longStream.onClose(closeHandler);
    }

    /**
     * The handler runs when the returned stream is closed, after any handlers registered on it
     * earlier.
     */
    public static BaseStream n(Stream stream, c0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static BaseStream o(Stream stream, d0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    /**
     * Throws ClassCastException when the object is not a DoubleStream; s does the same for
     * LongStream.
     */
    public static DoubleStream p(Object object) {
        return (DoubleStream) object;
    }

    public static IntStream q() {
        return IntStream.empty();
    }

    public static IntStream r(int n) {
        return IntStream.of(n);
    }

    public static LongStream s(Object object) {
        return (LongStream) object;
    }

    public static LongStream t(Spliterator.OfLong ofLong, boolean parallel) {
        return StreamSupport.longStream(ofLong, parallel);
    }

    /**
     * true gives a parallel stream over the spliterator and false a sequential one; t does the
     * same for a long spliterator.
     */
    public static Stream u(Spliterator spliterator, boolean parallel) {
        return StreamSupport.stream(spliterator, parallel);
    }

    /**
     * Boxes each int into an Integer, giving a stream of objects; w does the same for longs.
     */
    public static Stream v(IntStream intStream) {
        return intStream.boxed();
    }

    public static Stream w(LongStream longStream) {
        return longStream.boxed();
    }

    /**
     * Runs the handlers registered through onClose, such as those added by D, l, m, n and o, in
     * the order they were registered.
     */
    public static void x(BaseStream baseStream) {
        baseStream.close();
    }

    // 16384 is Spliterator.SUBSIZED
    public static boolean y(Spliterator spliterator) {
        return spliterator.hasCharacteristics(16384);
    }

    public static boolean z(IntStream intStream) {
        return intStream.isParallel();
    }
}
