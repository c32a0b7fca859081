/*
 * Holds the state of the live room's gift panel and its pushed gift messages. It loads gift lists,
 * the balance and gift gallery data from the repository into LiveData and ResultStateFlow holders,
 * and it sends gifts. Taps on a paid gift go through accumulateGiftCombo, which merges repeated
 * taps of one gift into pendingGift and schedules flushTask on mainHandler 500 ms later. A tap on
 * a different gift sends the buffered one at once through giftSend. onMessage parses the args of
 * the codes registered in init with Gson, then either posts to the state holders or posts
 * runnables to the main thread. onCleared unregisters the same codes and drops every pending
 * runnable, including a scheduled flush.
 */
package tv.velnelin.live.live.ui.vm

import android.os.Handler
import android.os.Looper
import androidx.camera.core.impl.g0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.i18n.Translator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tv.velnelin.live.common.ResultState
import app.live.ResultStates
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import livedata.ResultStateFlow
import tv.velnelin.live.base.app.BaseApplication
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.utils.DispatchRunnable
import tv.velnelin.live.common.bean.CommonMarqueeViewInfo
import tv.velnelin.live.common.bean.LuckyBagJackpotInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.LuckyBagGift
import tv.velnelin.live.live.bean.NoticeInfo
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryProgress
import tv.velnelin.live.live.bean.giftgallery.GiftNamingGalleryBroadcastInfo
import tv.velnelin.live.live.repo.GiftRepository
import tv.velnelin.live.live.repo.toResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.live.bean.BalanceInfo
import tv.velnelin.live.live.bean.giftgallery.GalleryGiftRankingDetails
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryList
import result.Failure

/**
 * Hilt builds this model with the GiftRepository it injects. The model registers itself with the
 * process-wide MessageCenter on construction, so it must stay registered only until onCleared.
 */
@HiltViewModel
class GiftViewModel2 @Inject constructor(
    mRepo: GiftRepository
) : BaseViewModel(), MessageListener {
    var giftList: List<Any>? = null

    var lastRoomId = 0

    /**
     * Every network call below goes through repo.remoteSource and passes UserSession.token as read
     * at the moment of the call.
     */
    private val repo = mRepo

    // 连击缓冲业务相关
    @JvmField
    var pendingGift: CacheSendGift? = null
    /**
     * Set to true only when a new pending entry is created, and reset to false right after the
     * delayed flush is posted. As a result, one flush is posted per pending entry, not one per
     * tap, and the flag is false again whenever accumulateGiftCombo returns.
     */
    @JvmField
    var flushScheduled: Boolean = false
    /**
     * Set to true just before a giftSend request starts and back to false as soon as its response
     * arrives, whether it failed or succeeded.
     */
    private var sendingGift = false
    /**
     * Runnables built from IO work or pushed messages are posted to this handler so that they run
     * on the main thread. onCleared clears it with a null token, which removes every callback and
     * message queued here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * This single instance is reused for every delayed flush that accumulateGiftCombo posts.
     */
    private val flushTask = LiveChatAction(this, 1)

    companion object {
        // Used as the marquee user id when a gallery broadcast carries no userId.
        const val ZERO = 0
    }

    /**
     * These five codes are exactly the ones onMessage handles and onCleared unregisters. A code
     * added here also needs a branch in onMessage and an unregister call, or the listener stays
     * registered after the model is cleared.
     */
    init {
        MessageCenter.instance().register(81, this)
        MessageCenter.instance().register(93, this)
        MessageCenter.instance().register(94, this)
        MessageCenter.instance().register(105, this)
        MessageCenter.instance().register(800, this)
    }

    /** The gift list of the open tab (getGiftList / getGiftListByCategory). */
    val balanceState = MutableLiveData<ResultState<List<Gift>>>()
    internal var pageIndex = 1
    private val balanceInfo = MutableLiveData<Any>()
    private val balanceEvent = MutableLiveData<Any>()
    /** Result of the last gift send. */
    val balanceTask = ResultStateFlow.StateBuilder<ResultState<SendGiftInfo>>().apply { allowNullValue = false }.build()
    /** Same state as [balanceTask], under the name the wishlist screen uses. */
    val sendGiftState get() = balanceTask
    /** The sender's level progress after a successful send (the payload of the send result). */
    val updateUserLevelExp = MutableLiveData<SendGiftInfo?>()
    /** A send was refused for lack of balance: the gift screens show the recharge dialog. */
    val insufficientBalance = MutableLiveData<Unit>()
    /** Asks the gift tab to reload (package gifts after one was used). */
    val refreshGiftList = MutableLiveData<Unit>()
    /** Gifts per tap of a paid gift; preset quantities are [giftAmounts]. */
    var packageGiftBatchSize = 1
    val giftCategoryTabs = MutableLiveData<ResultState<Any>>()
    /**
     * Ordered from the largest preset quantity to the smallest.
     */
    val giftAmounts = listOf(999, 188, 99, 10, 1)
    @JvmField
    val balanceValue = MutableLiveData(0.0)

    private val gson = Gson()
    var isLoadingGifts = false
    private val lightTask = ResultStateFlow.StateBuilder<Pair<Int, Boolean>>().apply { allowNullValue = false }.build()
    private val galleryCountState = ResultStateFlow.StateBuilder<Int>().apply { allowNullValue = false }.build()
    /**
     * Receives every gift message (code 81) that the current user sent, including the ones that
     * then get no on-screen display.
     */
    val sendGiftEvent = ResultStateFlow.StateBuilder<SendGiftInfo>().apply { allowNullValue = false }.build()
    /** Gifts shown through SendGiftRunnable: own gifts shown to the sender go to sendGiftResult, the rest to sendGiftData. */
    @JvmField
    val sendGiftData = MutableLiveData<SendGiftInfo>()
    @JvmField
    val sendGiftResult = MutableLiveData<SendGiftInfo>()
    private val lightProgressState by lazy { MutableLiveData<Pair<Int, String?>>() }
    val luckyBagState = ResultStateFlow.StateBuilder<LuckyBagJackpotInfo>().apply { allowNullValue = false }.build()
    val jackpotState = ResultStateFlow.StateBuilder<LuckyBagJackpotInfo>().apply { allowNullValue = false }.build()
    val noticeState = ResultStateFlow.StateBuilder<NoticeInfo>().apply { allowNullValue = false }.build()
    /**
     * Posted by gallery broadcast actions 3 and 4, after their notice or marquee has been posted.
     */
    val broadcastState = ResultStateFlow.StateBuilder<GiftNamingGalleryBroadcastInfo>().apply { allowNullValue = false }.build()
    private val rainResetState = ResultStateFlow.StateBuilder<Unit>().apply { allowNullValue = false }.build()
    private val clearState = ResultStateFlow.StateBuilder<Unit>().apply { allowNullValue = false }.build()
    private val refreshState = ResultStateFlow.StateBuilder<Unit>().apply { allowNullValue = false }.build()
    val giftPageLive = MutableLiveData<Unit>()
    /**
     * A read-only view of giftPageLive, so observers cannot post to it.
     */
    val giftPage: LiveData<Unit> = giftPageLive
    private val snapshotState = ResultStateFlow.StateBuilder<Any>().apply { allowNullValue = false }.build()
    internal val batchFlow = MutableStateFlow<Boolean>(false)
    val galleryProgressState = ResultStateFlow.StateBuilder<GiftGalleryProgress>().apply { allowNullValue = false }.build()
    /**
     * Tracks whether gallery broadcast action 1 (true) or action 2 (false) came last. Both actions
     * post only when the stored value differs.
     */
    internal val galleryLoadingFlag = MutableLiveData(false)
    private var galleryUpdated = false
    internal var currentTab: String? = null
    private val galleryIds = HashSet<Int>()


    /**
     * A read-only view of balanceState. It is the same object, so observers see every value posted
     * to balanceState.
     */
    internal val balanceStateLive: LiveData<ResultState<List<Gift>>> = balanceState
    /** Reload signal of the room's gift gallery (LiveGiftGalleryFragment). */
    val giftRanking = MutableLiveData<Any>()
    val giftRankingData: LiveData<Any> = giftRanking
    /** This week's global gallery list. */
    val giftCategories = MutableLiveData<ResultState<GiftGalleryList>>()
    val giftCategoriesData: LiveData<ResultState<GiftGalleryList>> = giftCategories
    /** Last week's global gallery list. */
    val giftGallery = MutableLiveData<ResultState<GiftGalleryList>>()
    val giftGalleryData: LiveData<ResultState<GiftGalleryList>> = giftGallery
    /** Ranking of one gallery gift (GalleryGiftRankingDetailsFragment). */
    val anchorInfo = MutableLiveData<ResultState<GalleryGiftRankingDetails>>()
    val anchorInfoData: LiveData<ResultState<GalleryGiftRankingDetails>> = anchorInfo
    /** The room's gift gallery list. */
    val giftState = MutableLiveData<ResultState<GiftGalleryList>>()
    /** Reload signal of the global gallery list (GlobalGiftListFragment). */
    val gameAvatars = MutableLiveData<Any>()
    /** Posted when the gift dialog closes after a gallery gift was sent: reload the matching gallery. */
    val refreshLiveGallery: MutableLiveData<Any> get() = giftRanking
    /**
     * Both this getter and refreshLiveGallery return the existing objects, not copies. A value
     * posted through refreshGlobalGallery therefore reaches observers of gameAvatars, and one
     * posted through refreshLiveGallery reaches observers of giftRanking and giftRankingData.
     */
    val refreshGlobalGallery: MutableLiveData<Any> get() = gameAvatars
    /** Gallery broadcast reload signals (actions 8 and 6): the naming gallery (giftFunc 2) and the others. */
    val refreshSignal: LiveData<Unit> get() = refreshState
    val refreshFallbackSignal: LiveData<Unit> get() = clearState

    /** The gift-buff props effect of the room: whether it plays, for which gifts, and its icon. */
    val playSmdboxAnimation = MutableLiveData<Boolean>()
    /**
     * Together with playSmdboxAnimation, these fields describe the buff effect. They are plain
     * fields, not observable, so they must be set before the animation flag is posted.
     */
    var playSmdboxEffectIds: List<Int>? = null
    var playSmdboxEffectIcon: String? = null

    // ------------------------------------------------------------------
    // 礼物发送核心方法
    // ------------------------------------------------------------------

    suspend fun batchLuckyBagGiftSend(
        roomId: Int,
        items: List<LuckyBagGift>?
    ) {
        if (items == null) return
        for (gift in items) {
            coroutineScope {
            }
        }
    }

    /**
     * 查询余额信息
     */
    fun loadBalanceInfo() {
        // Runs on the IO dispatcher. A missing or failed result ends the coroutine silently, so
        // the balance keeps its previous value. A result that arrives is handed to the main thread
        // inside a DispatchRunnable with code 12.
        viewModelScope.launch(Dispatchers.IO) {
            val info = repo.remoteSource.getBalanceInfo(UserSession.token).toResultState<BalanceInfo>().data
                ?: return@launch
            mainHandler.post(DispatchRunnable(12, this@GiftViewModel2, info))
        }
    }

    /** Reloads the balance (after a recharge). */
    fun accountAssets() = loadBalanceInfo()

    /**
     * The parameter names do not match what callers put in them, so each argument is forwarded to
     * the remote call in the same position. Loading is posted first, so the ranking screen shows
     * progress until the IO result replaces it.
     */
    fun getGalleryGiftRanking(
        giftType: Int,
        galleryId: Int,
        rankingType: Int,
        isRefresh: Boolean
    ) {
        // Callers pass (giftId, giftFunc, anchorId, lastWeek).
        anchorInfo.postValue(ResultState.loading())
        viewModelScope.launch(Dispatchers.IO) {
            anchorInfo.postValue(
                repo.remoteSource.getGalleryGiftRanking(UserSession.token, giftType, galleryId, rankingType, isRefresh)
                    .toResultState()
            )
        }
    }

    fun getGiftCategoryTabs() {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is posted as it is, failure included, so the tab observer must handle
            // error states.
            giftCategoryTabs.postValue(repo.remoteSource.getGiftCategoryTabs(UserSession.token).toResultState())
        }
    }

    fun getGiftGalleryProgress(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a successful, non-null progress reaches galleryProgressState. A failure leaves
            // the last progress in place, which gallery broadcasts may also have updated.
            repo.remoteSource.getGiftGalleryProgress(UserSession.token, id)
                .toResultState<GiftGalleryProgress>().data?.let { galleryProgressState.postValue(it) }
        }
    }

    fun getGiftList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Category 0 is requested here. The names are translated on the IO thread before the
            // list is posted.
            balanceState.postValue(translated(repo.remoteSource.getGiftList(UserSession.token, 0).toResultState()))
        }
    }

    /** Gift names shown in the user's language, the server name as fallback. */
    private fun translated(state: ResultState<List<Gift>>): ResultState<List<Gift>> {
        // Mutates the Gift objects in place and returns the same state object. An error or loading
        // state has no data, so it passes through unchanged. The server name is the fallback for
        // each gift without a translation.
        state.data?.forEach { it.name = Translator.getGiftName(it.id, it.name) }
        return state
    }

    fun getGiftListByCategory(categoryId: Int, page: Int, pageSize: Int?) {
        // Set synchronously, so this must be called on the main thread. Observers see the loading
        // state before the request starts.
        balanceState.value = ResultStates.loading(ResultState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // Tab 1000 is the backpack (package gifts); the other tabs page through the gift list.
            val result = if (categoryId == 1000) {
                // The backpack request takes only the page; categoryId is not sent for it.
                repo.remoteSource.getPackageGiftList(UserSession.token, page)
            } else {
                repo.remoteSource.getGiftListV3(categoryId, page, null, UserSession.token)
            }
            balanceState.postValue(translated(result.toResultState()))
        }
    }

    /** [isRefresh] is the "last week" flag of the global gallery tab. */
    fun getGlobalGiftGalleryList(isRefresh: Boolean) {
        // The target holder is chosen before launching. A true flag fills giftGallery (last week)
        // and a false flag fills giftCategories (this week), so each week's list keeps its own
        // observers.
        val target = if (isRefresh) giftGallery else giftCategories
        viewModelScope.launch {
            // This uses the default dispatcher of viewModelScope, the main thread, so value is
            // assigned directly rather than posted.
            target.value = repo.remoteSource.getGlobalGiftGalleryList(UserSession.token, isRefresh).toResultState()
        }
    }

    fun getLiveGiftGalleryList(anchorId: Int) {
        viewModelScope.launch {
            // Like the global list, the result is assigned on the main thread, and an error state
            // replaces any earlier list.
            giftState.value = repo.remoteSource.getLiveGiftGalleryList(UserSession.token, anchorId).toResultState()
        }
    }

    fun getSupportAnchorInfo(anchorId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /* 发送礼物接口 */
    fun giftSend(liveId: Int, inviterId: Int,amount:Int,anchorId:Int,comboNum:Int,fromUserName: String?) {
        // Set before the coroutine starts, so a check of sendingGift made right after this call
        // already sees the request as in flight.
        this.sendingGift = true
        viewModelScope.launch {
            // Callers pass (toUserId, giftId, count, totalCost, source, from).
            val result = repo.remoteSource.giftSend(UserSession.token, liveId, inviterId, amount, comboNum, fromUserName)
            // Cleared before the result is inspected, so it is false on both the failure path and
            // the success path.
            sendingGift = false
            // A failure is published as an error state and leaves the balance, level progress and
            // gift list untouched.
            if (result is Failure) {
                balanceTask.setValue(ResultState.error(result.error))
                return@launch
            }
            // A success without parseable data ends here with no state change at all, so
            // balanceTask keeps its previous value.
            val info = result.toResultState<SendGiftInfo>().data ?: return@launch
            // The source and sender name are copied onto the server reply so that observers of
            // balanceTask can tell which screen and which flow sent the gift.
            info.source = comboNum
            info.from = fromUserName
            balanceTask.setValue(ResultState.success(info))
            updateUserLevelExp.value = info
            // Source 2 (backpack) costs nothing; the balance never drops below zero.
            if (comboNum != 2 && anchorId > 0) {
                balanceValue.value = maxOf(0.0, (balanceValue.value ?: 0.0) - anchorId)
            } else if (comboNum == 2) {
                refreshGiftList.value = Unit
            }
        }
    }

    /** Same as [giftSend]: (toUserId, giftId, count, totalCost, source, from). */
    fun sendGift(toUserId: Int, giftId: Int, count: Int, totalCost: Int, source: Int, from: String?) =
        giftSend(toUserId, giftId, count, totalCost, source, from)

    /**
     * 核心方法：累计连击次数
     * @param count 本次点击的数量（即 n）
     */
    fun accumulateGiftCombo(
        liveId: Int, giftId: Int, count: Int, amount: Int,
        comboId: Int, fromUserName: String?
    ) {
        // A buffered combo is kept only while room, gift and comboId all match the new tap. Any
        // difference sends the buffer at once, mapping roomId, giftId, count, amount, comboId and
        // giftName onto giftSend's liveId, inviterId, amount, anchorId, comboNum and fromUserName
        // in that order.
        if (pendingGift != null) {
            val isDifferentGift = pendingGift!!.roomId != liveId ||
                    pendingGift!!.giftId != giftId ||
                    pendingGift!!.comboId != comboId
            if (isDifferentGift) {
                giftSend(pendingGift!!.roomId, pendingGift!!.giftId, pendingGift!!.count,
                    pendingGift!!.amount, pendingGift!!.comboId, pendingGift!!.giftName)
                pendingGift = null
            }
        }
        // The first tap, or the first tap after a flush, creates the buffer from this tap's values
        // and arms one delayed flush. Later matching taps add to count and amount: three taps of
        // count 1 and amount 10 become count 3 and amount 30 in a single entry.
        if (pendingGift == null) {
            pendingGift = CacheSendGift()
            pendingGift!!.roomId = liveId
            pendingGift!!.giftId = giftId
            pendingGift!!.count = count
            pendingGift!!.amount = amount
            pendingGift!!.comboId = comboId
            pendingGift!!.giftName = fromUserName
            flushScheduled = true
        } else if (pendingGift!!.roomId == liveId && pendingGift!!.giftId == giftId) {
            val newTimes = pendingGift!!.count + count
            pendingGift!!.count = newTimes
            pendingGift!!.amount = pendingGift!!.amount + amount
        }
        // Posted 500 ms after the tap that created the entry. Taps that come later in that window
        // only add to the entry and do not delay the flush.
        if (flushScheduled) {
            mainHandler.postDelayed(DelayedActionRunnable(flushTask, 0), 500)
            flushScheduled = false
        }
    }

    /**
     * 释放资源时移除可能未执行的任务，防止内存泄漏
     */
    override fun onCleared() {
        super.onCleared()
        // Runs before the unregister calls and removes pending runnables together with any delayed
        // combo flush not yet run. As a result, a buffered combo still waiting when the model is
        // cleared is not posted.
        mainHandler.removeCallbacksAndMessages(null)
        MessageCenter.instance().unregister(81, this)
        MessageCenter.instance().unregister(93, this)
        MessageCenter.instance().unregister(94, this)
        MessageCenter.instance().unregister(105, this)
        MessageCenter.instance().unregister(800, this)
    }

    /**
     * 处理接收到的消息
     */
    override fun onMessage(code: Int, msg: Any?) {
        // Only JSONObject messages with an object under "args" are handled. Any other payload is
        // dropped before the code is inspected.
        val args = (msg as? JSONObject)?.optJSONObject("args") ?: return

        when (code) {
            81 -> {
                // 处理赠送礼物消息
                val info = gson.fromJson(args.toString(), SendGiftInfo::class.java)
                val myInfo = UserSession.getUserInfo()

                // 如果是自己动消息
                if (myInfo != null && info.userId == myInfo.uid && info.times == 0) {
                    if (info.showToFromUser != true) {
                        sendGiftEvent.postValue(info)
                        return
                    }
                }
                // Every displayed gift stays on screen for 3000 ms. The name comes from
                // giftNameKey when one is present, otherwise from giftId, with an empty fallback
                // in both cases.
                info.giftStayTime = 3000L
                if (!info.giftNameKey.isNullOrEmpty()) {
                    info.giftName = Translator.getText(info.giftNameKey, "")
                } else {
                    info.giftName = Translator.getGiftName(info.giftId, "")
                }
                val currentUser = UserSession.getUserInfo()
                // Own gifts are also posted to sendGiftEvent, so they reach it whatever times
                // says. The runnable mode is 0 when the sender should see the gift and 1
                // otherwise. Gifts from other users always use mode 2.
                if (currentUser != null && info.userId == currentUser.uid) {
                    sendGiftEvent.postValue(info)
                    if (info.showToFromUser == true) {
                        mainHandler.post(
                            SendGiftRunnable(
                                this,
                                info,
                                0
                            )
                        )
                    } else {
                        mainHandler.post(
                            SendGiftRunnable(
                                this,
                                info,
                                1
                            )
                        )
                    }
                } else {
                    mainHandler.post(
                        SendGiftRunnable(
                            this,
                            info,
                            2
                        )
                    )
                }
            }

            // Codes 93 and 94 share parsing and name translation. They differ only in what they
            // post to the main thread.
            93,
            94 -> {
                // 处理礼物抽奖消息
                val lotteryInfo = gson.fromJson(args.toString(), LuckyBagJackpotInfo::class.java)

                if (!lotteryInfo.giftNameKey.isNullOrEmpty()) {
                    lotteryInfo.giftName = Translator.getText(lotteryInfo.giftNameKey!!, "")
                } else {
                    lotteryInfo.giftName = Translator.getGiftName(lotteryInfo.giftId, "")
                }
                val luckyBagNameKey = lotteryInfo.luckyBagNameKey
                // The lucky bag name is translated only when a key is sent. The name already in
                // the payload is the fallback, or an empty string if there is none.
                if (luckyBagNameKey != null) {
                    lotteryInfo.luckyBagName = Translator.getText(
                        luckyBagNameKey,
                        lotteryInfo.luckyBagName ?: ""
                    )
                }

                // For code 94, the winner record carries the translated lucky bag name in its
                // giftName field, not the gift name translated above, and uses type 13.
                if (code == 94) {
                    val winnerInfo = LuckyGiftWinnerInfo(
                        avatarUrl = lotteryInfo.avatarUrl,
                        giftId = lotteryInfo.giftId,
                        giftName = lotteryInfo.luckyBagName,
                        giftUrl = lotteryInfo.imageUrl,
                        roomId = lotteryInfo.roomId,
                        userId = lotteryInfo.userId,
                        userName = lotteryInfo.userName,
                        type = 13
                    )
                    mainHandler.post(g0_2(winnerInfo, 18, lotteryInfo, this@GiftViewModel2))
                } else {
                    mainHandler.post(
                        DispatchRunnable(
                            11,
                            this@GiftViewModel2,
                            lotteryInfo
                        )
                    )
                }
            }

            105 -> {
                // 处理余额更新消息
                val accountType = args.optInt("accountType")
                // Only account type 101 is handled; other account updates are ignored. A missing
                // balance is read as NaN by optDouble, and a missing event is read as -1. Both are
                // passed on as they are.
                if (accountType == 101) {
                    val balance = args.optDouble("balance")
                    val event = args.optInt("event", -1)
                    mainHandler.post(
                        CoinUpdateRunnable(
                            event,
                            this@GiftViewModel2,
                            balance
                        )
                    )
                }
            }

            800 -> {
                // 处理礼物收集馆广播消息
                try {
                    val broadcastInfo = gson.fromJson(args.toString(), GiftNamingGalleryBroadcastInfo::class.java)
                    val actions = broadcastInfo.actions

                    // Actions run in the order the server lists them, so one broadcast can both
                    // update progress and post a notice. Unknown action numbers are ignored.
                    actions.forEach { action ->
                        when (action) {
                            1 -> {
                                // Null light and total counts become 0.
                                galleryProgressState.postValue(
                                    GiftGalleryProgress(
                                        broadcastInfo.light ?: 0,
                                        true,
                                        broadcastInfo.total ?: 0
                                    )
                                )
                                // galleryUpdated is marked here only when the flag actually
                                // changes.
                                if (galleryLoadingFlag.value != true) {
                                    galleryLoadingFlag.postValue(true)
                                    galleryUpdated = true
                                }
                            }

                            // Action 2 posts the same progress with the flag false. Unlike action
                            // 1, it marks galleryUpdated every time.
                            2 -> {
                                galleryProgressState.postValue(
                                    GiftGalleryProgress(
                                        broadcastInfo.light ?: 0,
                                        false,
                                        broadcastInfo.total ?: 0
                                    )
                                )
                                if (galleryLoadingFlag.value == true) {
                                    galleryLoadingFlag.postValue(false)
                                }
                                galleryUpdated = true
                            }

                            3 -> {
                                // The notice text is the string resource filled with the user name
                                // and gift name. The other notice fields stay empty or zero.
                                val noticeInfo = NoticeInfo(
                                    0,
                                    0,
                                    "",
                                    BaseApplication.application.getString(
                                        2132018056,
                                        broadcastInfo.userName,
                                        broadcastInfo.giftName
                                    ),
                                    null
                                )
                                noticeState.postValue(noticeInfo)
                                broadcastState.postValue(broadcastInfo)
                            }

                            4 -> {
                                val application = BaseApplication.application
                                // Two different string resources are used. One is filled with the
                                // gift name when no gift image URL is sent; the other is filled
                                // with the image URL when one is present.
                                val tipMsg = if (broadcastInfo.giftImageUrl.isNullOrEmpty()) {
                                    application.getString(
                                        2132018073,
                                        broadcastInfo.userName,
                                        broadcastInfo.giftName
                                    )
                                } else {
                                    application.getString(
                                        2132018072,
                                        broadcastInfo.userName,
                                        broadcastInfo.giftImageUrl
                                    )
                                }
                                // This goes to the shared GiftMessageHandler holder rather than to
                                // a field of this model, so the marquee is posted outside this
                                // room's own state. Room 0 and type 10 mark it.
                                GiftMessageHandler.giftLiveData.postValue(
                                    LuckyGiftWinnerInfo(
                                        roomId = 0,
                                        type = 10,
                                        message = CommonMarqueeViewInfo(
                                            user = if (broadcastInfo.userName.isNullOrEmpty() && broadcastInfo.avatar.isNullOrEmpty()) null
                                            else CommonMarqueeViewInfo.User(
                                                broadcastInfo.userId ?: ZERO,
                                                broadcastInfo.userName,
                                                broadcastInfo.avatar
                                            ),
                                            msg = CommonMarqueeViewInfo.Msg(tipMsg),
                                            icon = application.getDrawable(2131231859),
                                            radius = dipToPx(4f).toInt(),
                                            width = dipToPx(50f).toInt()
                                        )
                                    )
                                )
                                broadcastState.postValue(broadcastInfo)
                            }

                            5 -> {
                                rainResetState.postValue(Unit)
                            }

                            6 -> {
                                clearState.postValue(Unit)
                            }

                            7 -> {
                                // The stored progress object itself is changed and then posted
                                // again. Nothing happens if no progress has been delivered yet.
                                galleryProgressState.value?.let { state ->
                                    state.light = 0
                                    galleryProgressState.postValue(state)
                                }
                            }

                            // Action 8 feeds refreshSignal and action 6 feeds
                            // refreshFallbackSignal. Each only asks the gallery screens to reload.
                            8 -> {
                                refreshState.postValue(Unit)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }

            else -> {
            }
        }
    }
}
