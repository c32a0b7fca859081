/*
 * Tracks the state of a PK match for a viewer from two sources: a one-time fetch in getLivePKInfo
 * and pushed MessageCenter messages 187, 189, 190, 191 and 192. Status changes that pass through
 * updateStatus are posted to statusData only when they differ from the last one. Progress payloads
 * skip the status and go straight to processData. playInfo holds the current match parameters: it
 * is set on connect or start, read when a result arrives to fill in easeDuration, and cleared on
 * finish. Listeners are added in init and must be removed in onCleared with the same five ids.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.viewModelScope
import com.google.auto.common.p_2
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import app.live.ResultStates
import livedata.ResultStateFlow
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.bean.pk.LivePKInfo
import tv.velnelin.live.live.bean.pk.PKPlayInfo
import tv.velnelin.live.live.bean.pk.PKProcessInfo
import tv.velnelin.live.live.bean.pk.PKResult
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar
import tv.velnelin.live.live.repo.SummerActivityRepository
import javax.inject.Inject

class AudiencePKViewModel @Inject constructor(
    val mRepo: SummerActivityRepository
): BaseViewModel(), MessageListener {

    val statusData: ResultStateFlow<PKStatus> = ResultStateFlow.StateBuilder<PKStatus>().build()
    val processData: ResultStateFlow<PKProcessInfo> = ResultStateFlow.Builder<PKProcessInfo>().apply { allowNullValue = false }.build()

    /**
     * Mirrors the last status sent to statusData; updateStatus compares against it to drop
     * repeats, so it must change together with every post.
     */
    var status: PKStatus = PKStatus.IDLE
    var playInfo: PKPlayInfo? = null
    var pkFlag = 0
    var opponentInfo: UserNameAndAvatar? = null

    val gson = Gson()

    /**
     * The same five ids are removed in onCleared; an id added here but not removed there keeps
     * this instance registered after it is cleared.
     */
    init {
        MessageCenter.getInstance().addListener(187,this)
        MessageCenter.getInstance().addListener(189,this)
        MessageCenter.getInstance().addListener(190,this)
        MessageCenter.getInstance().addListener(192,this)
        MessageCenter.getInstance().addListener(191,this)
    }


    fun getLivePKInfo(id: Int){
        viewModelScope.launch {
            // A result whose data is not a LivePKInfo, such as a failed call, ends the coroutine
            // with no state change.
            val info = mRepo.getLivePKInfo(id).data as? LivePKInfo ?: return@launch
            val opponent = info.opponentUser
            // A null followStatus is stored as 0.
            opponentInfo = UserNameAndAvatar(opponent.avatar, opponent.name, opponent.uid, opponent.followStatus ?: 0, info.opponentRoomID)
            // Status 2 means a match in progress, so play data is rebuilt with total diamonds as
            // the sum of both sides (300 + 200 gives 500). Status 1 only moves to CONNECTED, and
            // any other value changes nothing but opponentInfo.
            if (info.status == 2) {
                playInfo = PKPlayInfo(info.pkId, info.self.uid, opponent.uid, info.duration, info.easeDuration, info.actDuration,
                    PKProcessInfo(info.diamonds + info.opponentDiamonds, info.diamonds, info.opponentDiamonds, info.selfTop3, info.opponentTop3))
                updateStatus(PKStatus.PLAYING)
            } else if (info.status == 1) {
                updateStatus(PKStatus.CONNECTED)
            }
        }
    }

    /**
     * A status equal to the current one is dropped, so observers see each change once.
     */
    fun updateStatus(status: PKStatus) {
        if(status == this.status) return
        this.status = status
        statusData.postValue(status)
    }

    public override fun onCleared() {
        super.onCleared()
        MessageCenter.getInstance().removeListener(187,this)
        MessageCenter.getInstance().removeListener(189,this)
        MessageCenter.getInstance().removeListener(190,this)
        MessageCenter.getInstance().removeListener(192,this)
        MessageCenter.getInstance().removeListener(191,this)
    }

    override fun onMessage(msgID: Int, msg: Any?) {
        // args is null when msg is not a JSONObject or has no "args" object.
        val args = (msg as? JSONObject)?.optJSONObject("args")
        when (msgID) {
            // PK connected: keep a copy of the opponent
            187 -> {
                // opponentInfo is replaced only when the payload carries an opponent, otherwise
                // the earlier one is kept.
                playInfo = gson.fromJson(args.toString(), PKPlayInfo::class.java)
                updateStatus(PKStatus.CONNECTED)
                playInfo?.opponentInfo?.let {
                    opponentInfo = UserNameAndAvatar(it.avatarUrl, it.name, it.userID, it.followStatus, it.opponentRoomID)
                }
            }

            // PK started
            189 -> {
                playInfo = gson.fromJson(args.toString(), PKPlayInfo::class.java)
                // Unlike the other branches, this sets and posts the status directly, so observers
                // receive PLAYING again even when it was already current.
                status = PKStatus.PLAYING
                statusData.postValue(status)
                return
            }

            // PK finished
            192 -> {
                playInfo = null
                updateStatus(PKStatus.IDLE)
            }

            // PK stopped with a result
            190 -> {
                val result = gson.fromJson(args.toString(), PKResult::class.java)
                // The result's easeDuration is overwritten with the one from the current playInfo
                // when that is known, converted to Int.
                playInfo?.easeDuration?.let { result.easeDuration = it.toInt() }
                updateStatus(PKStatus.PLAYSTOP(result!!))
            }

            // PK progress
            191 -> {
                // Progress updates never touch status; observers of processData alone see them.
                val processInfo = gson.fromJson(args.toString(), PKProcessInfo::class.java)
                processData.postValue(processInfo)
                return
            }
        }
    }
}
