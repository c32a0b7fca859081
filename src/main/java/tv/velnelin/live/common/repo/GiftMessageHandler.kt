/*
 * Receives pushed messages by integer type and turns most of them into LuckyGiftWinnerInfo values
 * posted on giftLiveData, which winnerLiveData and winnerEvents return as the same instance. The
 * branches for 85, 27, 84, 83 and 141 read the JSONObject under "args" and do nothing when data is
 * not a JSONObject or that object is absent. Type 141 opens a reward dialog instead, types 31 and
 * 140 only delete stored keys, and unlisted types are ignored.
 */
package tv.velnelin.live.common.repo

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson

import org.json.JSONObject

import app.i18n.Translator
import app.message.MessageListener
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.CommonMarqueeViewInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.common.ui.fragment.RewardDialogFragment

object GiftMessageHandler : MessageListener {
    val giftLiveData = ValueTrackingLiveData<LuckyGiftWinnerInfo>()

    /** [giftLiveData] under the names the live screens use (through [LuckyGiftRepository]). */
    val winnerLiveData get() = giftLiveData
    val winnerEvents get() = giftLiveData
    val marqueeLiveData = ValueTrackingLiveData<LuckyGiftWinnerInfo>()
    @JvmField val gson = Gson()

    override fun onMessage(msgType: Int, data: Any?) {
        when (msgType) {
            85 -> {
                (data as? JSONObject)?.optJSONObject("args")?.let { json ->
                    gson.fromJson(json.toString(), LuckyGiftWinnerInfo::class.java).also {
                        // Whatever giftType and giftName the payload had are overwritten with 4
                        // and a fixed name before posting.
                        it.giftType = 4
                        it.giftName = "Merry Christmas"
                        giftLiveData.setValue(it)
                    }
                }

            }
            27 -> {
                (data as? JSONObject)?.optJSONObject("args")?.let { json ->
                    gson.fromJson(json.toString(), CommonMarqueeViewInfo::class.java).also {
                        // The marquee bean is wrapped as extendObject of a new LuckyGiftWinnerInfo
                        // with giftType 1 and times 10, and goes to giftLiveData rather than
                        // marqueeLiveData.
                        giftLiveData.setValue(LuckyGiftWinnerInfo(giftType = 1, times = 10, extendObject = it))
                    }
                }
            }
            84 -> {
                (data as? JSONObject)?.optJSONObject("args")?.let { json ->
                    gson.fromJson(json.toString(), LuckyGiftWinnerInfo::class.java).also {
                        // The translation key wins when giftNameKey is non-empty; otherwise the
                        // name is looked up by giftId.
                        if (it.giftNameKey.isNullOrEmpty()) {
                            it.giftName = Translator.getGiftName(it.giftId, "")
                        } else {
                            it.giftName = Translator.getText(it.giftNameKey, "")
                        }
                        it.giftType = 3
                        giftLiveData.setValue(it)
                    }
                }
            }
            83 -> {
                (data as? JSONObject)?.optJSONObject("args")?.let { json ->
                    gson.fromJson(json.toString(), LuckyGiftWinnerInfo::class.java).also {
                        if (it.giftNameKey.isNullOrEmpty()) {
                            it.giftName = Translator.getGiftName(it.giftId, "")
                        } else {
                            it.giftName = Translator.getText(it.giftNameKey, "")
                        }
                        // Type 9 is shown as type 1 for 500x wins, otherwise only as the current skin's jackpot toast
                        if (it.giftType == 9) {
                            if (it.times == 500) {
                                it.giftType = 1
                            } else {
                                // Each return@also skips setValue, dropping the message: giftType
                                // 9 with times 100 is posted only when activityTag equals
                                // XmasResources.subDir and jackpotToastV2 is non-empty, and keeps
                                // giftType 9.
                                val activityTag = it.activityTag ?: return@also
                                if (activityTag != XmasResources.subDir)
                                    return@also
                                if (it.jackpotToastV2.isNullOrEmpty())
                                    return@also
                            }
                        }
                        giftLiveData.setValue(it)
                    }
                }
            }
            141 -> {
                (data as? JSONObject)?.optJSONObject("args")?.also { json ->
                    if(!UserSession.isLoggedIn()) {
                        // Because also is inline, these returns leave onMessage itself, showing
                        // nothing when logged out or when there is no live top activity.
                        return
                    }
                    val topActivity = ActivityStack.getTop()
                    if(topActivity == null || topActivity.isFinishing || topActivity.isDestroyed) {
                        return
                    }
                    val day = json.optString("day")
                    if(topActivity is FragmentActivity) {
                        // An existing dialog under the tag is dismissed first, so a repeated 141
                        // message replaces it rather than stacking a second one.
                        topActivity.supportFragmentManager.also { fm ->
                            (fm.findFragmentByTag("rewardDialog") as? RewardDialogFragment)?.dismissAllowingStateLoss()

                            RewardDialogFragment.newInstance(day, null).show(fm, "rewardDialog")
                        }
                    }
                }
            }
            31 -> {
                MmkvUtils.remove("hide_common_notices")
            }
            140 -> {
                MmkvUtils.remove("hide_diamonds_pool_division_countdown")
            }
        }
    }
}
