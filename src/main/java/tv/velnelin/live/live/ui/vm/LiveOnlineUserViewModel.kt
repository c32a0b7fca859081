/*
 * Keeps a room's online-user state: a ranked list of at most 20 users in onlineUsers, its first 10
 * posted to topListData, a combined online count, the room heat, and event streams for fans,
 * tickets and follows. getTopOnlineList seeds the list from the repository. After that,
 * MessageCenter pushes patch it: 28 replaces it, 41 and 49 insert a user by rank, and 42 removes
 * one. While refreshing is true, enter and leave messages leave the list alone but still update
 * counts and events. Every change that may reach the top entries goes through
 * updateTopOnlineUserList, which keeps top-list posts at least 2000 ms apart through updateJob.
 */
package tv.velnelin.live.live.ui.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.common.p_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONArray
import org.json.JSONObject
import app.live.ResultStates
import livedata.ResultStateFlow
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.repo.LiveRepository
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

class LiveOnlineUserViewModel @Inject constructor(
    val mRepo: LiveRepository
) : BaseViewModel(), MessageListener {

    companion object {
        /**
         * Stands for "no count yet"; totals of 0 or less from messages 41 and 42 are ignored
         * rather than stored.
         */
        const val NO_VALUE = 0

    }

    /**
     * True while the seed fetch runs on the IO dispatcher; Volatile so the message handlers see
     * the change made on that thread.
     */
    @Volatile
    var refreshing: Boolean = false
    var version: Int = 0
    /**
     * onlineCount and aristocratCount are summed before posting, in postOnlineCount.
     */
    var onlineCount: Int = NO_VALUE
    var aristocratCount: Int = 0

    class ListLock

    val heatData = MutableLiveData<Int>(NO_VALUE)
    val topListData = MutableLiveData<List<SimpleUserBean>>()
    val onlineUserLiveData = ValueTrackingLiveData<ResultState<List<SimpleUserBean>>>()
    val onlineUserData = onlineUserLiveData
    /**
     * Minimum gap between two posts of topListData.
     */
    val refreshIntervalMs = 2000L
    val batchLimit = 50
    val gsonLazy = lazy { Gson() }
    val lock = ListLock()
    val topDisplayCount = 10
    val aristocratLiveData = ValueTrackingLiveData<ResultState<List<SimpleUserBean>>>()
    val aristocratData = aristocratLiveData
    val onlineCountData: ResultStateFlow<Int> = ResultStateFlow.StateBuilder<Int>().build()
    /**
     * Written by the fetch coroutine on an IO thread and by message handlers, so a copy-on-write
     * list is used; its iterations in the handlers walk a snapshot.
     */
    val onlineUsers = CopyOnWriteArrayList<SimpleUserBean>()
    val userEventData = MutableLiveData<ResultState<List<SlideShow>>>()
    val userEventLiveData = userEventData
    /**
     * Insertions at or beyond this index are skipped, and a list that grows past it loses its last
     * entry.
     */
    val maxOnlineSize = 20
    /**
     * 0 means no post yet, so the next updateTopOnlineUserList posts at once.
     */
    var  lastRefreshTime = 0L
    var updateJob: Job? = null

    /**
     * These three streams are created on first access only.
     */
    val ticketLazy = lazy { ValueTrackingLiveData<Int>() }
    val fansLazy = lazy { ValueTrackingLiveData<ActionEvent>() }
    val followLazy = lazy { ValueTrackingLiveData<Int>() }

    /**
     * Ten ids are registered here and the same ten are removed in onCleared.
     */
    init {
        MessageCenter.getInstance().addListener(41,this)
        MessageCenter.getInstance().addListener(42,this)
        MessageCenter.getInstance().addListener(45,this)
        MessageCenter.getInstance().addListener(43,this)
        MessageCenter.getInstance().addListener(44,this)
        MessageCenter.getInstance().addListener(46,this)
        MessageCenter.getInstance().addListener(48,this)
        MessageCenter.getInstance().addListener(47,this)
        MessageCenter.getInstance().addListener(49,this)
        MessageCenter.getInstance().addListener(28,this)
    }

    fun getAristocratList() {
        viewModelScope.launch(Dispatchers.IO) {
            aristocratLiveData.postValue(mRepo.getAristocratList())
        }
    }

    fun getAristocratSlideShow() {
        viewModelScope.launch(Dispatchers.IO) {
            userEventData.postValue(mRepo.getAristocratSlideShow())
        }
    }

    fun getOnlineUserList() {
        viewModelScope.launch(Dispatchers.IO) {
            onlineUserLiveData.postValue(mRepo.getOnlineUserList())
        }
    }

    fun getTopOnlineList(live_room_id:Int) {
        // The throttle stamp is reset and any pending post cancelled before clearing, so no stale
        // post of the emptied list lands during the fetch.
        refreshing = true
        lastRefreshTime = 0L
        updateJob?.cancel()
        onlineUsers.clear()
        viewModelScope.launch(Dispatchers.IO) {
            onlineUsers.addAll(mRepo.getTopOnlineList(live_room_id))
            // refreshing drops only after the fetched users are in the list; the following update
            // posts at once because lastRefreshTime is 0.
            refreshing = false
            updateTopOnlineUserList()
        }
    }

    fun postTopOnlineUsers() {
        if (onlineUsers.size <= 0) return
        lastRefreshTime = System.currentTimeMillis()
        // Takes min(size, 10) entries: 14 users post 10, 6 users post 6. A new list is built so
        // observers get a copy rather than the live list.
        val s = if (onlineUsers.size > topDisplayCount)
            topDisplayCount
        else
            onlineUsers.size
        val newList = ArrayList<SimpleUserBean>()
        for (i in 0 until s) {
            newList.add(onlineUsers[i])
        }
        topListData.postValue(newList)
    }

    fun postOnlineCount() {
        // Posts the sum of both counts, e.g. 37 online and 5 aristocrats gives 42.
        onlineCountData.postValue(onlineCount + aristocratCount)
    }

    fun getFansLiveData(): ValueTrackingLiveData<ActionEvent> {
        return fansLazy.value
    }

    // Posts the top list at once, or after the rest of the refresh interval
    fun updateTopOnlineUserList() {
        // Cancelling first means a burst of changes within the interval ends in a single post.
        updateJob?.cancel()
        if (onlineUsers.size == 0) {
            return
        } else {
            val now = System.currentTimeMillis()
            val elapsed = now - lastRefreshTime
            // Example: last post at t=1000, now 2500, elapsed 1500 is under 2000, so the post is
            // delayed 500 ms.
            if (elapsed < refreshIntervalMs) {
                updateJob = viewModelScope.launch {
                    delay(refreshIntervalMs - (now - lastRefreshTime))
                    postTopOnlineUsers()
                }
                return
            }
            postTopOnlineUsers()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels a delayed top-list post so it cannot run after clearing.
        updateJob?.cancel()
        MessageCenter.getInstance().removeListener(41,this)
        MessageCenter.getInstance().removeListener(42,this)
        MessageCenter.getInstance().removeListener(45,this)
        MessageCenter.getInstance().removeListener(43,this)
        MessageCenter.getInstance().removeListener(44,this)
        MessageCenter.getInstance().removeListener(46,this)
        MessageCenter.getInstance().removeListener(48,this)
        MessageCenter.getInstance().removeListener(47,this)
        MessageCenter.getInstance().removeListener(49,this)
        MessageCenter.getInstance().removeListener(28,this)
    }

    override fun onMessage(msgID: Int, args: Any?) {
        // full list of online users
        if (msgID == 28) {
            // A full list replaces the current one even while refreshing, and it is not trimmed to
            // maxOnlineSize.
            val newJson: JSONArray? = (args as? JSONObject)?.optJSONArray("args")
            newJson?.let {
                val newUsers: List<SimpleUserBean> = gsonLazy.value.fromJson(
                    newJson.toString(), object : TypeToken<List<SimpleUserBean>>() {}.type
                )
                onlineUsers.clear()
                onlineUsers.addAll(newUsers)
                updateTopOnlineUserList()
            }
            return
        }
        when (msgID) {
            // user entered the room
            41 -> {
                val userJson = (args as? JSONObject)?.optJSONObject("args")
                if (userJson != null) {
                    try {
                        // A missing "total" yields 0 and so leaves the count unchanged.
                        val specOnlineCount = userJson.optInt("total", 0)

                        if (specOnlineCount > NO_VALUE && onlineCount != specOnlineCount) {
                            onlineCount = specOnlineCount
                            postOnlineCount()
                        }
                        val user = gsonLazy.value.fromJson(
                            userJson.toString(), SimpleUserBean::class.java
                        )
                        user.let {
                            // While refreshing, another user's entry only emits a fans event and
                            // leaves the list untouched; the current user still goes on to be
                            // inserted.
                            val currentUser = UserSession.getCurrentUser()
                            val isCurrentUser = (currentUser != null && it.uid == currentUser.uid)
                            if (refreshing && !isCurrentUser) {
                                getFansLiveData().postValue(
                                        ActionEvent(
                                                1,
                                                it
                                        )
                                )
                                // This return sits inside an inline let, so it leaves onMessage
                                // entirely.
                                return
                            }
                        }

                        var insertIndex = -1
                        // A uid already in the list is not inserted again, but its fans event is
                        // still posted below.
                        if (onlineUsers.all { it.uid != user.uid }) {
                            // insert behind the last user ranked at least as high
                            onlineUsers.forEachIndexed { index, oldUser ->
                                if ((!user.isVIP || oldUser.isVIP) &&
                                    (user.isVIP != oldUser.isVIP || user.level <= oldUser.level)) {
                                    // Ranking puts VIPs above non-VIPs and, within the same VIP
                                    // state, higher levels first, with ties going behind. Example:
                                    // list [VIP L5, L8, L3] and a new non-VIP L4 passes index 0
                                    // and 1 but not 2, so insertIndex is 2, giving [VIP L5, L8,
                                    // L4, L3].
                                    insertIndex = index + 1
                                }
                            }
                            // insertIndex stays -1 when no one ranks at or above the user, so the
                            // user goes to the front; an index of 20 or more means the user is not
                            // added.
                            if (insertIndex > 0) {
                                if (insertIndex < maxOnlineSize) {
                                    onlineUsers.add(insertIndex, user)
                                }
                            } else {
                                onlineUsers.add(0, user)
                            }
                            if (onlineUsers.size > maxOnlineSize) {
                                onlineUsers.removeAt(onlineUsers.size - 1)
                            }
                            // A front insertion (-1) or any insertion within the first 10 changes
                            // the visible top list.
                            if (insertIndex < topDisplayCount) {
                                updateTopOnlineUserList()
                            }
                        }
                        getFansLiveData().postValue(
                            ActionEvent(
                                    1,
                                    user
                            )
                        )
                    } catch (e: Exception) {
                        Log.i("online", "catch:" + e)
                    }
                }
            }
            // user left the room
            42 -> {
                val userJson = (args as? JSONObject)?.optJSONObject("args")
                if (userJson != null) {
                    try {
                        val specOnlineCount = userJson.optInt("total", 0)

                        if (specOnlineCount > NO_VALUE && onlineCount != specOnlineCount) {
                            onlineCount = specOnlineCount
                            postOnlineCount()
                        }
                        var removedIndex = -1
                        // The count is updated before this check, so it keeps tracking during a
                        // refresh while the list stays as fetched.
                        if (refreshing) return
                        val user = gsonLazy.value.fromJson(
                            userJson.toString(), SimpleUserBean::class.java
                        )

                        // If a uid appeared twice, the last match is the one removed.
                        onlineUsers.forEachIndexed { index, oldUser ->
                            if (oldUser.uid == user.uid) {
                                removedIndex = index
                            }
                        }
                        if (removedIndex > -1) {
                            onlineUsers.removeAt(removedIndex)
                            if (removedIndex < topDisplayCount) {
                                updateTopOnlineUserList()
                            }
                        }


                    } catch (e: Exception) {
                        Log.i("online", e.toString())
                    }
                }
            }
            // online count
            45 -> {
                // This message carries a bare Int rather than a JSON object, and anything else is
                // ignored.
                val onlineNumber = args as? Int ?: return
                if (onlineNumber >= 0 && onlineCount != onlineNumber) {
                    onlineCount = onlineNumber.coerceAtLeast(0)
                    postOnlineCount()
                }
            }
            43 -> {
                val userJson = (args as? JSONObject)?.optJSONObject("args")
                if (userJson != null) {
                    val userId = userJson.optInt("user_id")
                    val userName = userJson.optString("user_name")
                    val level = userJson.optInt("level")
                    val vIP = userJson.optBoolean("is_vip",false)
                    // optString yields an empty string for a missing key, so an event is still
                    // posted with an empty name; the chat entry uses type 3 and the event type 2.
                    val chatDataBean = userName?.let {
                        ChatDataBean(userId, it, "",3, _isVIP = vIP)
                    }
                    chatDataBean?.level = level
                    chatDataBean?.let {
                        getFansLiveData().postValue(
                                ActionEvent(
                                        2,
                                        it
                                )
                        )
                    }
                }
            }

            49 -> {
                val userJson = (args as? JSONObject)?.optJSONObject("args")
                if (userJson != null) {
                    try {
                        // The count here is "total" plus 1, so a total of 4 stores 5. It is posted
                        // on every message, even when unchanged.
                        val specOnlineCount = userJson.optInt("total", 0) + 1

                        if (specOnlineCount > NO_VALUE) {
                            if(aristocratCount != specOnlineCount){
                                aristocratCount = specOnlineCount
                            }
                            postOnlineCount()
                        }

                        val user = gsonLazy.value.fromJson(
                            userJson.toString(), SimpleUserBean::class.java
                        )
                        // Unlike message 41, a refresh blocks list insertion for every user,
                        // including the current one.
                        if (refreshing) {
                            getFansLiveData().postValue(
                                ActionEvent(
                                    1,
                                    user
                                )
                            )
                        } else {
                            var insertIndex = -1
                            if (onlineUsers.all { it.uid != user.uid }) {
                                // insert behind the last user ranked at least as high
                                onlineUsers.forEachIndexed { index, oldUser ->
                                    if ((!user.isVIP || oldUser.isVIP) &&
                                        (user.isVIP != oldUser.isVIP || user.level <= oldUser.level)) {
                                        insertIndex = index + 1
                                    }
                                }
                                if (insertIndex > 0) {
                                    if (insertIndex < maxOnlineSize) {
                                        onlineUsers.add(insertIndex, user)
                                    }
                                } else {
                                    onlineUsers.add(0, user)
                                }
                                if (onlineUsers.size > maxOnlineSize) {
                                    onlineUsers.removeAt(onlineUsers.size - 1)
                                }
                                if (insertIndex < topDisplayCount) {
                                    updateTopOnlineUserList()
                                }
                            }
                            getFansLiveData().postValue(
                                ActionEvent(
                                    1,
                                    user
                                )
                            )
                        }

                    } catch (e: Exception) {
                        Log.i("online", e.toString())
                    }
                }
            }

            // room heat
            46 -> {
                val json = (args as? JSONObject)?.optJSONObject("args")
                if (json != null) {
                    // A missing "heat" posts 0.
                    val value = json.optInt("heat")
                    heatData.postValue(value)
                }
            }

            47 -> {
                // The posted 1 is only a signal; observers react to the emission itself.
                ticketLazy.value.postValue(1)
            }

            // only when the message is about the current user
            48 -> {
                val json = (args as? JSONObject)?.optJSONObject("args")
                if (json != null) {
                    val other = json.optInt("user_id")
                    // With no logged-in user the message is not about the current user.
                    if (other == UserSession.getCurrentUser()?.uid) {
                        followLazy.value.postValue(1)
                    }
                }
            }

        }
    }
}
