/*
 * Confirming posts Unit.INSTANCE on the request_rtc_leave_mic_then_exit LiveEventBus channel for
 * its subscribers; cancelling takes no action.
 */
package tv.velnelin.live.live.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class LeaveMicConfirmCallback implements ConfirmDialogListener {

   @Override
   public final void onCancelClick() {
   }

   @Override
   public final void onConfirmClick() {
      LiveEventBus.get("request_rtc_leave_mic_then_exit").post(Unit.INSTANCE);
   }

}
