/*
 * Turns pushed MessageCenter messages and repository calls into observable state for activity
 * screens. The init block registers this view model for seven message types, and onCleared removes
 * the same seven, so the two lists must change together. onMessage routes each type to one
 * ResultStateFlow. It either parses the payload's args object with Gson or reads integers from it,
 * and payloads without args are dropped. Repository requests run in viewModelScope and post their
 * results to activityUrl, messageState or luckyRewardInfo.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.message.MessageCenter
import app.message.MessageListener
import tv.velnelin.live.common.ResultState
import app.live.ResultStates
import livedata.ResultStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.Pair
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.utils.GsonProvider
import tv.velnelin.live.common.bean.ActivityCommonNoticeInfo
import tv.velnelin.live.common.bean.CommonNoticeInfo
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.bean.SweetCPEffectInfo
import tv.velnelin.live.common.repo.ActivityUrlRepository
import javax.inject.Inject

class ActivityViewModel @Inject constructor(
    private val mRepo: ActivityUrlRepository
) : BaseViewModel(), MessageListener {

    /**
     * Holds the one in-flight activity-list request so that the next getActivityList call can
     * cancel it.
     */
    private var activityListJob: Job? = null
    /**
     * Set to the id given to getActivityList before its request starts.
     */
    private var currentActivityId: Int? = null

    private val mutableActivityUrl = MutableLiveData<ResultState<Any?>>()
    val activityUrl = mutableActivityUrl

    val messageState = ValueTrackingLiveData<Any>()
    val messageStateView = messageState

    val luckyCountDown = ResultStateFlow.Builder<LuckyRankingCountDown>().apply { allowNullValue = false }.create()
    val luckyRewardTrigger = ResultStateFlow.Builder<Unit>().apply { allowNullValue = false }.create()
    val luckyRewardTimes = ResultStateFlow.Builder<Int>().apply { allowNullValue = false }.create()
    val commonNotice = ResultStateFlow.Builder<CommonNoticeInfo>().apply { allowNullValue = false }.create()
    val sweetCpEffect = ResultStateFlow.Builder<SweetCPEffectInfo>().apply { allowNullValue = false }.create()
    val luckyRanking = ResultStateFlow.Builder<Any>().apply { allowNullValue = false }.create()
    val luckyRewardInfo = ResultStateFlow.Builder<Any>().apply { allowNullValue = false }.create()
    val luckyPlayTimes = ResultStateFlow.Builder<Int>().apply { allowNullValue = false }.create()
    val luckyRankScores = ResultStateFlow.Builder<Pair<Int, Int>>().apply { allowNullValue = false }.create()
    val activityCommonNotice = ResultStateFlow.Builder<ActivityCommonNoticeInfo>().apply { allowNullValue = false }.create()

    init {
        MessageCenter.getInstance().addListener(140, this)
        MessageCenter.getInstance().addListener(141, this)
        MessageCenter.getInstance().addListener(31, this)
        MessageCenter.getInstance().addListener(32, this)
        MessageCenter.getInstance().addListener(147, this)
        MessageCenter.getInstance().addListener(148, this)
        MessageCenter.getInstance().addListener(33, this)
    }

    /**
     * Every branch uses postValue, so this can be called from any thread. A type not listed falls
     * through the when with no effect.
     */
    override fun onMessage(type: Int, payload: Any?) {
        when (type) {
            140 -> {
                // The safe cast gives null for a payload that is not a JSONObject. optJSONObject
                // gives null when args is missing or not an object, so such messages are skipped.
                val args = (payload as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val ranking = GsonProvider.gson.fromJson(args.toString(), LuckyRankingCountDown::class.java)
                    luckyCountDown.postValue(ranking)
                }
            }
            141 -> {
                // No field of the payload is read for this type; only the trigger is posted.
                luckyRewardTrigger.postValue(Unit)
            }
            31 -> {
                val args = (payload as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val noticeInfo = GsonProvider.gson.fromJson(args.toString(), CommonNoticeInfo::class.java)
                    commonNotice.postValue(noticeInfo)
                }
            }
            32 -> {
                val args = (payload as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val sweetCpEffectInfo = GsonProvider.gson.fromJson(args.toString(), SweetCPEffectInfo::class.java)
                    sweetCpEffect.postValue(sweetCpEffectInfo)
                }
            }
            147 -> {
                val args = (payload as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    // A missing or non-numeric field falls back to 0. For example, args {"rank":3}
                    // posts Pair(3, 0).
                    val rank = args.optInt("rank", 0)
                    val scores = args.optInt("scores", 0)
                    luckyRankScores.postValue(Pair(rank, scores))
                }
            }
            148 -> {
                val args = (payload as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val playTimes = args.optInt("playTimes", 0)
                    // As with rank and scores, a missing playTimes posts 0 instead of skipping the
                    // message.
                    luckyPlayTimes.postValue(playTimes)
                }
            }
            33 -> {
                val args = (payload as? JSONObject)?.optJSONObject("args")
                if (args != null) {
                    val noticeInfo = GsonProvider.gson.fromJson(args.toString(), ActivityCommonNoticeInfo::class.java)
                    activityCommonNotice.postValue(noticeInfo)
                }
            }
        }
    }

    fun getActivityList(activityId: Int) {
        currentActivityId = activityId

        // 取消已有任务（避免重复执行）
        activityListJob?.cancel()
        // Cancelling before relaunching means a response for an earlier activity id that has not
        // yet posted can no longer post after the newer request.
        activityListJob = null

        // 启动新请求
        activityListJob = viewModelScope.launch {
            // Only success is published. A failure leaves messageState unchanged, so observers see
            // no error state from this call.
            mRepo.getActivityList(activityId).onSuccess {
                messageState.postValue(ResultStates.success(ResultState.companion, it))
            }
        }
    }

    fun getActivityUrl() {
        // This runs on Dispatchers.IO, so results must go through postValue; LiveData allows
        // setValue only on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            mRepo.getActivityUrl()
                .onSuccess {
                    mutableActivityUrl.postValue(ResultStates.success(ResultState.companion, it))
                }.onFailure { throwable ->
                    mutableActivityUrl.postValue(ResultStates.error(ResultState.companion, throwable))
                }
        }
    }

    fun getLuckyRewardInfo() {
        viewModelScope.launch {
            // Failures are ignored here too, so luckyRewardInfo receives only successful values
            // from this method.
            mRepo.getLuckyRewardInfo().onSuccess {
                luckyRewardInfo.postValue(it)
            }
        }
    }

    /**
     * Cancels the list job and unregisters from the same seven types added in init. MessageCenter
     * is a singleton, so without this removal it could keep calling this instance after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        activityListJob?.cancel()
        activityListJob = null
        MessageCenter.getInstance().removeListener(140, this)
        MessageCenter.getInstance().removeListener(141, this)
        MessageCenter.getInstance().removeListener(31, this)
        MessageCenter.getInstance().removeListener(32, this)
        MessageCenter.getInstance().removeListener(147, this)
        MessageCenter.getInstance().removeListener(148, this)
        MessageCenter.getInstance().removeListener(33, this)
    }
}
