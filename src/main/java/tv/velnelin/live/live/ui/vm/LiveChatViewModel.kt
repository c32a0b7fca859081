package tv.velnelin.live.live.ui.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.message.MessageCenter
import app.message.MessageListener
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.AdminNoticeInfo
import tv.velnelin.live.live.bean.AnchorRankUp
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.LikeInfo
import tv.velnelin.live.live.bean.NoticeInfo
import tv.velnelin.live.live.bean.pk.LivePkChatNoticeInfo
import tv.velnelin.live.live.repo.LiveChatRemoteDataSource
import tv.velnelin.live.live.repo.LiveChatRepository

/**
 * Room chat: sends the viewer's messages and batched likes, and turns the room's chat socket
 * messages into the LiveData the room overlay (LiveInteractionManager) follows.
 */
class LiveChatViewModel @Inject constructor(
    private val mRepo: LiveChatRepository
) : BaseViewModel(), MessageListener {

    companion object {
        /** Socket message types of the room chat (see the stand-in server notes). */
        const val MSG_CHAT = 1
        const val MSG_LIKE = 2
        const val MSG_ADMIN_NOTICE = 3
        const val MSG_NOTICE = 4
        const val MSG_ANCHOR_RANK_UP = 5
        const val MSG_PK_CHAT_NOTICE = 6
        const val MSG_GIFT_ENABLE = 7
        const val MSG_SVGA_NOTICE = 8
        const val MSG_USER_JOIN_TEXT = 9
        private val MESSAGES = intArrayOf(
            MSG_CHAT, MSG_LIKE, MSG_ADMIN_NOTICE, MSG_NOTICE, MSG_ANCHOR_RANK_UP,
            MSG_PK_CHAT_NOTICE, MSG_GIFT_ENABLE, MSG_SVGA_NOTICE, MSG_USER_JOIN_TEXT
        )
    }

    var roomId = 0
    var liveId = 0
    var historyPage = 0
    var retryCount = 0

    /** Names whose follow notice is already in the chat (the notice goes out once per name). */
    val userNames = HashSet<String>()

    /** Guards the like counters; the like flush (LiveChatAction type 0) reads them under it too. */
    @JvmField
    val likeLock = Any()

    /** Likes tapped since the last flush. */
    @JvmField
    var pendingLikes = 0

    /** Set once a batch of likes went out. */
    @JvmField
    var likeSent = false

    var likeCount: Int
        get() = pendingLikes
        set(value) {
            pendingLikes = value
        }

    var isLikePending = false

    val handler = Handler(Looper.getMainLooper())

    /** Sends the likes counted so far, 2 s after the first tap of a batch. */
    val sendLikeAction = Runnable { LiveChatAction(this, 0).invoke() }

    private val gson = Gson()

    /** A chat line to show: messages of others and the viewer's own sent message. */
    val ownerDetail = MutableLiveData<ChatDataBean>()
    /** Like counts of the room (the like popup). */
    val chatMessage = MutableLiveData<LikeInfo>()
    val likeInfoLiveData = chatMessage
    /** Whether gifting is enabled (null leaves it as it is). */
    val mentionMessage = MutableLiveData<Int?>()
    val messageUpdate = MutableLiveData<AdminNoticeInfo>()
    val chatRoomInfo = MutableLiveData<NoticeInfo>()
    val svgaNotices = MutableLiveData<String>()
    val roomEvent = MutableLiveData<AnchorRankUp>()
    val countUpdate = MutableLiveData<LivePkChatNoticeInfo>()
    val userJoinList = MutableLiveData<String>()

    init {
        MESSAGES.forEach { MessageCenter.getInstance().register(it, this) }
    }

    private val source: LiveChatRemoteDataSource
        get() = mRepo.remoteDataSource as LiveChatRemoteDataSource

    /** Sends a chat message to the room; refer lists the users mentioned in it. */
    fun sendMessage(content: String, refer: List<ChatDataBean.AtUser>?) {
        viewModelScope.launch(Dispatchers.IO) {
            source.chatSend(UserSession.getToken(), roomId, content, refer)
        }
    }

    /** Sends count likes of this live in one request. */
    fun likeSend(count: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            source.likeSend(UserSession.getToken(), roomId, liveId, count)
        }
    }

    override fun onMessage(type: Int, data: Any?) {
        val args = (data as? JSONObject)?.optJSONObject("args") ?: return
        val json = args.toString()
        when (type) {
            MSG_CHAT -> ownerDetail.postValue(gson.fromJson(json, ChatDataBean::class.java))
            MSG_LIKE -> chatMessage.postValue(gson.fromJson(json, LikeInfo::class.java))
            MSG_ADMIN_NOTICE -> messageUpdate.postValue(gson.fromJson(json, AdminNoticeInfo::class.java))
            MSG_NOTICE -> chatRoomInfo.postValue(gson.fromJson(json, NoticeInfo::class.java))
            MSG_ANCHOR_RANK_UP -> roomEvent.postValue(gson.fromJson(json, AnchorRankUp::class.java))
            MSG_PK_CHAT_NOTICE -> countUpdate.postValue(gson.fromJson(json, LivePkChatNoticeInfo::class.java))
            MSG_GIFT_ENABLE -> mentionMessage.postValue(if (args.has("enable")) args.optInt("enable") else null)
            MSG_SVGA_NOTICE -> svgaNotices.postValue(args.optString("msg"))
            MSG_USER_JOIN_TEXT -> userJoinList.postValue(args.optString("msg"))
        }
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        MESSAGES.forEach { MessageCenter.getInstance().unregister(it, this) }
    }
}
