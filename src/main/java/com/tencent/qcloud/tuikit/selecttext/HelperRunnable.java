/*
 * A Runnable that, when run, calls one of two static actions on SelectTextHelper for the helper it
 * holds.
 */
package com.tencent.qcloud.tuikit.selecttext;

public final class HelperRunnable implements Runnable {
    public final int mode;
    public final SelectTextHelper helper;

    public HelperRunnable(SelectTextHelper selectTextHelper, int mode) {
        this.mode = mode;
        this.helper = selectTextHelper;
    }

    @Override
    public final void run() {
        // Only 0 is told apart: mode 0 runs runPendingAction, and any other value runs
        // runDelayedAction.
        switch (this.mode) {
            case 0:
                SelectTextHelper.runPendingAction(this.helper);
                return;
            default:
                SelectTextHelper.runDelayedAction(this.helper);
                return;
        }
    }
}
