/*
 * Wraps a captured Consumer and Function into one Consumer. Each accepted element goes, with both
 * captured objects, to one of two static callbacks of CollectSpliterators$1, chosen by the mode
 * fixed at construction.
 */
package com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.Function;

public final class t_2 implements Consumer {
   public final int a;
   public final Consumer b;
   public final Function c;

   public t_2(Consumer consumer, Function function, int mode) {
      this.a = mode;
      this.b = consumer;
      this.c = function;
   }

   // The mode selects which of the two element callbacks receives the element.
   @Override
   public final void accept(Object element) {
      // Only mode 0 picks b; every other value, negative ones included, goes to a.
      switch(this.a) {
         case 0:
            CollectSpliterators$1.b(this.b, this.c, element);
            break;
         default:
            CollectSpliterators$1.a(this.b, this.c, element);
      }

   }
}
