/*
 * Backs the gift panel and the in-room gift feed. The fetch methods run repository calls on the IO
 * dispatcher and post each outcome as a ResultState to its LiveData. Sending goes through
 * queueGift, which merges repeated taps into one pendingGift that sendRunnable flushes on the main
 * looper 500 ms later. It then goes through sendGift, which calls the repository and passes the
 * result on to the balance and the event streams. The init block registers for MessageCenter
 * commands 81, 93 and 94, whose JSON args onMessage parses with Gson, and onCleared cancels the
 * pending flush and unregisters. pendingGift, sendScheduled, balance and luckyEnabled are shared
 * by these paths.
 */
package tv.velnelin.live.live.ui.vm

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.EventLiveData
import app.message.MessageCenter
import result.ApiResult
import org.json.JSONObject
import app.i18n.Translator as TranslationHelper
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.LiveIdStore
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.bean.LiveIdMMKVInfo
import tv.velnelin.live.common.bean.LuckyBagJackpotInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.bean.PackageGift
import tv.velnelin.live.common.repo.LuckyGiftRepository
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.GiftCategoryTabs
import tv.velnelin.live.live.bean.LuckyBagGift
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.SupportAnchorInfo
import tv.velnelin.live.live.repo.GiftReposition

/**
 * As a MessageListener, each instance stays registered with the MessageCenter singleton from
 * construction until onCleared runs.
 */
@HiltViewModel
class GiftViewModel @Inject constructor(
    val repository: GiftReposition
) : BaseViewModel(), MessageCenter.MessageListener {

    // ==================== LiveData 属性 ====================

    private val _giftList = MutableLiveData<ResultState<List<Gift>>>()
    val giftList: LiveData<ResultState<List<Gift>>> = _giftList

    private val _packageGiftList = MutableLiveData<ResultState<List<PackageGift>>>()
    val packageGiftList: LiveData<ResultState<List<PackageGift>>> = _packageGiftList

    private val _luckyGiftList = MutableLiveData<ResultState<List<Gift>>>()
    val luckyGiftList: LiveData<ResultState<List<Gift>>> = _luckyGiftList

    /**
     * Receives the outcome of each sendGift call. A success carries the server's SendGiftInfo, and
     * a failure carries a locally built one with ERROR status.
     */
    val sendGiftResult = EventLiveData.Builder<ResultState<SendGiftInfo>>()
        .setSticky(false)
        .build()

    val amountOptions = listOf(999, 188, 99, 10, 1)

    /**
     * Local copy of the user's balance, 0.0 until fetchBalanceInfo succeeds. sendGift subtracts
     * costs from it right away, and both writers lock on this object.
     */
    val balance = MutableLiveData(0.0)

    /** The contribution list's open page (LiveContributeListFragment); 0 until a page is selected. */
    var curIndex = 0

    /**
     * One instance, reused by onMessage to parse every incoming args object.
     */
    val gson = Gson()

    /**
     * Receives this user's successful sends that are not giftType 13, and command 81 messages
     * about other users' gifts.
     */
    val otherGiftEvents: EventLiveData<SendGiftInfo> = EventLiveData.Builder<SendGiftInfo>()
        .setSticky(false)
        .build()

    /**
     * Set only for the current user's own gifts of giftType 1 or 9 that arrive through command 81
     * with times other than 0.
     */
    val selfComboGiftEvents: EventLiveData<SendGiftInfo> = EventLiveData.Builder<SendGiftInfo>()
        .setSticky(false)
        .build()

    /**
     * Posted for every command 81 gift sent by the current user. See onMessage for which of those
     * also get a translated name and stay time.
     */
    val selfGiftEvents: EventLiveData<SendGiftInfo> = EventLiveData.Builder<SendGiftInfo>()
        .setSticky(false)
        .build()

    /**
     * Created on first access. fetchSupportAnchorInfo posts both success and error states here.
     */
    val supportAnchorInfo: EventLiveData<ResultState<SupportAnchorInfo>> by lazy {
        EventLiveData<ResultState<SupportAnchorInfo>>()
    }

    /**
     * Receives only successful sends with giftType 13, which carry a Bundle of the original
     * request in extendData.
     */
    val specialGiftEvents: EventLiveData<SendGiftInfo> = EventLiveData.Builder<SendGiftInfo>()
        .setSticky(false)
        .build()

    /**
     * Gets every command 93 message, and command 94 messages only when their roomId equals this
     * view model's roomId.
     */
    val luckyBagJackpotEvents: EventLiveData<LuckyBagJackpotInfo> =
        EventLiveData.Builder<LuckyBagJackpotInfo>()
            .setSticky(false)
            .build()

    private val _giftCategoryTabs = MutableLiveData<ResultState<List<GiftCategoryTabs>>>()
    val giftCategoryTabs: LiveData<ResultState<List<GiftCategoryTabs>>> = _giftCategoryTabs

    val dismissEvents: EventLiveData<Unit> = EventLiveData.Builder<Unit>()
        .setSticky(false)
        .build()

    // ==================== 实例字段 ====================

    var pageIndex = 1

    /**
     * Compared against the roomId of command 94 messages. It stays 0 until the caller sets it.
     */
    var roomId: Int = 0

    /** 本次是否已记录过送礼（首次送礼成功后记录直播间并发送 send_gift 事件） */
    var luckyEnabled: Boolean = false

    /** 是否正在发送礼物 */
    var sending = false

    // ==================== 待发送礼物状态 ====================

    private var sendScheduled = false
    /**
     * The gift being accumulated by queueGift. It is cleared when sendRunnable fires or when a
     * different gift displaces it.
     */
    var pendingGift: PendingGiftSend? = null
    private var pendingKeys = HashSet<String>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper and sends whatever is pending as one request. It then clears the
     * entry and sets sendScheduled, so the next queueGift call posts a fresh timer.
     */
    private val sendRunnable = Runnable {
        val pending = pendingGift
        if (pending != null) {
            Log.i("sendGiftRunnable","sendGiftRunnable:giftId=${pending.giftId},amout=${pending.amount} ")
            sendGift(pending.toUserId, pending.giftId, pending.amount, pending.totalCost, pending.source, pending.from)
        }
        pendingGift = null
        sendScheduled = true
    }

    /**
     * Registration starts at construction, so command 94 messages can arrive while roomId is still
     * 0.
     */
    init {
        registerCommands()
    }

    // ==================== 礼物列表 ====================

    fun fetchLuckyGiftList() {
        // Requests the gift list with second argument 1, where fetchGiftList uses 0. Each name is
        // replaced by the translation for the gift id, and a null translation becomes an empty
        // string rather than the server's name.
        viewModelScope.launch(Dispatchers.IO) {
            val token = UserSession.token
            when (val result = repository.getGiftList(token, 1)) {
                is ApiResult.Failure -> {
                    _luckyGiftList.postValue(ResultState.error(result.exception))
                }
                is ApiResult.Success -> {
                    result.data.forEach { giftItem ->
                        giftItem.name = TranslationHelper.translateId(giftItem.id, giftItem.name) ?: ""
                    }
                    _luckyGiftList.postValue(ResultState.success(result.data))
                }
            }
        }
    }

    fun fetchPackageGiftList() {
        // Unlike the other lists, data may be null here and is posted as is. Each name is
        // translated by transKey, with the server name as fallback.
        viewModelScope.launch(Dispatchers.IO) {
            val token = UserSession.token
            when (val result = repository.getPackageGiftList(token, 1)) {
                is ApiResult.Failure -> {
                    _packageGiftList.postValue(ResultState.error(result.exception))
                }
                is ApiResult.Success -> {
                    result.data?.forEach { giftItem ->
                        giftItem.name = TranslationHelper.translateKey(giftItem.transKey, giftItem.name)
                    }
                    _packageGiftList.postValue(ResultState.success(result.data))
                }
            }
        }
    }

    fun fetchSupportAnchorInfo(userId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val token = UserSession.token
            when (val result = repository.getSupportAnchorInfo(token, userId)) {
                is ApiResult.Failure -> {
                    supportAnchorInfo.postValue(ResultState.error(result.exception))
                }
                is ApiResult.Success -> {
                    supportAnchorInfo.postValue(ResultState.success(result.data))
                }
            }
        }
    }

    // ==================== 礼物发送 ====================

    /**
     * @param source 礼物来源，为 2 时不扣除余额
     * @param from 来源标识（可选）
     */
    fun sendGift(toUserId: Int, giftId: Int, amout: Int, totalCost: Int, source: Int = 1, from: String? = null) {
        // Set before the request and cleared once the repository returns, on success or failure.
        // The coroutine runs on viewModelScope's main dispatcher, which is why setValue is used
        // below.
        sending = true
        viewModelScope.launch {
            val token = UserSession.token
            val result = repository.sendGift(token, toUserId, giftId, amout, source, from)
            sending = false
            when (result) {
                is ApiResult.Failure -> {
                    // The failure result echoes the request's amount, giftId and toUserId plus the
                    // current user's uid and name. These default to 0 and an empty name when no
                    // user is stored.
                    val myUser = UserSession.user
                    sendGiftResult.postValue(
                        ResultState(
                            false, result.exception,
                            SendGiftInfo(
                                amout, "", giftId, 0, toUserId,
                                myUser?.uid ?: 0,
                                myUser?.name ?: "",
                                null, null, null, null, 0, 0, 0.0f
                            ),
                            ResultState.Status.ERROR
                        )
                    )
                }
                is ApiResult.Success -> {
                    // A success with no data ends here, publishing no event and leaving the
                    // balance untouched.
                    val info = result.data ?: return@launch
                    info.giftStayTime = 3000L
                    info.source = source
                    // A non-empty giftNameKey is translated first. Otherwise the name is looked up
                    // by giftId, with an empty fallback.
                    info.giftName = if (info.giftNameKey.isNullOrEmpty()) {
                        TranslationHelper.translateId(info.giftId, "")
                    } else {
                        TranslationHelper.translateKey(info.giftNameKey!!, "")
                    }
                    sendGiftResult.setValue(ResultState.success(info))

                    // Source 2 and a totalCost of 0 leave the balance alone. Otherwise the
                    // deduction is clamped at zero: a balance of 50.0 with totalCost 80 gives
                    // -30.0, which is stored as 0.0.
                    if (source != 2 && totalCost > 0) {
                        synchronized(balance) {
                            val current = balance.value ?: 0.0
                            val newValue = current - totalCost
                            balance.value = if (newValue < 0) 0.0 else newValue
                        }
                    }

                    info.from = from

                    // giftType 13 results go only to specialGiftEvents, with the request packed
                    // into a Bundle. Every other type goes to otherGiftEvents.
                    if (info.giftType == 13) {
                        val extraBundle = Bundle().apply {
                            putInt("giftId", giftId)
                            putInt("amount", amout)
                            putInt("totalCost", totalCost)
                            putInt("toUserId", toUserId)
                        }
                        info.extendData = extraBundle
                        specialGiftEvents.postValue(info)
                    } else {
                        otherGiftEvents.setValue(info)
                    }

                    // Runs only after the first successful send of this instance. It appends the
                    // result's userId and liveId with the current time to the stored live ids,
                    // saves them, and posts one send_gift event on LiveEventBus.
                    if (!luckyEnabled) {
                        val liveIds = LiveIdStore.liveIds
                        liveIds.add(
                            LiveIdMMKVInfo(info.userId, info.liveId, System.currentTimeMillis())
                        )
                        UserSession.saveLiveIds(liveIds)
                        LiveEventBus.get<Unit>("send_gift").post(Unit)
                        luckyEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Batches rapid sends. The first call creates pendingGift and posts sendRunnable 500 ms ahead.
     * Later calls for the same toUserId, giftId and source only add to amount and totalCost
     * without rescheduling, so three taps of 10 within the window go out as one request for 30. A
     * call with a different target, gift or source sends the old entry immediately and then starts
     * a new entry and timer.
     */
    fun queueGift(toUserId: Int, giftId: Int, amount: Int, totalCost: Int, source: Int = 1, from: String? = null) {
        val current = pendingGift
        // 与待发送礼物不同（接收者、礼物或来源不同）时先发送旧的
        if (current != null &&
            !(current.toUserId == toUserId && current.giftId == giftId && current.source == source)
        ) {
            sendGift(current.toUserId, current.giftId, current.amount, current.totalCost, current.source, current.from)
            pendingGift = null
        }
        val pending = pendingGift
        if (pending == null) {
            pendingGift = PendingGiftSend(toUserId, giftId, amount, totalCost, source, from)
            sendScheduled = true
        } else if (pending.toUserId == toUserId && pending.giftId == giftId) {
            pending.amount += amount
            pending.totalCost += totalCost
        }
        // Posts at most one timer per new pending entry. The flag is cleared here and set again by
        // sendRunnable.
        if (sendScheduled) {
            mainHandler.postDelayed(sendRunnable, 500L)
            sendScheduled = false
        }
    }

    // ==================== 命令注册 ====================

    fun unregisterCommands() {
        // Must name the same three commands as registerCommands, or this instance keeps receiving
        // messages.
        MessageCenter.instance.unregister(81, this)
        MessageCenter.instance.unregister(93, this)
        MessageCenter.instance.unregister(94, this)
    }

    fun registerCommands() {
        MessageCenter.instance.register(81, this)
        MessageCenter.instance.register(93, this)
        MessageCenter.instance.register(94, this)
    }

    // ==================== 批量发送福袋礼物 ====================

    suspend fun batchLuckyBagGiftSend(toUserId: Int, giftList: List<LuckyBagGift>?) {
        // Sends one gift after another, because each coroutineScope waits for its request before
        // the next gift starts. A null list sends nothing, and the repository results are
        // discarded.
        giftList?.forEach { gift ->
            coroutineScope {
                repository.sendLuckyBagGift(UserSession.token, toUserId, gift)
            }
        }
    }

    // ==================== 余额信息 ====================

    fun fetchBalanceInfo() {
        // On success, overwrites the local balance with the server value via postValue, which
        // lands on the main thread later. A failure keeps the current value, including any local
        // deductions.
        viewModelScope.launch(Dispatchers.IO) {
            val token = UserSession.token
            when (val result = repository.getBalance(token)) {
                is ApiResult.Failure -> {
                    // 失败时不更新余额
                }
                is ApiResult.Success -> {
                    val balanceInfo = result.data
                    synchronized(balance) {
                        balance.postValue(balanceInfo.balance)
                    }
                }
            }
        }
    }

    // ==================== 礼物分类 ====================

    fun fetchGiftCategoryTabs() {
        viewModelScope.launch(Dispatchers.IO) {
            val token = UserSession.token
            when (val result = repository.getGiftCategoryTabs(token)) {
                is ApiResult.Failure -> {
                    _giftCategoryTabs.postValue(ResultState.error(result.exception))
                }
                is ApiResult.Success -> {
                    _giftCategoryTabs.postValue(ResultState.success(result.data))
                }
            }
        }
    }

    /**
     * Same flow as fetchLuckyGiftList but with list argument 0, publishing to giftList.
     */
    fun fetchGiftList() {
        viewModelScope.launch(Dispatchers.IO) {
            val token = UserSession.token
            when (val result = repository.getGiftList(token, 0)) {
                is ApiResult.Failure -> {
                    _giftList.postValue(ResultState.error(result.exception))
                }
                is ApiResult.Success -> {
                    result.data.forEach { giftItem ->
                        giftItem.name = TranslationHelper.translateId(giftItem.id, giftItem.name) ?: ""
                    }
                    _giftList.postValue(ResultState.success(result.data))
                }
            }
        }
    }

    // ==================== 生命周期 ====================

    override fun onCleared() {
        super.onCleared()
        // Removing the callbacks drops any queued gift whose 500 ms delay has not elapsed, so that
        // gift is never sent.
        mainHandler.removeCallbacksAndMessages(null)
        unregisterCommands()
    }

    // ==================== MessageListener ====================

    override fun onMessage(cmd: Int, data: Any?) {
        // Null data is ignored, and so is any payload that is not a JSONObject with an args
        // object.
        if (data == null) return
        when (cmd) {
            81 -> {
                Log.i("GiftViewModel", "onMessage: $data")
                val jsonObject = data as? JSONObject
                val args = jsonObject?.optJSONObject("args")
                if (args != null) {
                    val info = gson.fromJson<SendGiftInfo>(args.toString(), SendGiftInfo::class.java)
                    // Own-user messages return early unless giftType is 1 or 9 with a non-zero
                    // times, because && binds tighter than ||. These early messages are posted
                    // without a translated name or giftStayTime.
                    if (UserSession.user?.uid == info.userId &&
                        (info.giftType != 9 && info.giftType != 1 || info.times == 0)
                    ) {
                        selfGiftEvents.postValue(info)
                        return
                    }
                    info.giftStayTime = 3000L
                    info.giftName = if (info.giftNameKey.isNullOrEmpty()) {
                        TranslationHelper.translateId(info.giftId, "")
                    } else {
                        TranslationHelper.translateKey(info.giftNameKey!!, "")
                    }
                    // Reached by other users' gifts and by the user's own type 1 or 9 gifts with
                    // times not 0. The own gifts go to both selfGiftEvents and
                    // selfComboGiftEvents.
                    if (UserSession.user != null && info.userId == UserSession.user?.uid) {
                        selfGiftEvents.postValue(info)
                        if (info.giftType == 1 || info.giftType == 9) {
                            selfComboGiftEvents.setValue(info)
                        }
                    } else {
                        otherGiftEvents.setValue(info)
                    }
                }
            }
            93, 94 -> {
                val jsonObject = data as? JSONObject
                val args = jsonObject?.optJSONObject("args")
                if (args != null) {
                    val info = gson.fromJson<LuckyBagJackpotInfo>(args.toString(), LuckyBagJackpotInfo::class.java)
                    info.giftName = if (info.giftNameKey.isNullOrEmpty()) {
                        TranslationHelper.translateId(info.giftId, "")
                    } else {
                        TranslationHelper.translateKey(info.giftNameKey!!, "")
                    }
                    // The lucky bag name is translated only when a key is present, falling back to
                    // the parsed name or an empty string.
                    info.luckyBagNameKey?.let { key ->
                        info.luckyBagName = TranslationHelper.translateKey(key, info.luckyBagName ?: "")
                    }
                    // Command 94 always feeds the global LuckyGiftRepository.winnerEvents with a
                    // type 13 winner record, but reaches luckyBagJackpotEvents only for this room.
                    // Command 93 is delivered without a room check.
                    if (cmd == 94) {
                        val winnerInfo = LuckyGiftWinnerInfo(
                            avatarUrl = info.avatarUrl,
                            giftId = info.giftId,
                            imageUrl = info.imageUrl,
                            roomId = info.roomId,
                            userId = info.userId,
                            userName = info.userName,
                            luckyBagName = info.luckyBagName,
                            type = 13
                        )
                        LuckyGiftRepository.winnerEvents.setValue(winnerInfo)
                        if (info.roomId == roomId) {
                            luckyBagJackpotEvents.setValue(info)
                        }
                    } else {
                        luckyBagJackpotEvents.setValue(info)
                    }
                }
            }
        }
    }

    // ==================== Companion ====================

    companion object {
        const val MODE_ONE = 1
        const val MODE_TWO = 2
        const val MODE_THREE = 3
        const val MODE_FOUR = 4
    }
}
