/*
 * Sends the live socket connection report as a feedback message with the user's token. Only when
 * the call succeeds does it clear the disconnect counter, turn reporting off and record today's
 * date under lastReportKey.
 */
package tv.velnelin.live.live.manager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import result.Failure
import result.Success
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.me.repo.FeedbackRemoteDataSource

// ─────────────────────────────────────────────────────────────────────────────
// LiveSocketConnectReport
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Sends the connection report through the feedback interface.
 * On success the disconnect count is reset and today's date is stored.
 */
internal suspend fun LiveSocketConnectReport.sendFeedbackReport(user: User, text: String) {
    // Without a feedbackRepo the result is null and nothing changes. A Failure likewise leaves the
    // counter, the flag and the stored day untouched.
    val result = feedbackRepo?.let { (it.remoteDataSource as FeedbackRemoteDataSource).feedback(user.token, text, null, null) }
    result
        ?.let {
            when (it) {
                is Failure -> {
                }
                is Success<*> -> {
                    disconnectCount = 0
                    reportEnabled = false
                    // The day is stored as an eight-digit yyyyMMdd string in the default locale.
                    val day = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                    MmkvUtils.putString(lastReportKey, day)
                }
            }
        }
}
