/*
 * Counts down in one-second ticks, formats the remaining time as a zero-padded string for the
 * owner's callbackWithArg, and calls the owner's onFinish when the time runs out.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

class GiftGalleryCountdownTimerTick(
    millisInFuture: Long, private val owner: GiftGalleryCountdownTimer
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        // The day field is shown only when at least one full day remains. For example, 90061000 ms
        // gives "01d : 01h : 01m : 01s", while 3661000 ms gives "01h : 01m : 01s".
        val timeString = when {
            days > 0 -> String.format("%02dd : %02dh : %02dm : %02ds", days, hours, minutes, seconds)
            else -> String.format("%02dh : %02dm : %02ds", hours, minutes, seconds)
        }
        owner.callbackWithArg.invoke(timeString)
    }

    override fun onFinish() {
        owner.onFinish.invoke()
    }
}
