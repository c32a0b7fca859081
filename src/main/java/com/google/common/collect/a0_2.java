/*
 * Static wrappers, each making one call on a stream, Optional, OptionalDouble, OptionalInt or
 * spliterator and returning its result. A and c share a body, as do B and l, and C and m. D and v
 * also share a body, handing every remaining spliterator element to an x_2 action. The onClose
 * wrappers register d0_2, f0, c0_2 or g0_2 runnables on a stream.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.PrimitiveIterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class a0_2 {
    /**
     * The supplier runs only when the Optional is empty.
     */
    public static Object A(Optional optional, p_2 supplier) {
        return optional.orElseGet(supplier);
    }

    public static BaseStream B(Stream stream, d0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static BaseStream C(Stream stream, f0 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static void D(Spliterator spliterator, x_2 action) {
        spliterator.forEachRemaining(action);
    }

    /**
     * Throws NoSuchElementException when the OptionalDouble holds no value.
     */
    public static double a(OptionalDouble optionalDouble) {
        return optionalDouble.getAsDouble();
    }

    /**
     * Returns the exact size when the spliterator reports SIZED, and -1 otherwise.
     */
    public static long b(Spliterator spliterator) {
        return spliterator.getExactSizeIfKnown();
    }

    public static Object c(Optional optional, p_2 supplier) {
        return optional.orElseGet(supplier);
    }

    public static Iterator d(Stream stream) {
        return stream.iterator();
    }

    /**
     * An empty Optional, or a mapper result of null, gives an empty Optional.
     */
    public static Optional e(Optional optional, I_2 mapper) {
        return optional.map(mapper);
    }

    public static OptionalDouble f() {
        return OptionalDouble.empty();
    }

    public static OptionalDouble g(double d) {
        return OptionalDouble.of(d);
    }

    public static OptionalInt h() {
        return OptionalInt.empty();
    }

    /**
     * Reading the iterator advances the double spliterator one element per call; j does the same
     * for an int spliterator.
     */
    public static PrimitiveIterator.OfDouble i(Spliterator.OfDouble ofDouble) {
        return Spliterators.iterator(ofDouble);
    }

    public static PrimitiveIterator.OfInt j(Spliterator.OfInt ofInt) {
        return Spliterators.iterator(ofInt);
    }

    public static BaseStream k(IntStream intStream, c0_2 closeHandler) {
        return intStream.onClose(closeHandler);
    }

    public static BaseStream l(Stream stream, d0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static BaseStream m(Stream stream, f0 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static BaseStream n(Stream stream, g0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static DoubleStream o() {
        return DoubleStream.empty();
    }

    public static DoubleStream p(double d) {
        return DoubleStream.of(d);
    }

    /**
     * Throws ClassCastException when the object is not an IntStream.
     */
    public static IntStream q(Object object) {
        return (IntStream) object;
    }

    /**
     * true gives a parallel IntStream and false a sequential one.
     */
    public static IntStream r(Spliterator.OfInt ofInt, boolean parallel) {
        return StreamSupport.intStream(ofInt, parallel);
    }

    public static Stream s() {
        return Stream.empty();
    }

    /**
     * Gives a stream holding exactly this one object.
     */
    public static Stream t(Object object) {
        return Stream.of(object);
    }

    public static Stream u(DoubleStream doubleStream) {
        return doubleStream.boxed();
    }

    public static void v(Spliterator spliterator, x_2 action) {
        spliterator.forEachRemaining(action);
    }

    /**
     * On a parallel stream the action may run in any order and from several threads; only a
     * sequential stream visits the elements in encounter order.
     */
    public static void w(Stream stream, J_2 action) {
        stream.forEach(action);
    }

    // 16384 is Spliterator.SUBSIZED
    public static boolean x(Spliterator.OfDouble ofDouble) {
        return ofDouble.hasCharacteristics(16384);
    }

    /**
     * Same characteristic test as x, here for an int spliterator.
     */
    public static boolean y(Spliterator.OfInt ofInt) {
        return ofInt.hasCharacteristics(16384);
    }

    public static boolean z(DoubleStream doubleStream) {
        return doubleStream.isParallel();
    }
}
