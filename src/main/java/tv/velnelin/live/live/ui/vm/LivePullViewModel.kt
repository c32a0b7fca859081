/*
 * Loads a live room's init info for a viewer through LivePullRepository on Dispatchers.IO, posts
 * loading and then error or success into liveInitState, and caches the data in initInfo. Several
 * public properties are aliases of the same objects: liveInitResult is liveInitState,
 * initInfoLiveData is watchInfo, playState is ticketLive, and pullInitInfo reads initInfo.
 * MessageCenter messages registered in init are turned into typeLive maps or ActionEvents in
 * onMessage. A main-looper handler's pending callbacks are cleared on each init, in stopStateCheck
 * and in onCleared.
 */
package tv.velnelin.live.live.ui.vm

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.ActionEvent
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import result.Result
import app.live.ResultStates
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.LivePullInitInfo
import tv.velnelin.live.live.repo.LivePullRepository

class LivePullViewModel @Inject constructor(mRepo: LivePullRepository) : BaseViewModel(), MessageListener {
    val repo: LivePullRepository = mRepo
    var initInfo: LivePullInitInfo? = null
    val liveInitState = ValueTrackingLiveData<ResultState<LivePullInitInfo>>()
    val liveInitResult = liveInitState
    val watchInfo = MutableLiveData<LivePullInitInfo>()
    /** The init info of the room on screen, posted once its fragment is in place. */
    val initInfoLiveData = watchInfo
    val pullInitInfo: LivePullInitInfo?
        get() = initInfo
    var isExitTipDisabled = false
    val events by lazy { ValueTrackingLiveData<ActionEvent>() }
    /**
     * Created lazily, so the first removeCallbacksAndMessages call builds it; anything posted to
     * it runs on the main thread.
     */
    internal val handler by lazy { Handler(Looper.getMainLooper()) }
    val typeLive = ValueTrackingLiveData<HashMap<String, Int>>()
    var firstWatchDone = false
    val ticketLive = ValueTrackingLiveData<VideoPlayState>()
    /** The play state the room fragment follows; the overlay writes it as ticketLive. */
    val playState = ticketLive

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val value = ValueTrackingLiveData<Boolean>()

        MessageCenter.getInstance().register(11, this)
        MessageCenter.getInstance().register(14, this)
        MessageCenter.getInstance().register(12, this)
        MessageCenter.getInstance().register(13, this)
        MessageCenter.getInstance().register(22, this)
        MessageCenter.getInstance().register(23, this)
    }

    fun firstWatchTaskAccomplished() {
        // The flag is set before the report runs, so it stays true even if the repository call
        // fails.
        firstWatchDone = true

        viewModelScope.launch(Dispatchers.IO) { repo.firstWatchTaskAccomplished() }
    }

    fun liveInit(liveId: Int, token: String, liveType: Int, ticket: Int, duration: Int) {
        // Drops any callbacks still queued from an earlier room before loading the new one.
        handler.removeCallbacksAndMessages(null)

        // Joins the user's IM room, falling back to room 1 when the user has no im data; with no
        // current user the join is skipped, but the init request is still made.
        UserSession.getCurrentUser()?.let { user ->
            MessageCenter.getInstance().joinRoom(user.im?.roomId ?: 1)
        }
        liveInitState.postValue(ResultStates.loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repo.liveInit(liveId, liveType, ticket, duration, token)) {
                is Result.Error -> {
                    liveInitState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    // initInfo is set before the success is posted, so pullInitInfo already holds
                    // the new data when that state arrives.
                    initInfo = result.data as LivePullInitInfo?
                    liveInitState.postValue(ResultStates.success(result.data as LivePullInitInfo))
                }
            }
        }
    }

    /**
     * Pull init of the room the viewer opens: the same loading, error and success posts as
     * liveInit, for the given user, room and live (pushId and password only when set).
     */
    fun startLiveInit(userId: Int, password: String?, roomId: Int, liveId: Int, pushId: Int) {
        handler.removeCallbacksAndMessages(null)
        liveInitState.postValue(ResultStates.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike liveInit, no IM room is joined here, and the token comes from
            // UserSession.getToken() instead of a parameter.
            when (val result = repo.livePullInit(UserSession.getToken(), userId, roomId, liveId, pushId, password)) {
                is Result.Error -> {
                    liveInitState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    initInfo = result.data as LivePullInitInfo?
                    liveInitState.postValue(ResultStates.success(result.data as LivePullInitInfo))
                }
            }
        }
    }

    /** Stops the handler's pending state checks. */
    fun stopStateCheck() {
        handler.removeCallbacksAndMessages(null)
    }

    fun reportLiveWatchEvent() {
        viewModelScope.launch(Dispatchers.IO) { repo.reportLiveWatchEvent() }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the handler and removes the same six registrations made in init, so MessageCenter
        // stops delivering to this instance.
        handler.removeCallbacksAndMessages(null)

        MessageCenter.getInstance().unregister(11, this)
        MessageCenter.getInstance().unregister(14, this)
        MessageCenter.getInstance().unregister(12, this)
        MessageCenter.getInstance().unregister(13, this)
        MessageCenter.getInstance().unregister(22, this)
        MessageCenter.getInstance().unregister(23, this)
    }

    override fun onMessage(type: Int, data: Any?) {
        // Every message is logged; null data is logged as the text "null".
        Log.i("LivePullViewModel", data.toString())

        // Registered types without a branch here, such as 11, are only logged.
        when (type) {
            22 -> {
                // Missing data, args or ticket all give 0. Example: {"args":{"ticket":30}} posts
                // {"liveType":1,"liveTicket":30}, while type 23 always posts liveType 2 with
                // ticket 0.
                val liveTicket = (data as? JSONObject)?.optJSONObject("args")?.optInt("ticket", 0) ?: 0
                typeLive.postValue(hashMapOf("liveType" to 1, "liveTicket" to liveTicket))
            }

            23 -> {
                typeLive.postValue(hashMapOf("liveType" to 2, "liveTicket" to 0))
            }

            12 -> {
                events.postValue(ActionEvent(5, null))
            }

            13 -> {
                events.postValue(ActionEvent(6, null))
            }

            14 -> {
                // A missing duration becomes 0 and is still posted as the event's value.
                val duration =
                    (data as? JSONObject)?.optJSONObject("args")?.optInt("duration") ?: 0
                events.postValue(ActionEvent(2, duration))
            }
        }
    }
}
