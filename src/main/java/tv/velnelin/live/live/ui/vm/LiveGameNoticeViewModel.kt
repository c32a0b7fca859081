/*
 * Listens on the message center for command 104 from construction until the view model is cleared,
 * and turns each such message into a lucky-gift winner record on the shared LuckyGiftRepository.
 * Only when a user is logged in and has showGame set, the "args" object of the JSON payload is
 * parsed into a GameNoticeInfo. Its fields are then copied into a LuckyGiftWinnerInfo.
 */
package tv.velnelin.live.live.ui.vm

import com.google.gson.Gson
import app.message.MessageCenter
import javax.inject.Inject
import org.json.JSONObject
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.LiveEvent
import tv.velnelin.live.common.bean.GameNoticeInfo
import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo
import tv.velnelin.live.common.repo.LuckyGiftRepository
import tv.velnelin.live.common.repo.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LiveGameNoticeViewModel @Inject constructor(

) : BaseViewModel(), MessageCenter.MessageListener {

    var noticeLiveData = LiveEvent<GameNoticeInfo>()

    /**
     * Registering here means every instance listens from creation, and onCleared unregisters it so
     * the message center no longer calls back into a cleared view model.
     */
    init {
        registerListener()
    }

    fun registerListener(){
        MessageCenter.getInstance().run {
            register(104,this@LiveGameNoticeViewModel)
        }
    }
    fun unregisterListener(){
        MessageCenter.getInstance().run {
            unregister(104,this@LiveGameNoticeViewModel)
        }
    }

    override fun onCleared() {
        super.onCleared()
        unregisterListener()
    }


    /**
     * A 104 message is dropped without effect when there is no user, showGame is false, ext is not
     * a JSONObject, or it lacks an "args" object.
     */
    override fun onMessage(cmd: Int, ext: Any?) {
        when (cmd) {
            104 -> {
                UserSession.getUser()?.run {
                    if (showGame) {
                        val json = (ext as? JSONObject)?.optJSONObject("args")
                        json?.run {
                            val item = Gson().fromJson<GameNoticeInfo>(
                                this@run.toString(),
                                GameNoticeInfo::class.java
                            )
                           val win = LuckyGiftWinnerInfo(
                               userID = item.userID,
                               userName = item.userName,
                               level = 7,
                               amount = item.amount,
                               game = item.game
                            )
                            LuckyGiftRepository.winnerLiveData.postValue(win)
                        }
                    }
                }
            }
        }
    }
}
