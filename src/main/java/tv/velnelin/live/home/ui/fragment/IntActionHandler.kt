package tv.velnelin.live.home.ui.fragment

import com.landevex.fireparadise.base.Interval.Interval

/**
 * Finish block of an [Interval], picked by [action]. The call timer (action 18) never ends on its
 * own, so its finish does nothing.
 */
class IntActionHandler(private val action: Int) : (Interval, Long) -> Unit {
    override fun invoke(interval: Interval, last: Long) {
    }
}
