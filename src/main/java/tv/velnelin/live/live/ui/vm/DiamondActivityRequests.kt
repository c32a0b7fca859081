package tv.velnelin.live.live.ui.vm

import result.Result
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.BalanceInfo
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.bean.DiamondActivityListInfo
import tv.velnelin.live.live.bean.ReceiveDiamondDetails
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.bean.RedEnvelopeItem
import tv.velnelin.live.live.bean.RedEnvelopeRecord
import tv.velnelin.live.live.repo.DiamondActivityRemoteDataSource

// The coroutine bodies DiamondActivityViewModel launches: each calls DiamondActivityRemoteDataSource
// with the session token and posts the outcome where the view model's readers look for it.

private val DiamondActivityViewModel.source: DiamondActivityRemoteDataSource
    get() = mRepo.remoteDataSource as DiamondActivityRemoteDataSource

@Suppress("UNCHECKED_CAST")
private fun <T> Result.toState(): ResultState<T> =
    if (this is Result.Error) ResultState.error(error) else ResultState.success((this as? Result.Success)?.data as T?)

private val Result.dataOrNull: Any? get() = (this as? Result.Success)?.data

/** The room's running activities. A failure keeps the old list. */
internal suspend fun getDiamondActivityList(model: DiamondActivityViewModel, roomId: Int) {
    val result = model.source.getDiamondActivityList(UserSession.getToken(), roomId)
    if (result is Result.Success) model.diamondActivityList.postValue(result.data as DiamondActivityListInfo?)
}

/** Opens a red envelope / box; the callers give the live id, then the envelope's id. The outcome goes to balanceInfo. */
internal suspend fun receiveDiamond(model: DiamondActivityViewModel, activityId: Int, roomId: Int) {
    val result = model.source.receiveDiamond(UserSession.getToken(), activityId, roomId)
    model.balanceInfo.postValue(result.toState())
    (result.dataOrNull as ReceiveDiamondInfo?)?.let { model.redEnvelopeState.postValue(it) }
}

/** Who received what from one activity; the arguments go out as the caller gives them (live id, activity id). */
internal suspend fun receiveDiamondDetails(model: DiamondActivityViewModel, activityId: Int, roomId: Int) =
    model.diamondRainInfo.postValue(
        model.source.receiveDiamondDetails(UserSession.getToken(), activityId, roomId).toState<ReceiveDiamondDetails>()
    )

/** The user's diamond balance; a failure keeps the old value. */
internal suspend fun getBalanceInfo(model: DiamondActivityViewModel) {
    (model.source.getBalanceInfo(UserSession.getToken()).dataOrNull as BalanceInfo?)?.let {
        model.balance.postValue(it.balance)
    }
}

/** Starts or joins the diamond rain of room [roomId]; the rain activity goes to rainRecords. */
internal suspend fun getDiamondRainInfo(model: DiamondActivityViewModel, roomId: Int, startTime: Int, redPacketType: Int, onLine: Boolean) {
    (model.source.getDiamondRainInfo(UserSession.getToken(), roomId, startTime, redPacketType).dataOrNull as DiamondActivityInfo?)?.let {
        model.rainRecords.postValue(it)
    }
}

/** Sends the caught rain drops [indexes] of rain [rainId] in live [liveId]; the outcome goes to redEnvelopeConfigList. */
internal suspend fun submitDiamondRainReceive(model: DiamondActivityViewModel, liveId: Int, rainId: Int, indexes: List<Int>) =
    model.redEnvelopeConfigList.postValue(
        model.source.submitDiamondRainReceive(UserSession.getToken(), liveId, rainId, indexes).toState<DiamondActivityInfo>()
    )

/** Page [page] of the envelopes the user received. */
internal suspend fun getReceivedRedEnvelopeRecords(model: DiamondActivityViewModel, page: Int, pageSize: Int) {
    @Suppress("UNCHECKED_CAST")
    (model.source.getReceivedRedEnvelopeRecords(UserSession.getToken(), page, pageSize).dataOrNull as List<RedEnvelopeRecord>?)?.let {
        model.receivedRedEnvelopeRecords.postValue(it)
    }
}

/** The envelope options a user may send; the outcome goes to sendRedEnvelopeRecords. */
internal suspend fun getRedEnvelopeConfigList(model: DiamondActivityViewModel) =
    model.sendRedEnvelopeRecords.postValue(
        model.source.getRedEnvelopeConfigList(UserSession.getToken()).toState<List<RedEnvelopeItem>>()
    )

/** Page [page] of the envelopes sent in the room; goes to sentRedEnvelopeRecords. */
internal suspend fun getSendRedEnvelopeRecords(model: DiamondActivityViewModel, page: Int, pageSize: Int) {
    @Suppress("UNCHECKED_CAST")
    (model.source.getSendRedEnvelopeRecords(UserSession.getToken(), page, pageSize).dataOrNull as List<RedEnvelopeRecord>?)?.let {
        model.sentRedEnvelopeRecords.postValue(it)
    }
}

/** Sends envelope option [id] in room [roomId]; the outcome (true on success) goes to rainReceiveResult. */
internal suspend fun sendRedEnvelope(model: DiamondActivityViewModel, roomId: Int, id: Int, redPacketType: Int, executeType: Int) {
    val result = model.source.sendRedEnvelope(UserSession.getToken(), roomId, id, redPacketType, executeType)
    model.rainReceiveResult.postValue(if (result is Result.Error) ResultState.error(result.error) else ResultState.success(true))
}
