package tv.velnelin.live.live.ui.vm

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import result.Failure
import result.Result2
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.AnchorPkInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.pk.CurrentPKRecordInfo
import tv.velnelin.live.live.bean.pk.InvitingInfo
import tv.velnelin.live.live.bean.pk.MatchPKAnchorInfo
import tv.velnelin.live.live.bean.pk.PKInviteInfo
import tv.velnelin.live.live.bean.pk.PKRecordsInfo
import tv.velnelin.live.live.bean.pk.PkRandomUserInfo
import tv.velnelin.live.live.bean.pk.PKStatus
import tv.velnelin.live.live.repo.AnchorPKRemoteDataSource

// The coroutine bodies AnchorPkViewModel launches. Each calls AnchorPKRemoteDataSource with the
// session token and posts the outcome to the view model's state.

private val AnchorPkViewModel.source: AnchorPKRemoteDataSource
    get() = mRepo.remoteDataSource as AnchorPKRemoteDataSource

/** Posts loading-free success (with [data]) or the failure's error to [target]. */
private fun <T> Result2<*>.postTo(target: livedata.ResultStateFlow<ResultState<T>>, data: T?) {
    if (this is Failure) target.postValue(ResultState.error(error)) else target.postValue(ResultState.success(data))
}

/** Restarts the PK of record [pkRecordId] for [time] seconds against [uid]. */
internal suspend fun pkRestart(model: AnchorPkViewModel, pkRecordId: Ref.IntRef, time: Int, uid: Int) =
    model.source.pkStart(UserSession.getToken(), pkRecordId.element, time, uid).postTo(model.pkRestartLiveData, Unit)

/** Loads the host's PK settings into anchorPkInfo; a failure keeps the old value. */
internal suspend fun getPKInfo(model: AnchorPkViewModel) {
    val result = model.source.getPKSettingInfo(UserSession.getToken())
    if (result is result.Success<*>) model.anchorPkInfo.postValue(result.data as AnchorPkInfo?)
    model.pkMessageLiveData.postValue(
        if (result is Failure) ResultState.error(result.error) else ResultState.success((result as? result.Success<*>)?.data as AnchorPkInfo?)
    )
}

/** Loads the friends / recommends sections; a failure keeps the previous list. */
internal suspend fun getPKList(model: AnchorPkViewModel) {
    flow { emit(model.source.getPKList(UserSession.getToken())) }
        .collect(PkListCollector(FlowCollector { list ->
            if (list != null) model.matchResultSource.postValue(ResultState.success(list.toMutableList()))
        }, model))
}

/** Loads page [page] of the PK history of [day]. */
internal suspend fun getPkRecords(model: AnchorPkViewModel, day: String, page: Int) {
    val result = model.source.getPkRecords(page, UserSession.getToken(), day)
    model.recordLiveData.postValue(
        if (result is Failure) ResultState.error(result.error) else ResultState.success((result as result.Success<*>).data as PKRecordsInfo?)
    )
}

internal suspend fun pkStart(model: AnchorPkViewModel, pkRecordId: Int, time: Int, uid: Int) =
    model.source.pkStart(UserSession.getToken(), pkRecordId, time, uid).postTo(model.pkStartLiveData, Unit)

/** Stops the PK; the result itself arrives with message 190. */
internal suspend fun pkStop(model: AnchorPkViewModel, pkRecordId: Int, stoppingTime: Int) =
    model.source.pkStop(UserSession.getToken(), pkRecordId, stoppingTime).postTo(model.pkStopLiveData, null)

internal suspend fun pkCallStart(model: AnchorPkViewModel, id: Int) =
    model.source.pkCallStart(UserSession.getToken(), id).postTo(model.pkCallStartLiveData, Unit)

internal suspend fun pkCallStop(model: AnchorPkViewModel, id: Int) =
    model.source.pkCallStop(UserSession.getToken(), id).postTo(model.pkCallStopLiveData, Unit)

/** Saves the PK settings; on success they become the current anchorPkInfo. */
internal suspend fun pkInfoSetting(model: AnchorPkViewModel, info: AnchorPkInfo) {
    val result = model.source.pkInfoSetting(UserSession.getToken(), info)
    if (result !is Failure) model.anchorPkInfo.postValue(info)
    result.postTo(model.pkInfoLiveData, Unit)
    result.postTo(model.pkMessageSource, info)
}

/**
 * Invites [user] (null for a random match, pkType [type]) to a PK of [day] seconds. The server's
 * invitation id is kept in pendingInviteId and the status becomes MATCHING.
 */
internal suspend fun pkInvite(model: AnchorPkViewModel, user: MatchPKAnchorInfo?, day: Int, type: Int) {
    val result = model.source.pkInvite(type, day, user?.userInfo?.uid, UserSession.getToken())
    if (result is Failure) {
        model.inviteResultLiveData.postValue(ResultState.error(result.error))
        model.pkInviteState.postValue(ResultState.error(result.error))
        return
    }
    model.pendingInviteId = (result as result.Success<*>).data as Int?
    val inviting = InvitingInfo(user, type)
    model.invitingInfo = inviting
    model.setPkStatus(PKStatus.MATCHING)
    model.inviteResultLiveData.postValue(ResultState.success(inviting))
    // The matching dialog lists the invited anchor (none for a random match).
    model.pkInviteState.postValue(
        ResultState.success(listOf(PkRandomUserInfo(listOfNotNull(user?.userInfo), user?.matchingEndTime)))
    )
}

/** Withdraws the pending invitation; on success the status goes back to IDLE. */
internal suspend fun pkInviteCancel(model: AnchorPkViewModel) {
    val result = model.source.pkInviteCancel(UserSession.getToken(), model.pendingInviteId ?: 0)
    if (result !is Failure) {
        model.postMatchEnd()
        model.pendingInviteId = null
        model.invitingInfo = null
        model.setPkStatus(PKStatus.IDLE)
    }
    result.postTo(model.inviteCancelLiveData, Unit)
}

/**
 * Answers the invitation [data]; [isAccept] is the operation type sent. When it accepts (1), the
 * returned id starts the current PK record against the inviter and the status becomes CONNECTION.
 */
internal suspend fun pkInviteResponse(model: AnchorPkViewModel, data: PKInviteInfo, isAccept: Int) {
    val result = model.source.pkInviteResponse(UserSession.getToken(), data.id, isAccept)
    model.pkInviteResponseState.postValue(if (result is Failure) ResultState.error(result.error) else ResultState.success(Unit))
    if (isAccept == 1 && result is result.Success<*>) {
        val selfUid = UserSession.getCurrentUser()?.uid ?: 0
        model.currentPkRecord = CurrentPKRecordInfo(
            id = result.data as Int? ?: data.id,
            uid = selfUid,
            otherUid = data.userInfo?.uid ?: 0,
            duration = data.duration
        )
        model.setPkStatus(PKStatus.CONNECTION)
    }
}
