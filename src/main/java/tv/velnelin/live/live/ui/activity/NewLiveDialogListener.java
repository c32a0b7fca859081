/*
 * Serves BaseNewLiveActivity both as a Coil image target and as a confirm-dialog listener.
 * Confirming stops the live stream through the activity's ViewModel, and a loaded cover image is
 * passed to the activity. The start, error and cancel callbacks do nothing.
 */
package tv.velnelin.live.live.ui.activity;

import android.graphics.drawable.Drawable;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;

public final class NewLiveDialogListener implements coil.target.Target, ConfirmDialogListener {
    public final BaseNewLiveActivity<?> activity;

    public NewLiveDialogListener(BaseNewLiveActivity baseNewLiveActivity) {
        this.activity = baseNewLiveActivity;
    }

    @Override
    public final void onStart(Drawable drawable) {
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onConfirmClick() {
        this.activity.getMViewModel().stopLive();
    }

    @Override
    public final void onSuccess(Drawable drawable) {
        // Only a successful load reaches the activity; a failed load leaves the cover as it was.
        this.activity.onLoadCoverImageSuccess(drawable);
    }

    @Override
    public final void onError(Drawable drawable) {
    }
}
