/*
 * Reports a completed share using the session token and posts the outcome to shareResult as an
 * error or success state.
 */
package com.zalrerex.share.ui.vm

import com.zalrerex.share.repo.ShareRemoteDataSource
import result.Failure as ApiError
import result.Success as ApiSuccess
import tv.velnelin.live.common.ResultState as Resource
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.repo.UserSession

/**
 * 分享成功
 */
suspend fun ShareViewModel.shareSuccess() {
    val userId = UserSession.getToken()
    // Casts the repository's data source, so a data source of any other type throws
    // ClassCastException.
    when (val r = (mRepo.remoteDataSource as ShareRemoteDataSource).shareSuccess(userId)) {
        is ApiError -> shareResult.postValue(Resource.error(r.error))
        is ApiSuccess<*> -> shareResult.postValue(Resource.success(r.data))
    }
}
