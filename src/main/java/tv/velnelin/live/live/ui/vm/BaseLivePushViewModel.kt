/*
 * Runs the host side of a live broadcast against the push remote data source: it opens the live,
 * sends heartbeats, pauses and resumes, and stops it. Results reach the screens as ActionEvent
 * codes on helper, through LiveData fields, and as Booleans on the LiveEventBus keys livePause and
 * liveResume. isLive is the shared gate. startSendHeartbeat sets it, while sendStopLiveCmd and
 * message 14 clear it, and starting, stopping and both messages check it first. Stopping goes
 * through the push handler's stopPush while it is pushing, and otherwise straight to the stop
 * request. onMessage handles server message 14, which carries the end-of-live summary, and message
 * 24, which carries a warning.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.ActionEvent
import app.i18n.Translator
import app.message.MessageCenter
import app.message.MessageListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.utils.GsonProvider
import tv.velnelin.live.common.bean.BitrateConfig
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.LiveStatsInfo
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.LivePushInitInfo
import tv.velnelin.live.live.bean.LiveWarningInfo
import tv.velnelin.live.live.interfaces.IGetVideoSnapshot
import tv.velnelin.live.live.repo.LiveRoomRepository
import tv.velnelin.live.live.repo.LivePushRemoteDataSourceImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import result.Failure
import result.Success
import tv.velnelin.live.common.ResultState

abstract class BaseLivePushViewModel(
    val liveRepo: LiveRoomRepository
) : BaseViewModel(), MessageListener, IGetVideoSnapshot {

    // ========== 直播事件 ==========
    val helper: ValueTrackingLiveData<ActionEvent> by lazy { ValueTrackingLiveData<ActionEvent>() }
    
    // ========== 直播设置 ==========
    lateinit var streamSetting: StreamSetting
    
    /**
     * Volatile because it is written from IO coroutines and read on other threads. Outside code
     * cannot set it, and inside this class only startSendHeartbeat sets it to true.
     */
    @Volatile
    var isLive: Boolean = false
        protected set
    
    /**
     * False from the moment sendStopLiveCmd begins until the liveStop reply arrives, whether that
     * reply succeeds or fails.
     */
    @Volatile
    var stopCmdSent: Boolean = false
    
    var startLiveRequested: Boolean = false
    
    var liveInfo: LiveInfo? = null
    
    // ========== 心跳管理 ==========
    protected var heartbeatJob: Job? = null
    /**
     * Read again on every loop pass, so a new value applies after the current delay ends; 10000
     * means one heartbeat every 10 seconds.
     */
    var heartbeatIntervalMs: Long = 10000L
    
    // ========== LiveData ==========
    val stateLiveData = MutableLiveData<ResultState<LivePushInitInfo>>()
    /**
     * Another name for stateLiveData, not a second LiveData.
     */
    val state: MutableLiveData<ResultState<LivePushInitInfo>> = stateLiveData
    /** Same object as stateLiveData: the liveInit result the live screen and room fragments read. */
    val stateView: MutableLiveData<ResultState<LivePushInitInfo>> get() = stateLiveData
    /**
     * JvmField exposes this as a plain field to Java callers, without a getter.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>(false)
    val messageData = MutableLiveData<String?>()
    
    // ========== 重试计数 ==========
    val maxRetryCount = 3
    
    // ========== 码率配置 ==========
    var bitrateConfig: BitrateConfig? = null
    
    // ========== 主播警告 ==========
    val warningData: ValueTrackingLiveData<LiveWarningInfo?> = ValueTrackingLiveData()
    
    /**
     * Both flags change only when a pause or resume request succeeds, and then to opposite values;
     * a failed request leaves them as they were.
     */
    var isPaused: Boolean = false
    
    var isResumed: Boolean = false
    
    // ========== 观众人数 ==========
    val countData = MutableLiveData<Int>(0)
    
    // ========== 抽象方法 ==========
    abstract fun onPushStarted()
    abstract fun handleUrl(url: String)
    
    // ========== 开始直播 ==========
    fun startLive(title: String?, scene: Int?, type: Int?, category: Int?, cover: String?, thumb: Int?) {
        // Repeated start taps are ignored while a live is running.
        if (isLive) return
        helper.postValue(ActionEvent(3, null))
        startLiveRequested = false
        // The arguments follow the setup screen: title, ticket price, tag, live type, password
        // and stream type (0 video, 1 voice). The push type picks the RTC start call.
        val pushType = (this as? NewLivePushViewModel)?.pushType ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val result = pushSource.liveStart(
                UserSession.getToken(), title ?: "", scene, type, category, cover ?: "", pushType, null, thumb
            )
            if (result is Success<*>) {
                // The opened live's id stored here is what pause, resume and stop send later.
                liveInfo = result.data as LiveInfo?
                // Pushing starts once the server has opened the live; the pusher's own callbacks
                // then report action 1.
                withContext(Dispatchers.Main) {
                    (this@BaseLivePushViewModel as? NewLivePushViewModel)?.let {
                        it.pushHandler?.startPush()
                        it.liveInit()
                    }
                }
            } else {
                // On failure, action 2 is posted with the error, liveInfo keeps its old value and
                // isLive stays false.
                helper.postValue(ActionEvent(2, (result as Failure).error))
            }
        }
    }

    /**
     * The cast runs on every access, so the repository must hold a LivePushRemoteDataSourceImpl.
     */
    private val pushSource: LivePushRemoteDataSourceImpl
        get() = liveRepo.remoteDataSource as LivePushRemoteDataSourceImpl

    /**
     * Called once the stream is up: the live counts as running and a heartbeat (status 1) is sent
     * every heartbeatIntervalMs until stopSendHeartbeat.
     */
    protected fun startSendHeartbeat() {
        isLive = true
        // Cancelling the previous job first keeps a single heartbeat loop running when this is
        // called twice.
        heartbeatJob?.cancel()
        heartbeatJob = viewModelScope.launch(Dispatchers.IO) {
            // The loop ends when stopSendHeartbeat or sendStopLiveCmd cancels it, or when
            // viewModelScope is cleared.
            while (isActive) {
                pushSource.liveHeartbeat(UserSession.getToken(), 1)
                delay(heartbeatIntervalMs)
            }
        }
    }
    
    fun pauseLive() {
        // With no opened live, nothing is requested and no bus event is posted.
        val liveId = liveInfo?.liveId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // Any result other than Success counts as failure, and the Boolean is posted in both
            // cases.
            val ok = pushSource.livePause(UserSession.getToken(), liveId) is Success<*>
            if (ok) {
                isPaused = true
                isResumed = false
            }
            // The live screen starts or keeps its pause countdown from this result.
            LiveEventBus.get<Boolean>("livePause").post(ok)
        }
    }
    
    fun resumeLive() {
        val liveId = liveInfo?.liveId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val ok = pushSource.liveResume(UserSession.getToken(), liveId) is Success<*>
            if (ok) {
                isPaused = false
                isResumed = true
            }
            LiveEventBus.get<Boolean>("liveResume").post(ok)
        }
    }
    
    fun stopLive() {
        // Does nothing when no live is running.
        if (!isLive) return
        helper.postValue(ActionEvent(6, null))
        val self = this as NewLivePushViewModel
        // While the pusher is active, stopping goes through stopPush; otherwise the stop request
        // is sent right away.
        if (self.pushHandler != null && self.pushHandler!!.isPushing) {
            self.pushHandler?.stopPush()
        } else if (self.isLive) {
            self.sendStopLiveCmd()
        }
    }
    
    fun sendStopLiveCmd() {
        // Clearing isLive first makes later stopLive calls and stop messages return early.
        stopCmdSent = false
        isLive = false
        // With no liveInfo, liveId 0 is sent.
        val liveId = liveInfo?.liveId ?: 0
        viewModelScope.launch(Dispatchers.IO) {
            heartbeatJob?.cancel()
            val result = pushSource.liveStop(UserSession.getToken(), liveId)
            stopCmdSent = true
            // The stop reply carries the summary; without one the known live info is shown.
            (result as? Success<*>)?.data?.let { liveInfo = it as LiveInfo }
            helper.postValue(ActionEvent(4, liveInfo))
        }
    }
    
    fun stopSendHeartbeat() {
        heartbeatJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            // Status 0 tells the server the stream stopped sending.
            pushSource.liveHeartbeat(UserSession.getToken(), 0)
        }
    }
    
    // ========== MessageListener 实现 ==========
    override fun onMessage(what: Int, msg: Any?) {
        // Message 14 ends the live and fills liveInfo from its args; message 24 posts a warning.
        when (what) {
            14 -> {
                val data = msg as? JSONObject
                val result = data?.optJSONObject("args")
                val liveId = result?.optInt("live_id")
                val info = liveInfo
                // When a live is known, its id must match. For example, liveInfo.liveId 57 with
                // live_id 58 is ignored. With no liveInfo, any message 14 is handled.
                if (info != null) {
                    if (liveId == null || liveId != info.liveId) return
                }
                if (!isLive) return
                // Cleared before stopping, so a stopLive called afterwards returns early.
                isLive = false
                val self = this as NewLivePushViewModel
                if (self.pushHandler != null && self.pushHandler!!.isPushing) {
                    self.pushHandler?.stopPush()
                } else {
                    self.sendStopLiveCmd()
                }
                // Without args, the stream is still stopped, but this message adds no summary.
                if (result == null) return
                val duration = result.optLong("duration")
                val fansCount = result.optInt("fans_count")
                // A missing profit gives 0.0, narrowed to Float, and a missing stop_type gives -1.
                // The other fields take org.json's defaults.
                val profit = result.optDouble("profit", 0.0).toFloat()
                val likeCount = result.optInt("like_count")
                val uv = result.optInt("uv")
                val stopType = result.optInt("stop_type", -1)
                val reason = result.optString("reason")
                val banTime = result.optString("ban_time")
                val stats = result.optJSONObject("stats")
                // Each write does nothing when liveInfo is null, and action 4 then carries null.
                liveInfo?.status = 2
                liveInfo?.duration = duration
                liveInfo?.fansCount = fansCount
                liveInfo?.profit = profit
                liveInfo?.onlineCount = likeCount
                liveInfo?.uv = uv
                liveInfo?.stop_type = stopType
                liveInfo?.reason = reason
                liveInfo?.ban_time = banTime
                // Stats are parsed with Gson only when present; otherwise the earlier liveStats
                // stay.
                if (stats != null) {
                    liveInfo?.liveStats = GsonProvider.gson
                        .fromJson(stats.toString(), LiveStatsInfo::class.java)
                }
                liveInfo.toString()
                helper.postValue(ActionEvent(4, liveInfo))
            }
            24 -> {
                // Warnings are dropped when no live is running.
                if (!isLive) return
                val data = msg as? JSONObject
                val result = data?.optJSONObject("args")
                if (result != null) {
                    val warningInfo = GsonProvider.gson
                        .fromJson(result.toString(), LiveWarningInfo::class.java)
                    // Warnings without msg are not posted. msg becomes the Translator.getText
                    // result for msgTransKey, with the original text passed along.
                    if (warningInfo.msg != null) {
                        val msgTransKey = warningInfo.msgTransKey
                        val text = warningInfo.msg
                        warningInfo.msg = Translator.getText(msgTransKey, text)
                        warningData.postValue(warningInfo)
                    }
                }
            }
        }
    }
    
    override fun onCleared() {
        super.onCleared()
        val user = UserSession.getCurrentUser()
        // The room id falls back to 1 when there is no current user or no im data.
        MessageCenter.getInstance().removeListener(user?.im?.roomId ?: 1, this)
    }
}
