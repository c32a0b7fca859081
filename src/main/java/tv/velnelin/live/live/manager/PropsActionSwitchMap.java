/*
 * Maps PropsActionType ordinals to case numbers, USE to 1 and GET to 2, with other constants at 0;
 * a constant absent at run time is caught and left at 0.
 */
package tv.velnelin.live.live.manager;

import tv.velnelin.live.live.ui.view.PropsActionType;

public abstract class PropsActionSwitchMap {
   public static final int[] $SwitchMap$tv$velnelin$live$live$ui$view$PropsActionType;

   static {
      int[] mapping = new int[PropsActionType.values().length];
      try {
         mapping[PropsActionType.USE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[PropsActionType.GET.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$tv$velnelin$live$live$ui$view$PropsActionType = mapping;
   }
}
