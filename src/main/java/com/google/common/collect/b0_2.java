/*
 * Static wrappers, each making one call and returning its result. They cover single steps and size
 * queries on primitive spliterators, stepping through primitive iterators, and Map's replace,
 * merge, compute and computeIfAbsent. They also cover List sort and replaceAll, Collection
 * removeIf and parallelStream, and stream creation. D and o share one body, and the onClose
 * wrappers register g0_2 or h0_2 runnables.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.PrimitiveIterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiFunction;
import java.util.function.DoubleConsumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.LongConsumer;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class b0_2 {
    /**
     * Feeds at most one element to the consumer and returns false once the spliterator has none
     * left; C and z do the same for long and double spliterators.
     */
    public static boolean A(Spliterator.OfInt ofInt, IntConsumer intConsumer) {
        return ofInt.tryAdvance(intConsumer);
    }

    // 16384 is Spliterator.SUBSIZED
    public static boolean B(Spliterator.OfLong ofLong) {
        return ofLong.hasCharacteristics(16384);
    }

    public static boolean C(Spliterator.OfLong ofLong, LongConsumer longConsumer) {
        return ofLong.tryAdvance(longConsumer);
    }

    public static BaseStream D(Stream stream, h0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    /**
     * Throws NoSuchElementException once no element remains, so callers check first with w, x or y
     * for the double, int or long iterator.
     */
    public static double a(PrimitiveIterator.OfDouble ofDouble) {
        return ofDouble.nextDouble();
    }

    public static int b(PrimitiveIterator.OfInt ofInt) {
        return ofInt.nextInt();
    }

    public static int c(Spliterator.OfDouble ofDouble) {
        return ofDouble.characteristics();
    }

    /**
     * Throws NoSuchElementException when the OptionalLong holds no value.
     */
    public static long d(OptionalLong optionalLong) {
        return optionalLong.getAsLong();
    }

    public static long e(PrimitiveIterator.OfLong ofLong) {
        return ofLong.nextLong();
    }

    public static long f(Spliterator.OfDouble ofDouble) {
        return ofDouble.estimateSize();
    }

    /**
     * Replaces only when the key already has a mapping, returning the old value, or null when
     * nothing was replaced.
     */
    public static Object g(Map map, Object key, Object value) {
        return map.replace(key, value);
    }

    /**
     * If the key is absent or mapped to null, value is stored. Otherwise biFunction(old, value) is
     * stored, and a null result removes the key. Returns the new value or null.
     */
    public static Object h(Map map, Object key, Object value, BiFunction biFunction) {
        return map.merge(key, value, biFunction);
    }

    /**
     * Stores biFunction(key, current value or null); a null result removes the entry and null is
     * returned.
     */
    public static Object i(Map map, Object key, BiFunction biFunction) {
        return map.compute(key, biFunction);
    }

    /**
     * Calls function only when the key is absent or mapped to null and stores a non-null result.
     * Returns the existing or new value.
     */
    public static Object j(Map map, Object key, Function function) {
        return map.computeIfAbsent(key, function);
    }

    public static PrimitiveIterator.OfLong k(Spliterator.OfLong ofLong) {
        return Spliterators.iterator(ofLong);
    }

    public static Spliterator.OfDouble l(DoubleStream doubleStream) {
        return doubleStream.spliterator();
    }

    /**
     * No characteristics (0) and an unknown size, so the spliterator's estimateSize reports
     * Long.MAX_VALUE.
     */
    public static Spliterator m(Iterator iterator) {
        return Spliterators.spliteratorUnknownSize(iterator, 0);
    }

    public static BaseStream n(Stream stream, g0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    public static BaseStream o(Stream stream, h0_2 closeHandler) {
        return stream.onClose(closeHandler);
    }

    /**
     * true gives a parallel DoubleStream and false a sequential one.
     */
    public static DoubleStream p(Spliterator.OfDouble ofDouble, boolean parallel) {
        return StreamSupport.doubleStream(ofDouble, parallel);
    }

    public static LongStream q() {
        return LongStream.empty();
    }

    public static LongStream r(long l) {
        return LongStream.of(l);
    }

    /**
     * The collection may return a sequential stream when it cannot supply a parallel one.
     */
    public static Stream s(Collection collection) {
        return collection.parallelStream();
    }

    /**
     * A null comparator sorts the list by the elements' natural ordering.
     */
    public static void t(List list, Comparator comparator) {
        list.sort(comparator);
    }

    /**
     * Replaces every element in place with the operator's result for it.
     */
    public static void u(List list, UnaryOperator unaryOperator) {
        list.replaceAll(unaryOperator);
    }

    /**
     * Returns true only if at least one element matched and was removed.
     */
    public static boolean v(Collection collection, Predicate predicate) {
        return collection.removeIf(predicate);
    }

    public static boolean w(PrimitiveIterator.OfDouble ofDouble) {
        return ofDouble.hasNext();
    }

    public static boolean x(PrimitiveIterator.OfInt ofInt) {
        return ofInt.hasNext();
    }

    public static boolean y(PrimitiveIterator.OfLong ofLong) {
        return ofLong.hasNext();
    }

    public static boolean z(Spliterator.OfDouble ofDouble, DoubleConsumer doubleConsumer) {
        return ofDouble.tryAdvance(doubleConsumer);
    }
}
