/*
 * Int-valued form of the pattern in t_2: an IntConsumer that hands each int, with a captured
 * Consumer and IntFunction, to one of two static callbacks of
 * CollectSpliterators$1WithCharacteristics chosen by the construction-time mode.
 */
package com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class v_2 implements IntConsumer {
   public final int a;
   public final Consumer b;
   public final IntFunction c;

   public v_2(Consumer consumer, IntFunction function, int mode) {
      this.a = mode;
      this.b = consumer;
      this.c = function;
   }

   // The mode selects which of the two element callbacks receives the value.
   @Override
   public final void accept(int value) {
      // Mode 0 selects a and any other value selects b, the reverse of the letter pairing in t_2.
      switch(this.a) {
         case 0:
            CollectSpliterators$1WithCharacteristics.a(this.b, this.c, value);
            break;
         default:
            CollectSpliterators$1WithCharacteristics.b(this.b, this.c, value);
      }

   }
}
