/*
 * Fetches share information through the repository and posts an error or success state to
 * shareInfo.
 */
package com.zalrerex.share.ui.vm

import app.share.model.ShareInfo
import result.Failure as ApiError
import result.Success as ApiSuccess
import tv.velnelin.live.common.ResultState as Resource
import tv.velnelin.live.common.ResultState.Companion.error
import tv.velnelin.live.common.repo.UserSession

/**
 * 获取分享信息
 */
suspend fun ShareViewModel.getShareInfo(from: String, inviteType: Int, roomId: Int?) {
    val userId = UserSession.getToken()
    // Success data is cast to a nullable ShareInfo, so a null payload is still posted as success.
    when (val r = mRepo.getShareInfo(userId, from, inviteType, roomId)) {
        is ApiError -> shareInfo.postValue(Resource.error(r.error))
        is ApiSuccess<*> -> shareInfo.postValue(Resource.success(r.data as ShareInfo?))
    }
}
