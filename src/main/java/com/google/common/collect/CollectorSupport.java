/*
 * Thin static wrappers over JDK stream, spliterator, map, channel and collector APIs, each
 * forwarding its arguments unchanged to one library call. The collector factories join a supplier,
 * accumulator, combiner and optional finisher from this package into a Collector, so the pieces
 * passed in must agree on the container each stage sees. The primitive-stream collect helpers run
 * a mutable reduction: the supplier makes a container, the accumulator adds each value, and the
 * combiner merges containers from a parallel run.
 */
package com.google.common.collect;

import com.facebook.bolts.CloseAction;
import com.google.android.material.color.utilities.ResultFinisher;
import com.google.common.hash.StateCombiner;
import com.google.common.hash.StateConsumer;
import com.google.common.hash.StateSupplier;
import com.google.common.math.AccumulatorSupplier;
import com.google.common.math.DoubleValueAccumulator;
import com.google.common.math.IntValueAccumulator;
import com.google.common.math.LongValueAccumulator;
import com.google.common.primitives.DoubleValueConsumer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.SeekableByteChannel;
import java.util.Arrays;
import java.util.Map;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.DoubleConsumer;
import java.util.function.Supplier;
import java.util.stream.BaseStream;
import java.util.stream.Collector;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

public abstract class CollectorSupport {
    /**
     * The combiner is needed only when partial containers from a parallel run are merged; the
     * result is the container the supplier made, after every value was accepted.
     */
    public static Object collectDoubleStream(DoubleStream doubleStream, AccumulatorSupplier supplier, DoubleValueAccumulator accumulator, StateConsumer combiner) {
        return doubleStream.collect(supplier, accumulator, combiner);
    }

    public static Object collectIntStream(IntStream intStream, AccumulatorSupplier supplier, IntValueAccumulator accumulator, StateConsumer combiner) {
        return intStream.collect(supplier, accumulator, combiner);
    }

    public static Object collectLongStream(LongStream longStream, AccumulatorSupplier supplier, LongValueAccumulator accumulator, StateConsumer combiner) {
        return longStream.collect(supplier, accumulator, combiner);
    }

    public static Spliterator.OfDouble doubleArraySpliterator(double[] array, int first, int limit) {
        // Covers indices first (inclusive) to limit (exclusive) of the array without copying it,
        // with 1040 passed as the extra characteristic bits. A range outside the array throws
        // ArrayIndexOutOfBoundsException.
        return Spliterators.spliterator(array, first, limit, 1040);
    }

    public static long channelSize(SeekableByteChannel channel) throws IOException {
        // Throws ClosedChannelException, an IOException, if the channel is already closed.
        return channel.size();
    }

    public static long exactSizeIfKnown(Spliterator.OfDouble spliterator) {
        // Returns -1 when the spliterator does not report SIZED.
        return spliterator.getExactSizeIfKnown();
    }

    public static UncheckedIOException toUncheckedIo(IOException cause) {
        return new UncheckedIOException(cause);
    }

    public static Object getOrDefaultValue(Map map, Object key, Object defaultValue) {
        // Returns defaultValue when the key has no mapping.
        return map.getOrDefault(key, defaultValue);
    }

    public static Object computeIfPresentValue(Map map, Object key, BiFunction mappingFunction) {
        // If the mapping function returns null, the entry is removed and null is returned; an
        // absent key leaves the map unchanged.
        return map.computeIfPresent(key, mappingFunction);
    }

    public static Object applyOperator(BinaryOperator operator, Object value1, Object value2) {
        return operator.apply(value1, value2);
    }

    public static Object collectDoubleStreamInto(DoubleStream doubleStream, AccumulatorSupplier supplier, DoubleValueAccumulator accumulator, StateConsumer combiner) {
        return doubleStream.collect(supplier, accumulator, combiner);
    }

    public static Object collectIntStreamInto(IntStream intStream, AccumulatorSupplier supplier, IntValueAccumulator accumulator, StateConsumer combiner) {
        return intStream.collect(supplier, accumulator, combiner);
    }

    public static Object collectLongStreamInto(LongStream longStream, AccumulatorSupplier supplier, LongValueAccumulator accumulator, StateConsumer combiner) {
        return longStream.collect(supplier, accumulator, combiner);
    }

    public static Spliterator.OfDouble doubleArraySpliteratorOrdered(double[] array, int first, int limit) {
        // Same range as doubleArraySpliterator, but passes 0, so no characteristic bits are added
        // beyond those the array spliterator reports itself.
        return Spliterators.spliterator(array, first, limit, 0);
    }

    /**
     * The int[] named first is the array being split, array is the inclusive start index and i is
     * the exclusive end, as their positions in the Spliterators.spliterator call show.
     */
    public static Spliterator.OfInt intArraySpliterator(int array, int i, int[] first) {
        return Spliterators.spliterator(first, array, i, 1040);
    }

    public static BaseStream onClose(Stream stream, CloseAction closeHandler) {
        // Handlers added here run when close() is called on the returned stream, in the order they
        // were registered.
        return stream.onClose(closeHandler);
    }

    public static Collector.Characteristics concurrentCharacteristic() {
        return Collector.Characteristics.CONCURRENT;
    }

    public static Collector newCollector(BuilderSupplier supplier, TableCollectorAccumulator accumulator, CollectorCombiner combiner, MapFunction finisher, Collector.Characteristics[] characteristics) {
        // The finisher runs on the final container unless the characteristics array includes
        // IDENTITY_FINISH.
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newCollectorWithCombiner(BuilderSupplier supplier, TableMergeAccumulator accumulator, TableCombiner combiner, FunctionDispatch finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newHashCollector(StateSupplier supplier, StateConsumer accumulator, StateCombiner combiner, Collector.Characteristics[] characteristics) {
        // Without a finisher, Collector.of adds IDENTITY_FINISH, so the container made by the
        // supplier is itself the collected result.
        return Collector.of(supplier, accumulator, combiner, characteristics);
    }

    public static Collector newCollectorWithFinisher(AccumulatorSupplier supplier, StateConsumer accumulator, StateCombiner combiner, ResultFinisher finisher, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, finisher, characteristics);
    }

    public static Collector newCollectorWithoutFinisher(Supplier supplier, TableMergeAccumulator accumulator, TableCombiner combiner, Collector.Characteristics[] characteristics) {
        return Collector.of(supplier, accumulator, combiner, characteristics);
    }

    public static DoubleStream doubleStreamOfRange(double[] array, int startInclusive, int endExclusive) {
        // An out-of-range pair of indices throws ArrayIndexOutOfBoundsException, and equal indices
        // give an empty stream.
        return Arrays.stream(array, startInclusive, endExclusive);
    }

    public static Stream readerLines(BufferedReader reader) {
        // Lines are read lazily as the stream is consumed, and an IOException during reading
        // surfaces as UncheckedIOException.
        return reader.lines();
    }

    public static void closeChannel(SeekableByteChannel channel) throws IOException {
        channel.close();
    }

    public static void forEachRemainingDouble(Spliterator.OfDouble spliterator, DoubleValueConsumer action) {
        spliterator.forEachRemaining(action);
    }

    public static void acceptDouble(DoubleConsumer consumer, double value) {
        consumer.accept(value);
    }

    public static boolean removeEntry(Map map, Object key, Object value) {
        // Returns true only when key is currently mapped to a value equal to value; otherwise the
        // map is left as it is.
        return map.remove(key, value);
    }

    public static boolean replaceEntry(Map map, Object key, Object oldValue, Object newValue) {
        // Replaces the value only when the current value equals oldValue, and reports whether it
        // did.
        return map.replace(key, oldValue, newValue);
    }

    public static double[] toDoubleArray(DoubleStream doubleStream) {
        return doubleStream.toArray();
    }
}
