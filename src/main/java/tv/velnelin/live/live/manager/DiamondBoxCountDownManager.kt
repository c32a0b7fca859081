/*
 * Drives a repeating one-second tick for a listener, with a started flag so only one timer runs at
 * a time until stopCountDown is called.
 */
package tv.velnelin.live.live.manager

import android.os.CountDownTimer
import tv.velnelin.live.live.interfaces.ICountDownListener

class DiamondBoxCountDownManager {
    private var listener: ICountDownListener? = null
    private var countDownTimer: CountDownTimer? = null
    private var started = false

    fun setListener(listener: ICountDownListener?) {
        this.listener = listener
    }

    fun getListener(): ICountDownListener? {
        return listener
    }

    fun startCountDown() {
        // Repeated calls do nothing while a timer is running.
        if (started) {
            return
        }
        // With a total of Long.MAX_VALUE ms the timer in practice only ticks every 1000 ms, and
        // onFinish is not reached in normal use.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The listener is looked up on each tick, so it can be swapped or cleared while
                // running.
                getListener()?.onCountDownTick()
            }

            override fun onFinish() {
                getListener()?.onCountDownFinish()
            }
        }.apply {
            start()
            started = true
        }
    }

    fun stopCountDown() {
        started = false
        // cancel does not call onFinish; clearing started lets a later startCountDown create a
        // fresh timer.
        countDownTimer?.cancel()
    }
}
