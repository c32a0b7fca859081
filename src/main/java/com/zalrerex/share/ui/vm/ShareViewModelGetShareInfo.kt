package com.zalrerex.share.ui.vm

import com.google.crypto.tink.shaded.protobuf.a_2
import result.Failure as ApiError
import result.Success as ApiSuccess
import tv.velnelin.live.common.ResultState as Resource
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.repo.UserRepository

/**
 * 获取分享信息
 */
suspend fun ShareViewModel.getShareInfo(from: String, inviteType: Int, roomId: Int?) {
    val userId = UserRepository.getUserId()
    // The result is posted rather than set, so this may run off the main thread.
    when (val r = shareInfoRepository.getShareInfo(userId, from, inviteType, roomId)) {
        is ApiError -> shareInfoLiveData.postValue(Resource.error(r.error))
        is ApiSuccess -> a_2.q(Resource, r.data, shareInfoLiveData)
    }
}
