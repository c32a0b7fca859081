/*
 * One Consumer class that stands in for eight element callbacks: the mode picks a static method in
 * a collection or spliterator helper class, and b and c carry the objects that callback needs. The
 * casts on b and c run inside accept, so a target or argument of the wrong type for its mode fails
 * with ClassCastException only when the first element arrives, not at construction.
 */
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class w_2 implements Consumer {
   public final int a;
   public final Object b;
   public final Object c;

   public w_2(int mode, Object target, Object argument) {
      this.a = mode;
      this.b = target;
      this.c = argument;
   }

   /**
    * Fixes mode 5 and stores the Consumer in c and the Function in b, the fields that case 5 reads
    * them back from.
    */
   public w_2(Consumer consumer, Function function) {
      this.a = 5;
      this.c = consumer;
      this.b = function;
   }

   // The mode selects the callback; b and c are its captured arguments.
   @Override
   public final void accept(Object element) {
      switch(this.a) {
         case 0:
            CollectSpliterators.FlatMapSpliterator.b((CollectSpliterators.FlatMapSpliterator)this.b, (Consumer)this.c, element);
            break;
         case 1:
            CollectSpliterators.FlatMapSpliteratorOfPrimitive.c((CollectSpliterators.FlatMapSpliteratorOfPrimitive)this.b, this.c, element);
            break;
         case 2:
            Collections2.FilteredCollection.a((Collections2.FilteredCollection)this.b, (Consumer)this.c, element);
            break;
         case 3:
            Collections2.TransformedCollection.b((Collections2.TransformedCollection)this.b, (Consumer)this.c, element);
            break;
         case 4:
            Iterables$4.a((Predicate)this.b, (Consumer)this.c, element);
            break;
         case 5:
            Iterables$5.a((Consumer)this.c, (Function)this.b, element);
            break;
         case 6:
            Maps.AsMapView.a((Maps.AsMapView)this.b, (BiConsumer)this.c, element);
            break;
         // Mode 7 and any value outside 0 to 6 land here.
         default:
            Maps.NavigableAsMapView.b((Maps.NavigableAsMapView)this.b, (BiConsumer)this.c, element);
      }

   }
}
