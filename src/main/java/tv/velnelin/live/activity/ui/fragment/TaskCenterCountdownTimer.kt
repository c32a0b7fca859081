/*
 * Shows a countdown to endTime in a TextView, updated each second: every tick recomputes the
 * remaining time from the system clock, splits it into days, hours, minutes and seconds, and
 * formats it with the fragment's string resources.
 */
package tv.velnelin.live.activity.ui.fragment

import android.os.CountDownTimer
import android.widget.TextView
import tv.velnelin.live.R

internal class TaskCenterCountdownTimer(
    private val endTime: Long,
    private val view: TextView,
    private val fragment: TaskCenterFragment
) : CountDownTimer(endTime, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val currentTime = System.currentTimeMillis()
        val time = endTime - currentTime
        // Remaining whole seconds until endTime
        (time / 1000).let {
            if (it > 0) {
                // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second; at zero
                // or below, the text is left as it was.
                val day: Int = (it / 60 / 60 / 24).toInt()
                val hour: Long = it / 60 / 60 % 24
                val minute: Int = (it / 60).toInt() % 60
                val seconds: Int = it.toInt() % 60
                if (day > 0) {
                    view.text = fragment.getString(R.string.task_center_day_hh_mm_ss, day, hour, minute, seconds)
                } else {
                    view.text = fragment.getString(R.string.task_center_hh_mm_ss, hour, minute, seconds)
                }
            }
        }
    }

    override fun onFinish() {
    }

}
