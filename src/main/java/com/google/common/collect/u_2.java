/*
 * Static one-line forwarders that each call a single collection, map, set or spliterator method on
 * their first argument and return its result unchanged, so any exception from the callee passes
 * straight through. Several members behave identically and differ only in declared parameter
 * types: A, l and m call forEach; B, r and s call forEachRemaining; C and t call removeIf; D, w
 * and x call tryAdvance.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntFunction;

// Thin static wrappers around collection and spliterator calls.
public abstract class u_2 {
   public static void A(Collection collection, w_2 action) {
      collection.forEach(action);
   }

   public static void B(Spliterator spliterator, w_2 action) {
      spliterator.forEachRemaining(action);
   }

   public static boolean C(Collection collection, A_2 filter) {
      return collection.removeIf(filter);
   }

   public static boolean D(Spliterator spliterator, x_2 action) {
      return spliterator.tryAdvance(action);
   }

   /**
    * estimateSize returns Long.MAX_VALUE when the size is unknown or too costly to compute.
    */
   public static long a(Spliterator.OfInt spliterator) {
      return spliterator.estimateSize();
   }

   public static Object b(IntFunction function, int value) {
      return function.apply(value);
   }

   /**
    * getComparator returns null for a spliterator sorted in natural order and, by default, throws
    * IllegalStateException if the spliterator does not report SORTED.
    */
   public static Comparator c(Spliterator spliterator) {
      return spliterator.getComparator();
   }

   /**
    * The casts in d, e, g, h and i throw ClassCastException for an object of another type and let
    * null through.
    */
   public static Spliterator.OfDouble d(Object object) {
      return (Spliterator.OfDouble)object;
   }

   public static Spliterator.OfInt e(Object object) {
      return (Spliterator.OfInt)object;
   }

   /**
    * trySplit returns null when the spliterator cannot be split further.
    */
   public static Spliterator.OfInt f(Spliterator.OfInt spliterator) {
      return spliterator.trySplit();
   }

   public static Spliterator.OfLong g(Object object) {
      return (Spliterator.OfLong)object;
   }

   public static Spliterator.OfPrimitive h(Object object) {
      return (Spliterator.OfPrimitive)object;
   }

   public static Spliterator i(Object object) {
      return (Spliterator)object;
   }

   public static Spliterator j(Object[] array) {
      // Covers the whole array, and Spliterators adds SIZED and SUBSIZED to the given flags; j and
      // y differ only in the flag value, 17 versus 16, so their results differ in one reported
      // characteristic bit.
      return Spliterators.spliterator(array, 17);
   }

   /**
    * Covers indexes 0 up to toIndex, exclusive; a toIndex above the array length or below 0 throws
    * ArrayIndexOutOfBoundsException.
    */
   public static Spliterator k(Object[] array, int toIndex) {
      return Spliterators.spliterator(array, 0, toIndex, 17);
   }

   public static void l(Collection collection, w_2 action) {
      collection.forEach(action);
   }

   public static void m(Collection collection, Consumer consumer) {
      collection.forEach(consumer);
   }

   public static void n(Map map, BiConsumer consumer) {
      map.forEach(consumer);
   }

   public static void o(Set set, Consumer consumer) {
      set.forEach(consumer);
   }

   public static void p(Spliterator.OfInt spliterator, v_2 action) {
      spliterator.forEachRemaining(action);
   }

   /**
    * Raw call: the compiler does not check that action is the consumer type matching the
    * spliterator's primitive kind.
    */
   public static void q(Spliterator.OfPrimitive spliterator, Object action) {
      spliterator.forEachRemaining(action);
   }

   public static void r(Spliterator spliterator, w_2 action) {
      spliterator.forEachRemaining(action);
   }

   public static void s(Spliterator spliterator, Consumer consumer) {
      spliterator.forEachRemaining(consumer);
   }

   public static boolean t(Collection collection, A_2 filter) {
      return collection.removeIf(filter);
   }

   /**
    * tryAdvance returns false, without calling the action, once no element remains.
    */
   public static boolean u(Spliterator.OfInt spliterator, v_2 action) {
      return spliterator.tryAdvance(action);
   }

   public static boolean v(Spliterator.OfPrimitive spliterator, Object action) {
      return spliterator.tryAdvance(action);
   }

   public static boolean w(Spliterator spliterator, x_2 action) {
      return spliterator.tryAdvance(action);
   }

   public static boolean x(Spliterator spliterator, Consumer consumer) {
      return spliterator.tryAdvance(consumer);
   }

   public static Spliterator y(Object[] array) {
      return Spliterators.spliterator(array, 16);
   }

   /**
    * Same bounds rules as k.
    */
   public static Spliterator z(Object[] array, int toIndex) {
      return Spliterators.spliterator(array, 0, toIndex, 16);
   }
}
