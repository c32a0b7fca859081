/*
 * Reports a failed purchase's order id and status code to the backend, together with the session
 * token. Nothing is sent when GooglePayManager has no repository, and both the result and any
 * exception are ignored.
 */
package tv.velnelin.live.common.billing

import result.Error
import result.Success

import tv.velnelin.live.common.repo.PayCallbackRemoteDataSource
import tv.velnelin.live.common.repo.UserSession

internal suspend fun purchaseFailedCallback(orderId: String, statusCode: Int) {
    try {
        if (GooglePayManager.repository == null) return
        val res = (GooglePayManager.repository!!.remoteDataSource as PayCallbackRemoteDataSource).purchaseFailedCallback(
            statusCode, UserSession.getToken(), orderId)
        when(res)
        {
            is Success<*> -> {
            }

            is Error -> {
            }
        }
    } catch (e: Exception) {
    }
}
