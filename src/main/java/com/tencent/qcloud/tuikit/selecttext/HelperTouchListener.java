/*
 * Passes a view's touch events to SelectTextHelper, with the constructor's mode choosing between a
 * general handler and a text-view handler.
 */
package com.tencent.qcloud.tuikit.selecttext;

import android.view.MotionEvent;
import android.view.View;

public final class HelperTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SelectTextHelper helper;

    public HelperTouchListener(SelectTextHelper selectTextHelper, int mode) {
        this.mode = mode;
        this.helper = selectTextHelper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The handler's boolean becomes the listener's result, so returning true consumes
                // the event for this view.
                return SelectTextHelper.handleTouch(this.helper, view, motionEvent);
            default:
                // Any mode other than 0 reaches this handler.
                return SelectTextHelper.handleTextViewTouch(this.helper, view, motionEvent);
        }
    }
}
