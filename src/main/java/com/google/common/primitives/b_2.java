/*
 * Static forwarders over primitive streams and spliterators, ConcurrentHashMap counters, a
 * SeekableByteChannel and Android ApplicationInfo, each returning whatever the callee returns. The
 * array-range helpers take half-open index ranges, but the parameter order varies: l and n take
 * the bounds before the array, while D, m and p take the array first.
 */
package com.google.common.primitives;

import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;
import java.util.function.LongBinaryOperator;
import java.util.function.LongConsumer;
import java.util.function.LongUnaryOperator;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

// Thin static wrappers around stream, spliterator, map and channel calls.
public abstract class b_2 {
   public static boolean A(BooleanSupplier supplier) {
      return supplier.getAsBoolean();
   }

   public static int[] B(IntStream stream) {
      return stream.toArray();
   }

   public static long[] C(LongStream stream) {
      return stream.toArray();
   }

   public static Spliterator.OfLong D(long[] array, int fromIndex, int toIndex) {
      // D and m differ only in their characteristics flags, 0 versus 1040; Spliterators adds SIZED
      // and SUBSIZED to either.
      return Spliterators.spliterator(array, fromIndex, toIndex, 0);
   }

   public static int a(ApplicationInfo info) {
      return info.minSdkVersion;
   }

   public static int b(SeekableByteChannel channel, ByteBuffer buffer) throws IOException {
      // Returns the number of bytes read, possibly 0, or -1 at end of stream; r makes the same
      // read but drops this count.
      return channel.read(buffer);
   }

   public static long c(SeekableByteChannel channel) throws IOException {
      return channel.position();
   }

   public static long d(Spliterator.OfInt spliterator) {
      // Returns -1 unless the spliterator reports SIZED.
      return spliterator.getExactSizeIfKnown();
   }

   public static long e(Spliterator.OfLong spliterator) {
      return spliterator.getExactSizeIfKnown();
   }

   public static long f(LongBinaryOperator operator, long left, long right) {
      return operator.applyAsLong(left, right);
   }

   public static long g(LongUnaryOperator operator, long operand) {
      return operator.applyAsLong(operand);
   }

   public static long h(LongStream stream) {
      // sum wraps silently on long overflow: Long.MAX_VALUE plus 1 gives Long.MIN_VALUE.
      return stream.sum();
   }

   public static Object i(ConcurrentHashMap map, Object key) {
      // Yields a boxed 0L when the key has no mapping; a null key throws NullPointerException.
      return map.getOrDefault(key, 0L);
   }

   public static Object j(ConcurrentHashMap map, Object key, BiFunction remapping) {
      // compute runs remapping atomically for the key, passing null as the old value when the key
      // is absent; returning null removes the mapping. j, k and w make the same call, and w
      // discards the new value.
      return map.compute(key, remapping);
   }

   public static Object k(ConcurrentHashMap map, Object key, BiFunction remapping) {
      return map.compute(key, remapping);
   }

   public static Spliterator.OfInt l(int fromIndex, int toIndex, int[] array) {
      // Covers indexes fromIndex up to toIndex, exclusive; bounds outside the array throw
      // ArrayIndexOutOfBoundsException.
      return Spliterators.spliterator(array, fromIndex, toIndex, 0);
   }

   public static Spliterator.OfLong m(long[] array, int fromIndex, int toIndex) {
      return Spliterators.spliterator(array, fromIndex, toIndex, 1040);
   }

   public static IntStream n(int fromIndex, int toIndex, int[] array) {
      return Arrays.stream(array, fromIndex, toIndex);
   }

   public static LongStream o(Stream stream, ToLongFunction mapper) {
      // mapToLong is lazy: the mapper runs only when a terminal operation, such as the sum in h,
      // consumes the stream.
      return stream.mapToLong(mapper);
   }

   public static LongStream p(long[] array, int fromIndex, int toIndex) {
      return Arrays.stream(array, fromIndex, toIndex);
   }

   public static void q(SeekableByteChannel channel, long position) throws IOException {
      // A position past the end of the channel is allowed, and a later read from there returns -1.
      channel.position(position);
   }

   public static void r(SeekableByteChannel channel, ByteBuffer buffer) throws IOException {
      channel.read(buffer);
   }

   public static void s(Collection collection, Predicate filter) {
      // The removeIf result, which tells whether anything was removed, is discarded.
      collection.removeIf(filter);
   }

   public static void t(Map map, BiConsumer action) {
      map.forEach(action);
   }

   public static void u(Spliterator.OfInt spliterator, IntConsumer action) {
      spliterator.forEachRemaining(action);
   }

   public static void v(Spliterator.OfLong spliterator, LongConsumer action) {
      spliterator.forEachRemaining(action);
   }

   public static void w(ConcurrentHashMap map, Object key, BiFunction remapping) {
      map.compute(key, remapping);
   }

   public static void x(IntConsumer consumer, int value) {
      consumer.accept(value);
   }

   public static void y(LongConsumer consumer, long value) {
      consumer.accept(value);
   }

   public static boolean z(SeekableByteChannel channel) {
      return channel.isOpen();
   }
}
