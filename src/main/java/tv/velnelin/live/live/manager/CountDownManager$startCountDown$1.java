/*
 * A CountDownTimer tied to a CountDownManager that ticks every 1000 ms against a Long.MAX_VALUE
 * total, so within this class only onTick stops it. Each tick calls onCountDownTick on every
 * listener whose needCountDown returns true. When none of them needs it, the timer cancels itself,
 * clears the manager's countingDown flag and nulls its timer field.
 */
package tv.velnelin.live.live.manager;

import android.os.CountDownTimer;
import android.util.Log;

import tv.velnelin.live.live.interfaces.ICountDownListener;

/**
 * 读秒的计时器
 */
public final class CountDownManager$startCountDown$1 extends CountDownTimer {
    final CountDownManager manager;

    public CountDownManager$startCountDown$1(CountDownManager countDownManager) {
        super(Long.MAX_VALUE, 1000L);
        this.manager = countDownManager;
    }

    @Override
    public void onFinish() {
        for (ICountDownListener listener : this.manager.listeners) {
            listener.onCountDownFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        boolean continueCountDown = false;

        // The CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
        // a tick cause no ConcurrentModificationException; an empty list stops the timer on its
        // first tick.
        for (ICountDownListener listener : this.manager.listeners) {
            if (listener.needCountDown()) {
                listener.onCountDownTick();
                continueCountDown = true;
            }
        }

        if (!continueCountDown) {
            Log.i("CountDownManager", "continueCountDown = false,cancelCountDown");
            this.manager.countingDown = false;
            CountDownTimer timer = this.manager.timer;
            if (timer != null) {
                timer.cancel();
            }

            this.manager.timer = null;
        }

    }
}
