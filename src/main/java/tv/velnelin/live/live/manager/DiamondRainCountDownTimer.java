/*
 * Sends a listener a tick about once a second through a DiamondRainCountDownManager. The timer is
 * given a duration of Long.MAX_VALUE milliseconds, so in practice it ticks until it is cancelled.
 * Each callback reads the manager's current listener and does nothing when that listener is null.
 */
package tv.velnelin.live.live.manager;

import android.os.CountDownTimer;
import android.text.format.DateUtils;

import tv.velnelin.live.live.interfaces.ICountDownListener;

public final class DiamondRainCountDownTimer extends CountDownTimer {

    private final DiamondRainCountDownManager manager;

    public DiamondRainCountDownTimer(DiamondRainCountDownManager manager) {
        // Long.MAX_VALUE as the total length means onFinish would only follow an unbounded run;
        // the interval is one second.
        super(Long.MAX_VALUE, DateUtils.SECOND_IN_MILLIS);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ICountDownListener listener = manager.listener;
        if (listener != null) {
            listener.onCountDownTick();
        }
    }

    @Override
    public void onFinish() {
        ICountDownListener listener = manager.listener;
        if (listener != null) {
            listener.onCountDownFinish();
        }
    }

}
