/*
 * Receives pushed messages, parses the "args" object of a JSONObject payload into a
 * RewardLotteryInfo and shows it as a dialog on the topmost activity. Payloads that are not a
 * JSONObject, or that lack "args", are dropped. Before showing, any pending dismissRunnable is
 * removed from the shared handler, so a queued clear of slideShow does not run.
 * shouldShowTopupPopup is a separate check that reads login state and two stored preference
 * values.
 */
package tv.velnelin.live.common.manager

import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.message.MessageListener
import com.google.gson.Gson
import org.json.JSONObject
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.RewardLotteryInfo
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.fragment.RewardLotteryDialogFragment

object RewardLotteryMessageHandler : MessageListener {

    
    var slideShow: SlideShow? = null
    var handler: Handler? = null

    
    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }
    
    /**
     * Clears slideShow when run; onMessage cancels it through handler, so handler must be assigned
     * for that cancel to take effect.
     */
    val dismissRunnable = Runnable {
                slideShow = null
    }

    /**
     * 判断当前用户是否需要弹出充值弹窗
     */
    fun shouldShowTopupPopup(): Boolean {
        // True only when the user is logged in, the don't-show flag is not set, and the stored
        // show day differs from getCurrentDate(); a stored day equal to today gives false.
        return UserSession.isLoggedIn() &&
            MmkvUtils.getBoolean("first_topup_dont_show_again", false) != true &&
            !TextUtils.equals(
                MmkvUtils.getString("showed_topup_popup_day", null),
                getCurrentDate()
            )
    }

    override fun onMessage(msgType: Int, `object`: Any?) {
        handler?.removeCallbacks(dismissRunnable)
        val data = `object` as? JSONObject ?: return
        val args = data.optJSONObject("args")
        if (null != args) {
            val info = gsonLazy.value.fromJson<RewardLotteryInfo>(
                args.toString(),
                RewardLotteryInfo::class.java
            )!!
            handler?.removeCallbacks(dismissRunnable)

            
            val activity = ActivityStack.getTop()
            if (null == activity || activity.isFinishing || activity.isDestroyed) {
                return
            }

            val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            if (null == fragmentManager) {
                return
            }

            RewardLotteryDialogFragment.newInstance(info).show(
                fragmentManager,
                "RewardLotteryDialogFragment"
            )
        }
    }
}
