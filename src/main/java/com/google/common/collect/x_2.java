/*
 * A Consumer whose mode decides what happens to each element relative to one captured target b. It
 * can forward the element to one of two spliterator callbacks, store it in an OptionalState, add
 * it to a Collection, or pass it as a Multiset.Entry to P_2.e.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class x_2 implements Consumer {
   public final int a;
   public final Object b;

   public x_2(Object target, int mode) {
      this.a = mode;
      this.b = target;
   }

   // The mode selects the callback; b is its captured target.
   @Override
   public final void accept(Object element) {
      switch(this.a) {
         case 0:
            CollectSpliterators.FlatMapSpliterator.a((CollectSpliterators.FlatMapSpliterator)this.b, element);
            break;
         case 1:
            CollectSpliterators.FlatMapSpliteratorOfPrimitive.d((CollectSpliterators.FlatMapSpliteratorOfPrimitive)this.b, element);
            break;
         case 2:
            ((OptionalState)this.b).set(element);
            break;
         case 3:
            ((Collection)this.b).add(element);
            break;
         default:
            // The element itself must be a Multiset.Entry here; any other element throws
            // ClassCastException.
            P_2.e((ObjIntConsumer)this.b, (Multiset.Entry)element);
      }

   }
}
