/*
 * Subscribes to MessageCenter message types 86 to 89, turns each payload's "args" object into a
 * DiamondActivityInfo or a lucky-gift notice, and exposes launchers for diamond activities,
 * diamond rain and red envelopes. onMessage parses with one shared Gson instance, then either
 * hands the result to a DiamondActivityAction on the main thread, posts it to redEnvelopeSent, or
 * posts a notice to the shared GiftMessageHandler.giftLiveData. Each launcher runs the overload of
 * the same name in viewModelScope, passing this ViewModel as the first argument. Types are
 * registered in init and unregistered in onCleared, so the type numbers in both places must stay
 * in step.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.ReceiveDiamondDetails
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.bean.RedEnvelopeItem
import tv.velnelin.live.live.bean.RedEnvelopeRecord
import tv.velnelin.live.live.repo.RewardRepository

/**
 * 钻石活动ViewModel
 */
class DiamondActivityViewModel @Inject constructor(
    val mRepo: RewardRepository
) : BaseViewModel(), MessageListener {

    // 获取当前可参与的活动列表成功
    val diamondActivityList = ValueTrackingLiveData<List<DiamondActivityInfo>>()

    // 获取个人钻石余额和红包余额成功
    val balanceInfo = ValueTrackingLiveData<ResultState<ReceiveDiamondInfo>>()

    // 获取钻石雨信息成功
    val diamondRainInfo = ValueTrackingLiveData<ResultState<ReceiveDiamondDetails>>()

    // 获取接收到红包的记录成功
    val receivedRedEnvelopeRecords = MutableLiveData<List<RedEnvelopeRecord>>()

    /** Pages of the red envelopes sent in the room (RedEnvelopeRecordFragment, "sent" tab). */
    val sentRedEnvelopeRecords = MutableLiveData<List<RedEnvelopeRecord>>()

    // 获取在线红包配置列表成功
    val redEnvelopeConfigList = ValueTrackingLiveData<ResultState<DiamondActivityInfo>>()

    // 获取本房间发送的红包记录成功
    val sendRedEnvelopeRecords = ValueTrackingLiveData<ResultState<List<RedEnvelopeItem>>>()

    // 用户余额
    val balance = MutableLiveData<Double>(0.0)

    // 钻石雨接收结果
    @JvmField
    val diamondDetails = ValueTrackingLiveData<DiamondActivityInfo>()

    // 自己成功发出红包
    val redEnvelopeSent = ValueTrackingLiveData<DiamondActivityInfo>()

    // 钻石雨提交结果
    val rainReceiveResult = ValueTrackingLiveData<ResultState<Boolean>>()

    // 钻石雨领取结果
    @JvmField
    val rainRecords = ValueTrackingLiveData<DiamondActivityInfo>()

    // 钻石雨状态
    val rainState = MutableLiveData<Int>()

    // 红包领取结果
    val redEnvelopeState = ValueTrackingLiveData<ReceiveDiamondInfo>()

    // 发红包业务
    val redEnvelopeConfig = ValueTrackingLiveData<Int>()

    // 刷新活动列表的请求（DiamondActivityManager 发出）
    val refreshEvent = MutableLiveData<Unit>()

    /**
     * Holds only the job from the latest getDiamondRainInfo call. A new call overwrites it without
     * cancelling the earlier job, so a caller that wants the older fetch stopped must cancel it
     * first.
     */
    var rainJob: Job? = null
    private val gson = Gson()

    init {
        // 监听消息类型 86-89
        MessageCenter.getInstance().register(86, this)
        MessageCenter.getInstance().register(87, this)
        MessageCenter.getInstance().register(88, this)
        MessageCenter.getInstance().register(89, this)
    }

    /**
     * Each branch drops the message silently when data is not a JSONObject or has no "args"
     * object. Types outside 86 to 89 fall through the when with no effect. If a field has the
     * wrong JSON type, Gson throws, and nothing here catches it. Results leave only through
     * postValue or MainThread.runOnMainThread, so this method does not rely on the caller's
     * thread.
     */
    override fun onMessage(type: Int, data: Any?) {
        when (type) {
            86 -> {
                val message = (data as? JSONObject)?.optJSONObject("args")
                if (message != null) {
                    val diamondActivityInfo = gson.fromJson<DiamondActivityInfo>(
                        message.toString(),
                        DiamondActivityInfo::class.java
                    )
                    // The parsed info is forced to status 1 and received false, whatever the
                    // payload carried, then passed to DiamondActivityAction with mode 0. Type 89
                    // uses mode 1 and keeps the payload's own values.
                    diamondActivityInfo.status = 1
                    diamondActivityInfo.received = false
                    MainThread.runOnMainThread(DiamondActivityAction(this, diamondActivityInfo, 0))
                }
            }

            87 -> {
                val message = (data as? JSONObject)?.optJSONObject("args")
                if (message != null) {
                    val diamondActivityInfo = gson.fromJson<DiamondActivityInfo>(
                        message.toString(),
                        DiamondActivityInfo::class.java
                    )
                    diamondActivityInfo.status = 1
                    diamondActivityInfo.received = false
                    // Type 87 applies the same overrides as 86, also sets redPacketType to 3, and
                    // posts straight to redEnvelopeSent instead of going through
                    // DiamondActivityAction.
                    diamondActivityInfo.redPacketType = 3
                    redEnvelopeSent.postValue(diamondActivityInfo)
                }
            }

            88 -> {
                val message = (data as? JSONObject)?.optJSONObject("args")
                if (message != null) {
                    val diamondActivityInfo = gson.fromJson<DiamondActivityInfo>(
                        message.toString(),
                        DiamondActivityInfo::class.java
                    )
                    // Builds a type-6 gift notice from the payload. The avatar falls back from
                    // avatar_url_72 to avatar to an empty string; the name falls back to an empty
                    // string and roomID to 0. giftId and senderId are always 0, and receiverId
                    // comes from userID.
                    val giftInfo = LuckyGiftWinnerInfo(
                        diamondActivityInfo.userInfo?.avatar_url_72 ?: diamondActivityInfo.userInfo?.avatar
                            ?: "", giftId = 0, roomId = diamondActivityInfo.roomID ?: 0, senderId = 0,
                        receiverId = diamondActivityInfo.userID,
                        receiverName = diamondActivityInfo.userInfo?.name ?: "", type = 6)
                    // giftLiveData lives outside this ViewModel, so every observer of lucky-gift
                    // notices receives this one too.
                    GiftMessageHandler.giftLiveData.postValue(giftInfo)
                }
            }

            89 -> {
                val message = (data as? JSONObject)?.optJSONObject("args")
                if (message != null) {
                    val diamondActivityInfo = gson.fromJson<DiamondActivityInfo>(
                        message.toString(),
                        DiamondActivityInfo::class.java
                    )
                    MainThread.runOnMainThread(DiamondActivityAction(this, diamondActivityInfo, 1))
                }
            }
        }
    }

    /**注销*/
    override fun onCleared() {
        // Unregisters exactly the four types registered in init. A type added there must be
        // removed here as well, or it stays registered after the ViewModel is cleared.
        super.onCleared()
        MessageCenter.getInstance().unregister(86, this)
        MessageCenter.getInstance().unregister(87, this)
        MessageCenter.getInstance().unregister(88, this)
        MessageCenter.getInstance().unregister(89, this)
    }

    /**
     * Because each launcher runs in viewModelScope, its work is cancelled once the ViewModel is
     * cleared. Launchers without a dispatcher argument use the scope's default dispatcher.
     */
    fun getDiamondActivityList(roomId: Int) {
        viewModelScope.launch {
            getDiamondActivityList(this@DiamondActivityViewModel, roomId)
        }
    }

    fun receiveDiamond(activityId: Int, roomId: Int) {
        viewModelScope.launch {
            receiveDiamond(this@DiamondActivityViewModel, activityId, roomId)
        }
    }

    fun receiveDiamondDetails(activityId: Int, roomId: Int) {
        viewModelScope.launch {
            receiveDiamondDetails(this@DiamondActivityViewModel, activityId, roomId)
        }
    }

    fun getBalanceInfo() {
        // Unlike the other launchers, this one runs on Dispatchers.IO. Its helper therefore
        // executes off the main thread, and any LiveData it updates has to use postValue.
        viewModelScope.launch(Dispatchers.IO) { getBalanceInfo(this@DiamondActivityViewModel) }
    }

    fun getDiamondRainInfo(roomId: Int, redPacketType: Int, onLine: Boolean) {
        rainJob = viewModelScope.launch {
            // The helper receives a fixed 3 between roomId and redPacketType; callers choose only
            // the type and the onLine flag.
            getDiamondRainInfo(this@DiamondActivityViewModel, roomId, 3, redPacketType, onLine)
        }
    }

    fun submitDiamondRainReceive(activityId: Int, roomId: Int, indexes: List<Int>) {
        viewModelScope.launch {
            submitDiamondRainReceive(this@DiamondActivityViewModel, activityId, roomId, indexes)
        }
    }

    /** A grab in the diamond rain [redPacketId] of room [liveId]; the result goes to redEnvelopeConfigList. */
    fun submitveReceiveDiamond(liveId: Int, redPacketId: Int, userId: Int) =
        submitDiamondRainReceive(liveId, redPacketId, emptyList())

    fun getReceivedRedEnvelopeRecords(activityId: Int) {
        viewModelScope.launch {
            getReceivedRedEnvelopeRecords(this@DiamondActivityViewModel, activityId, 20)
        }
    }

    fun getRedEnvelopeConfigList() {
        viewModelScope.launch {
            getRedEnvelopeConfigList(this@DiamondActivityViewModel)
        }
    }

    fun getSendRedEnvelopeRecords(roomId: Int) {
        viewModelScope.launch {
            getSendRedEnvelopeRecords(this@DiamondActivityViewModel, roomId, 20)
        }
    }

    fun sendRedEnvelope(roomId: Int, amount: Int, num: Int, type: Int) {
        viewModelScope.launch {
            sendRedEnvelope(this@DiamondActivityViewModel, roomId, amount, num, type)
        }
    }
}
