package com.zalrerex.share.ui.vm

import com.google.crypto.tink.shaded.protobuf.a_2
import com.zalrerex.share.repo.ShareRemoteDataSource
import result.Failure as ApiError
import result.Success as ApiSuccess
import tv.velnelin.live.common.ResultState as Resource
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.repo.UserRepository

/**
 * 分享成功
 */
suspend fun ShareViewModel.shareSuccess() {
    val userId = UserRepository.getUserId()
    // The cast throws ClassCastException if remoteDataSource is any other type.
    when (val r = (shareInfoRepository.remoteDataSource as ShareRemoteDataSource).reportShareSuccess(userId)) {
        is ApiError -> shareSuccessLiveData.postValue(Resource.error(r.error))
        is ApiSuccess -> a_2.q(Resource, r.data, shareSuccessLiveData)
    }
}
