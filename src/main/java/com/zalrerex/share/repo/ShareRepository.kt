/*
 * Fetches share info and, for the invite channel, enriches it with a Base64 QR code image by
 * chaining two calls on ShareRemoteDataSource. The inherited remoteDataSource is cast back to that
 * concrete type to reach them. Results stay in the ResultFactory form the data source produces.
 */
package com.zalrerex.share.repo

import result.ResultFactory
import result.Success
import app.data.repository.RemoteSourceRepository
import app.share.model.ShareInfo
import javax.inject.Inject

class ShareRepository @Inject constructor(remoteDataSource: ShareRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    suspend fun getShareInfo(
        inviteCode: String,
        channel: String,
        inviteType: Int,
        roomId: Int?
    ): ResultFactory {
        val temp = remoteDataSource as ShareRemoteDataSource
        val result = temp.getShareInfo(inviteCode, channel, inviteType, roomId)
        // Invite shares also carry the QR code image as Base64
        return when {
            // The QR fetch runs only when the channel is "invite", the first call succeeded with
            // ShareInfo data, and qrcodeUrlV2 is non-null. Otherwise the first result is returned
            // unchanged.
            channel == "invite" && result is Success<*>
                    && result.data != null
                    && (result.data as ShareInfo).qrcodeUrlV2 != null -> {
                val data = result.data as ShareInfo
                val base64 = temp.getShareQrcodeBase64(data.qrcodeUrlV2!!)
                // A failed QR fetch is ignored, so the share info still returns as Success with
                // qrcodeBase64 left as it was.
                if (base64 is Success<*>) {
                    data.qrcodeBase64 = base64.data as String
                }
                // data is the same object that result holds, so the qrcodeBase64 set above reaches
                // the caller.
                result
            }
            else -> result
        }
    }
}
