/*
 * Counts live socket disconnects while reportEnabled is true. On the tenth, it sends at most one
 * feedback report per room per day through a repository built from the app's Hilt entry point. The
 * report is launched on the given lifecycle scope, and the counter and flag are cleared right
 * after the launch, not after it succeeds.
 */
package tv.velnelin.live.live.manager

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import app.message.SocketEventListener
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.net.FeedbackApiService
import tv.velnelin.live.me.repo.FeedbackRemoteDataSource
import tv.velnelin.live.me.repo.FeedbackRepository

class LiveSocketConnectReport(
    application: Application,
    val lifecycleScope: LifecycleCoroutineScope
) : SocketEventListener {
    val feedbackRepo: FeedbackRepository
    var disconnectCount = 0
    /**
     * Starts false, so nothing is counted until a caller sets it true; every path that sends or
     * skips a report sets it back to false.
     */
    var reportEnabled = false
    /**
     * Overwritten with a per-room key once the threshold is reached.
     */
    var lastReportKey = "reported_live_socket_disconnect"

    init {
        val appComponent = EntryPointAccessors.fromApplication(application.applicationContext, AppComponent::class.java)
        val apiService = appComponent.feedbackApiServiceProvider.get() as FeedbackApiService
        val feedbackDataSource = FeedbackRemoteDataSource(apiService)
        feedbackRepo = FeedbackRepository(feedbackDataSource)
    }

    override fun reportDisconnect(socketUrl: String?, roomId: Int?) {
        if (reportEnabled) {
            // The count only grows while reportEnabled is true and is reset once a report is sent.
            disconnectCount++
            if (disconnectCount >= 10) {
                // The yyyyMMdd string changes once per calendar day on the device clock, so
                // comparing it with the stored value means "already reported today".
                val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
                // roomId must be non-null by the tenth disconnect, or the !! throws.
                lastReportKey = "reported_live_socket_disconnect_${roomId!!}"
                val lastReported = MmkvUtils.getString(lastReportKey, "").orEmpty()
                // Report at most once a day per room
                if (lastReported == today) {
                    // The count is left as it is, so when reporting is re-enabled the next
                    // disconnect crosses the threshold again at once.
                    reportEnabled = false
                    return
                }

                val url = socketUrl!!
                val code = roomId
                val user = UserSession.getCurrentUser()
                // With no user or token nothing is sent and neither the count nor the flag resets,
                // so each later disconnect repeats this check.
                if (user?.token != null) {
                    val content = "WebSocket=$url connection failed,roomId=$code,disconnectCount=$disconnectCount"
                    lifecycleScope.launch {
                        // Sends this user's token with the text; a success stores today's date.
                        sendFeedbackReport(user, content)
                    }
                    disconnectCount = 0
                    reportEnabled = false
                }
            }
        }
    }
}
