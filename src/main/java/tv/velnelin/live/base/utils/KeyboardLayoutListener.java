/*
 * Reacts to each global layout by reading the keyboard height and passing a changed value to the
 * callback, at most once per 100 ms. Sooner changes go to a DispatchRunnable posted on the root
 * view. All of this state lives in static KeyboardUtil fields shared by every instance.
 */
package tv.velnelin.live.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘监听布局
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * activity
     */
    public final Activity activity;

    /**
     * 键盘高度监听
     */
    public final KeyboardHeightCallback heightListener;

    /**
     * 声明根View
     */
    public final View rootView;


    public KeyboardLayoutListener(Activity activity, KeyboardHeightCallback heightListener, View rootView) {
        super();
        this.activity = activity;
        this.heightListener = heightListener;
        this.rootView = rootView;
    }

    @Override
    public final void onGlobalLayout() {
        var offset = KeyboardUtil.getKeyboardHeight(activity);
        if (KeyboardUtil.initialOffset == offset) {
            return;
        }


        if (offset != KeyboardUtil.keyboardHeight) {
            var now = System.currentTimeMillis();
            // A report at 1000 ms followed by a new height at 1050 ms gives 50, so the second
            // height is deferred rather than reported.
            if (now - KeyboardUtil.lastChangeTime > 100) {
                KeyboardUtil.keyboardHeight = offset;
                KeyboardUtil.lastChangeTime = now;
                heightListener.onHeightChanged(offset);
            } else {
                if (rootView != null) {
                    rootView.postDelayed(new DispatchRunnable(1, activity, heightListener), 100);
                }

            }
        }

        // Stored even when nothing was reported, so with a null root view a deferred height is
        // dropped and a repeat of it returns early above.
        KeyboardUtil.initialOffset = offset;
    }
}
