/*
 * Maps ResultState.Status ordinals to case numbers, SUCCESS to 1 and ERROR to 2, with any other
 * status left at 0, including one whose field is missing at run time.
 */
package tv.velnelin.live.live.manager;

import tv.velnelin.live.common.ResultState;

public abstract class ResultStatusSwitchMap {
   public static final int[] $SwitchMap$tv$velnelin$live$common$ResultState$Status;

   static {
      int[] mapping = new int[ResultState.Status.values().length];
      try {
         mapping[ResultState.Status.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ResultState.Status.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$tv$velnelin$live$common$ResultState$Status = mapping;
   }
}
