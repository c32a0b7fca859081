package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import result.Failure
import result.Success
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.RtcUserListItem
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

/**
 * The companion object is empty; adds no calls beyond AnchorRtcRemoteDataSource.
 */
class AnchorRtcRepository @Inject constructor(remoteDataSource: AnchorRtcRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    private val source get() = remoteDataSource as AnchorRtcRemoteDataSource

    /** Users applying to join the call; [onList] gets null when the request fails. */
    suspend fun getRtcApplyingList(onList: (List<SimpleUserBean>?) -> Unit) =
        onList(source.fetchRtcApplyingList(UserSession.getToken()).toUsers())

    /** Users in the call now; [onList] gets null when the request fails. */
    suspend fun getRtcCallingList(onList: (List<SimpleUserBean>?) -> Unit) =
        onList(source.fetchRtcCallingList(UserSession.getToken()).toUsers())

    suspend fun rtcApproveApply(uid: Int) = source.rtcApproveApply(UserSession.getToken(), uid)

    suspend fun rtcRejectApply(uid: Int) = source.rtcRejectApply(UserSession.getToken(), uid)

    /** The host's own live is named by the token, so liveID is sent as 0. */
    suspend fun rtcHangUp(uid: Int) = source.rtcHangUp(UserSession.getToken(), 0, uid)

    /** Saves the call switches; [onSuccess] gets the state that now holds. */
    suspend fun rtcSetting(
        rtcOpen: Boolean,
        oneToOne: Boolean,
        onSuccess: (AnchorRtcViewModel.RtcSettingState) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        when (val result = source.rtcSetting(UserSession.getToken(), rtcOpen, oneToOne)) {
            is Failure -> onError(result.error)
            else -> onSuccess(AnchorRtcViewModel.RtcSettingState(rtcOpen, oneToOne))
        }
    }

    private fun Any?.toUsers(): List<SimpleUserBean>? =
        (this as? Success<*>)?.let { success ->
            (success.data as? List<*>)?.filterIsInstance<RtcUserListItem>()?.map { item ->
                item.userInfo.also { it.contrib = item.contrib }
            }
        }

    companion object
}
