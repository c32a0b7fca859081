/*
 * A FlatMapSpliterator.Factory whose mode picks the primitive kind of spliterator it builds: 0 for
 * double, 1 for int and any other value for long. The remaining arguments are passed unchanged to
 * the chosen constructor.
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Function;

public final class y_2 implements CollectSpliterators.FlatMapSpliterator.Factory {
   public final int a;

   public y_2(int mode) {
      this.a = mode;
   }

   // The mode selects the primitive kind of the created spliterator.
   @Override
   public final Spliterator newFlatMapSpliterator(Spliterator prefix, Spliterator from, Function function, int characteristics, long estimatedSize) {
      // prefix is cast to the matching primitive spliterator type; a prefix of another kind throws
      // ClassCastException, while null passes the cast.
      switch(this.a) {
         case 0:
            return new CollectSpliterators.FlatMapSpliteratorOfDouble<>((Spliterator.OfDouble)prefix, from, function, characteristics, estimatedSize);
         case 1:
            return new CollectSpliterators.FlatMapSpliteratorOfInt<>((Spliterator.OfInt)prefix, from, function, characteristics, estimatedSize);
         default:
            return new CollectSpliterators.FlatMapSpliteratorOfLong<>((Spliterator.OfLong)prefix, from, function, characteristics, estimatedSize);
      }
   }
}
