package app.checkin

import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession

/**
 * Remembers, per user and day, that the daily check-in popup has been dealt with (checked in or
 * closed), so it is offered at most once a day.
 */
class DailyCheckInHelper(private val activity: FragmentActivity) {

    private val key: String
        get() = "daily_check_in_day_${UserSession.getCurrentUser()?.uid}"

    fun isCheckedInToday(): Boolean = MmkvUtils.getString(key, null) == getCurrentDate()

    fun markCheckedInToday() {
        MmkvUtils.putString(key, getCurrentDate())
    }
}
