/*
 * Keeps one XmasActivityInfo in activityInfo. It is first filled by a repository load, then
 * changed in place by type 92 pushes from MessageCenter. The listener is registered on
 * construction and removed in onCleared. A load also stores the activity tag in the companion
 * object, and a push is applied only when its tag matches that tag and activityInfo already holds
 * a value. Each push action updates some fields and reposts the same object; action 1 can also
 * post a start toast through GiftMessageHandler.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import org.json.JSONObject
import kotlinx.coroutines.launch
import app.cache.Helpers
import app.message.MessageCenter
import app.message.MessageListener
import tv.velnelin.live.base.app.BaseApplication
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.utils.LocaleUtils
import tv.velnelin.live.common.bean.CommonMarqueeViewInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.bean.XmasActivityInfo
import tv.velnelin.live.live.repo.XmasActivityRepository

class XmasActivityViewModel @Inject constructor(
        private val repo: XmasActivityRepository)
    : BaseViewModel(), MessageListener {

    val activityInfo = ValueTrackingLiveData<XmasActivityInfo>()

    // 92: Xmas activity push message
    init { MessageCenter.instance().addListener(92, this) }

    /** The loaded info's tag is the one the 92 pushes must carry. */
    fun getXmasActivityInfo() { viewModelScope.launch { activityInfo.postValue(repo.getXmasActivityInfo()?.also { activityTag = it.activityTag }) } }

    /**
     * Removes the listener added in init, using the same type and instance, so a cleared view
     * model stops handling type 92 pushes.
     */
    override fun onCleared() {
        super.onCleared()
        MessageCenter.instance().removeListener(92, this)
    }

    override fun onMessage(type: Int, ext: Any?) { when (type) {
        92 -> (ext as? JSONObject)?.optJSONObject("args")?.also { args -> activityInfo.value?.also { xmasActivityInfo ->
            val action = args.optInt("type", -1)
            val activityTag = args.optString("activityTag")
            // Before any load the stored tag is null, and optString never returns null, so every
            // push is ignored until a load returns info.
            if (activityTag==null || activityTag!=Companion.activityTag) return@also
            when(action) {
                0 -> { // 进度数据
                    var stage = 0
                    val progress = args.optDouble("progress", 0.0)
                    val total = args.optDouble("total", 0.0)
                    xmasActivityInfo.stage = stage
                    // Progress and total change only when total is positive and progress is
                    // non-negative. For example, progress 30 with total 100 is stored, while total
                    // 0 keeps the old pair. Stage is reset and the object reposted either way.
                    if (total>0 && progress>=0) {
                        xmasActivityInfo.total = total
                        xmasActivityInfo.progress = progress
                    }
                    activityInfo.postValue(xmasActivityInfo)
                }
                1 -> { // 活动开启状态
                    var stage = 1
                    val start = args.optLong("start", 0)
                    val end = args.optLong("end", 0)
                    val timeoutEnd = args.optInt("timeoutEnd", 0)
                    val timeoutStart = args.optInt("timeoutStart", 0)
                    val icon = args.optString("icon")
                    val url = args.optString("url")
                    val toastStart = args.optString("toastStart")
                    val msgStart = args.optJSONObject("msgStart")
                    val jackpotBaseUrl = args.optString("jackpotBaseUrl")
                    // The toast text is the msgStart entry keyed by the current language code.
                    val toastStartMsg = msgStart?.optString(LocaleUtils.languageCode)
                    xmasActivityInfo.stage = stage
                    xmasActivityInfo.start = start
                    xmasActivityInfo.end = end
                    xmasActivityInfo.timeoutEnd = timeoutEnd
                    xmasActivityInfo.timeoutStart = timeoutStart
                    xmasActivityInfo.icon = icon
                    xmasActivityInfo.url = url
                    activityInfo.postValue(xmasActivityInfo)
                    // The fields are already posted at this point, so a push without msgStart
                    // still updates the info and only the toast is skipped.
                    if (toastStartMsg==null || toastStart==null) return@also
                    //开启toast消息
                    val toastStartImg = XmasResources.loadDrawable(BaseApplication.application, toastStart, null)
                    val luckyGiftWinnerInfo = LuckyGiftWinnerInfo(type = 10, toast =
                        if (toastStartImg != null) {
                            CommonMarqueeViewInfo(msg = CommonMarqueeViewInfo.Msg(toastStartMsg), toastStartImg = toastStartImg)
                        } else {
                            CommonMarqueeViewInfo(msg = CommonMarqueeViewInfo.Msg(toastStartMsg),
                                    toastStartImgUrl = Helpers.concatStrings(jackpotBaseUrl, toastStart))
                        })
                    // The toast is sent as a type 10 LuckyGiftWinnerInfo on the shared
                    // giftLiveData, not through activityInfo.
                    GiftMessageHandler.giftLiveData.postValue (luckyGiftWinnerInfo)
                }
                2 -> { // 活动进行中...
                    var stage = 0
                    val icon = args.optString("icon")
                    val url = args.optString("url")
                    val total = args.optDouble("total", 0.0)
                    xmasActivityInfo.stage = stage
                    // A running activity restarts progress at 0 against the pushed total and is
                    // marked active.
                    xmasActivityInfo.progress = 0.0
                    xmasActivityInfo.total = total
                    xmasActivityInfo.icon = icon
                    xmasActivityInfo.url = url
                    xmasActivityInfo.active = 1
                    xmasActivityInfo.stage
                    activityInfo.postValue(xmasActivityInfo)
                }
                3 -> { // 活动结束
                    // Ending only clears active; stage, progress and the other fields keep their
                    // last pushed values.
                    xmasActivityInfo.active = 0
                    activityInfo.postValue(xmasActivityInfo)
                }
            }
        }}
    }}

    /**
     * The tag lives in the companion object, so all instances share it: a load in one view model
     * changes which pushes every other instance accepts.
     */
    companion object { var activityTag: String? = null }
}
