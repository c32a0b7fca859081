/*
 * Static wrappers that assemble Collectors from this package's supplier, accumulator, combiner and
 * finisher objects, plus one-call wrappers over spliterator, stream and consumer methods. Each
 * factory forwards its arguments unchanged to Collector.of or Collectors. The selectors chosen for
 * the pieces must therefore agree on one container type: a BuilderSupplier with selector 8 makes
 * an ImmutableSet.Builder, which CollectorAdder selector 6 and CollectorCombiner selector 15 both
 * cast to.
 */
package com.google.common.collect;

import com.google.auto.common.CollectorFinisher;

import java.util.Spliterator;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public abstract class StreamFactories {
    /**
     * The finisher runs on the final container unless characteristics contains IDENTITY_FINISH; an
     * empty characteristics array is allowed.
     */
    public static Collector newCollector(BuilderSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newAdderCollector(BuilderSupplier supplier, CollectorAdder adder, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, adder, combiner, finisher, characteristics);
    }

    public static Collector newCollectorCopy(BuilderSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newAdderCollectorCopy(BuilderSupplier supplier, CollectorAdder adder, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, adder, combiner, finisher, characteristics);
    }

    public static int characteristics(Spliterator split) {
        // Returns the spliterator's characteristic bits as an int, to be tested against constants
        // such as Spliterator.SIZED.
        return split.characteristics();
    }

    public static int applyAsInt(ToIntFunction toIntFunction, Object value) {
        return toIntFunction.applyAsInt(value);
    }

    public static long estimateSize(Spliterator split) {
        // Long.MAX_VALUE means the size is infinite, unknown or too costly to compute.
        return split.estimateSize();
    }

    public static Spliterator.OfInt toIntSpliterator(IntStream intStream) {
        // This is a terminal operation, so the IntStream cannot be used for anything else
        // afterwards.
        return intStream.spliterator();
    }

    public static Spliterator trySplit(Spliterator split) {
        // Returns null when the spliterator cannot split. Otherwise the returned spliterator
        // covers part of the elements, which split then no longer covers.
        return split.trySplit();
    }

    public static Collector.Characteristics unorderedCharacteristic() {
        // UNORDERED lets a parallel run combine partial results without keeping encounter order.
        return Collector.Characteristics.UNORDERED;
    }

    public static Collector newCollectorFromLeft(ComparatorSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        // The starting container comes from a ComparatorSupplier, so it is built around that
        // supplier's stored comparator.
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newAdderCollectorFromLeft(ComparatorSupplier supplier, CollectorAdder adder, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, adder, combiner, finisher, characteristics);
    }

    public static Collector newCollectorWithValidator(BuilderSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, CollectorFinisher finisher, Collector.Characteristics[] characteristics) {
        // The finisher is a CollectorFinisher here; Collector.of needs it only to be a Function.
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newCollectorWithFinisher(BuilderSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newAdderCollectorWithFinisher(BuilderSupplier supplier, CollectorAdder adder, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, adder, combiner, finisher, characteristics);
    }

    public static Collector newCollectorFromSupplier(MultimapSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector toMapCollector(Function keyMapper, Function valueMapper, BinaryOperator mergeFunction, BuilderSupplier mapSupplier) {
        // The map comes from mapSupplier.get(), which must return a Map; for example,
        // BuilderSupplier selector 13 gives a LinkedHashMap. Colliding keys are merged with
        // mergeFunction instead of throwing.
        return Collectors.toMap(keyMapper, valueMapper, mergeFunction, mapSupplier);
    }

    public static Collector newSupplierCollector(Supplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, Collector.Characteristics[] characteristics) {
        // Without a finisher, Collector.of adds IDENTITY_FINISH, so the container is the result.
        return Collector.of(supplier, accumulator, combiner, characteristics);
    }

    public static Collector newSupplierAdderCollector(Supplier supplier, ToIntCountAccumulator adder, CollectorCombiner combiner, Collector.Characteristics[] characteristics) {
        // ToIntCountAccumulator receives the container as its first argument and each element as
        // its second.
        return Collector.of(supplier, adder, combiner, characteristics);
    }

    public static Collector collectingAndThen(Collector downstream, FunctionDispatch finisher) {
        // The finisher runs once, on the result of downstream, after collection ends.
        return Collectors.collectingAndThen(downstream, finisher);
    }

    public static IntStream intRange(int endExclusive) {
        // Yields 0 up to endExclusive - 1; a bound of zero or less gives an empty stream.
        return IntStream.range(0, endExclusive);
    }

    public static Stream peekStream(Stream stream, NonNullConsumer action) {
        // Peek is lazy: the null check runs only when a terminal operation pulls each element
        // through, so a null element fails with NullPointerException at that point.
        return stream.peek(action);
    }

    public static void forEachRemainingSpliterator(Spliterator split, SwitchingConsumer action) {
        // Passes every remaining element to action in turn, leaving the spliterator exhausted.
        split.forEachRemaining(action);
    }

    public static void acceptConsumer(Consumer consumer, Object value) {
        consumer.accept(value);
    }

    public static void forEachOrderedStream(Stream stream, MultiActionConsumer action) {
        // Runs action on each element in encounter order, even on a parallel stream.
        stream.forEachOrdered(action);
    }

    public static boolean tryAdvanceSpliterator(Spliterator split, SwitchingConsumer action) {
        // Returns false without calling action when no element was left.
        return split.tryAdvance(action);
    }

    public static Collector newValidatedCollectorCopy(BuilderSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, CollectorFinisher finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newCollectorCopyWithFinisher(BuilderSupplier supplier, CollectorAccumulators accumulator, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newAdderCollectorCopyWithFinisher(BuilderSupplier supplier, CollectorAdder adder, CollectorCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, adder, combiner, finisher, characteristics);
    }

    public static Stream peekStreamCopy(Stream stream, NonNullConsumer action) {
        // Behaves like peekStream: the check is lazy and applies only while the stream is
        // consumed.
        return stream.peek(action);
    }
}
