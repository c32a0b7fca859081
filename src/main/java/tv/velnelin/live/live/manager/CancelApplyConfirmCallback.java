/*
 * Confirm-dialog listener: confirming posts Unit.INSTANCE on the request_rtc_cancel_apply
 * LiveEventBus channel, while cancelling takes no action at all.
 */
package tv.velnelin.live.live.manager;

import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class CancelApplyConfirmCallback
        implements ConfirmDialogListener {

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onConfirmClick() {
        LiveEventBus.get("request_rtc_cancel_apply").post(Unit.INSTANCE);
    }

}
