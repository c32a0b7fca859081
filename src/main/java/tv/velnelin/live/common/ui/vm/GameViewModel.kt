/*
 * Fetches game lists, RTP lists, URL authorization and timing chest data from GameRepository and
 * posts each ResultState into a ResultStateFlow holder that screens observe. Each call launches a
 * coroutine in viewModelScope, and the class keeps no other state besides gameInfo. Calls that
 * share a holder, such as the two game list loaders or the two chest calls, leave whichever result
 * arrives last. From construction until onCleared it also listens to MessageCenter for message 104
 * and turns those messages into LuckyGiftWinnerInfo posts on GiftMessageHandler.giftLiveData.
 */
package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import javax.inject.Inject
import org.json.JSONObject
import app.message.MessageCenter
import app.message.MessageListener
import livedata.ResultStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameInfoV2
import tv.velnelin.live.common.bean.GameUrlAuthResult
import tv.velnelin.live.common.bean.GameNoticeInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.repo.GameRepository
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.repo.UserSession

class GameViewModel @Inject constructor(private val mRepo: GameRepository): BaseViewModel(), MessageListener {

    companion object {
        const val DEFAULT_ID = 0
    }
    var gameInfo: GameInfo? = null

    fun gameUrlAuthentication(
        gameId: Int,
        halfScreenUrl: String,
        partner: String,
        gameInfo: GameInfo? = null,
        anchor_id: Int? = null,
        from: String? = null,
    ) {
        // Stored before the coroutine starts, so the caller's GameInfo is already set when the
        // result reaches authConfig observers; passing null clears it.
        this.gameInfo = gameInfo
        viewModelScope.launch(Dispatchers.IO) {
            // authConfig is declared further down, but all property initializers finish during
            // construction, before this method can be called.
            authConfig.postValue(mRepo.gameUrlAuthentication(gameId, halfScreenUrl, partner, anchor_id , from))
        }
    }

    val gameListConfig = ResultStateFlow.StateBuilder<ResultState<GameInfoV2>>().apply {
        enabled = true
    }.build()

    fun getGameListOnline() {
        viewModelScope.launch {
            gameListConfig.postValue(mRepo.getGameListOnline(1, 3))
        }
    }
    fun getGameListV2(anchor_id:Int?) {
        viewModelScope.launch {
            gameListConfig.postValue(mRepo.getGameListV2(anchor_id))
        }
    }

    val rtpConfig = ResultStateFlow.StateBuilder<ResultState<List<GameInfo>>>().apply {
        enabled= true
    }.build()
    /**
     * isFetchCache is passed straight to the repository; this class does not read any cache
     * itself.
     */
    fun getGameRtpList(gameName:String?,isFetchCache:Boolean) {
        viewModelScope.launch {
            rtpConfig.postValue(mRepo.getGameRtpList(gameName,isFetchCache))
        }
    }
    val authConfig = ResultStateFlow.StateBuilder<ResultState<GameUrlAuthResult>>().apply {
        enabled = true
    }.build()

    /** Chest state that GetTimingChestInfoCallback / ReceiveTimingChestCallback set on the main thread. */
    val timingChestInfo = MutableLiveData<TimingChestInfo>()

    val chestConfig = ResultStateFlow.StateBuilder<ResultState<TimingChestInfo>>().apply {
        enabled = true
    }.build()
    fun getTimingChestInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            chestConfig.postValue(mRepo.getTimingChestInfo())
        }
    }

    fun receiveTimingChest(minute: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            chestConfig.postValue(mRepo.receiveTimingChest(minute))
        }
    }

    val noticeConfig = ResultStateFlow.StateBuilder<Any?>().apply {
        enabled = true
    }.build()

    @JvmField val gameNoticeLiveData = MutableLiveData<ResultState<List<String>>>()

    init {
        // Registering in init means the message center holds this ViewModel until onCleared
        // unregisters it with the same id.
        MessageCenter.getInstance().register(104, this)
    }

    override fun onCleared() {
        super.onCleared()
        MessageCenter.getInstance().unregister(104, this)
    }

    override fun onMessage(messageId: Int, data: Any?) {
        if (messageId == 104) {
            val user = UserSession.getCurrentUser()
            // A missing user, or a showGame that is false or null, drops the message.
            if (user?.showGame != true) {
                return
            }
            // Data that is not a JSONObject, or that has no args object, posts nothing.
            val json = data as? JSONObject
            val args = json?.optJSONObject("args")
            if(args != null) {
                // Fields of GameNoticeInfo map onto the winner info, and postValue lets this run
                // on whatever thread delivers the message.
                val real = Gson().fromJson(args.toString(), GameNoticeInfo::class.java)
                GiftMessageHandler.giftLiveData.postValue(
                    LuckyGiftWinnerInfo(
                        real.avatar,
                        userId = real.userID,
                        userName = real.userName,
                        giftType = 7,
                        gameAmount = real.amount,
                        gameInfo = real.game,
                    )
                )
            }
        }
    }
}
