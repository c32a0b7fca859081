/*
 * Adapts an androidx Observer to two static handlers on SelectTextHelper, choosing the handler by
 * the mode fixed at construction.
 */
package com.tencent.qcloud.tuikit.selecttext;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class HelperObserver implements Observer {
    public final int mode;
    public final SelectTextHelper helper;

    public HelperObserver(SelectTextHelper selectTextHelper, int mode) {
        this.mode = mode;
        this.helper = selectTextHelper;
    }

    @Override
    public final void onChanged(Object obj) {
        // Mode 0 goes to handleEventChanged and every other mode to handleEventReceived. A
        // non-null value that is not a Unit fails the cast with ClassCastException.
        switch (this.mode) {
            case 0:
                SelectTextHelper.handleEventChanged(this.helper, (Unit) obj);
                return;
            default:
                SelectTextHelper.handleEventReceived(this.helper, (Unit) obj);
                return;
        }
    }
}
