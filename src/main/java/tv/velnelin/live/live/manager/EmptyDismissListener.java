/*
 * Dialog dismiss listener whose onDismiss ignores its argument and does nothing.
 */
package tv.velnelin.live.live.manager;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {

   @Override
   public final void onDismiss(DialogInterface it) {
   }

}
