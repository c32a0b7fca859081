package tv.velnelin.live.live.ui.vm

import result.Failure
import result.Success
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.repo.LivePushRemoteDataSourceImpl
import tv.velnelin.live.live.bean.LivePushInitInfo

/*
 * The requests NewLivePushViewModel launches for the push stream events, on the view model's
 * LivePushRemoteDataSourceImpl with the session token.
 */

private val NewLivePushViewModel.pushSource: LivePushRemoteDataSourceImpl
    get() = liveRepo.remoteDataSource as LivePushRemoteDataSourceImpl

/** Loads the host room (user, live, room, warnings) for the started live and posts it to stateLiveData. */
internal suspend fun liveInit(vm: NewLivePushViewModel, info: LiveInfo) {
    val roomId = vm.streamSetting.roomId ?: info.liveId
    val result = vm.pushSource.liveInit(UserSession.getToken(), roomId)
    vm.stateLiveData.postValue(
        if (result is Success<*>) ResultState.success(result.data as LivePushInitInfo?) else ResultState.error((result as Failure).error)
    )
}

/** The pusher has stopped: the heartbeat ends and the stop command goes to the server. */
internal suspend fun onStreamCloseSuccess(vm: NewLivePushViewModel) {
    vm.stopSendHeartbeat()
    if (!vm.stopCmdSent) {
        vm.sendStopLiveCmd()
    }
}

/** The stream never opened: the live the server started is stopped again. */
internal suspend fun onStreamOpenFailed(vm: NewLivePushViewModel) {
    val liveId = vm.liveInfo?.liveId ?: return
    vm.pushSource.liveStop(UserSession.getToken(), liveId)
}

/** Reconnecting gave up before the live was confirmed: the server side is stopped the same way. */
internal suspend fun onStreamReconnectFailed(vm: NewLivePushViewModel) {
    onStreamOpenFailed(vm)
}
