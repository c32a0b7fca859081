/*
 * Sends a completed Google Play purchase to the backend and consumes it once the backend accepts
 * it. The purchase token, raw JSON and signature go to
 * PayCallbackRemoteDataSource.purchaseCallback through RetryHelper.retry. Success clears
 * GooglePayManager's retry state before consuming. Failure either reports the error to
 * purchaseStateLiveData while a purchase is loading, or schedules a handler retry. Any exception
 * is swallowed, and the purchase is then left unconsumed.
 */
package tv.velnelin.live.common.billing

import android.util.Log

import com.android.billingclient.api.Purchase

import org.json.JSONObject

import result.Error
import result.Success

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.error

import tv.velnelin.live.common.repo.PayCallbackRemoteDataSource
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.RetryHelper

internal suspend fun purchaseCallback(purchase: Purchase) {
    try {
        val jsonString = purchase.originalJson
        val json = JSONObject(jsonString)
        val packageName = json.optString("obfuscatedProfileId")
        val productId = json.optString("productId")
        val paramsMap = mapOf("pay_token" to purchase.purchaseToken,
            "purchase_data" to purchase.originalJson, "data_signature" to purchase.signature)

        // With no repository there is nowhere to report to, so the purchase is neither sent nor
        // consumed.
        if (GooglePayManager.repository == null) return
        val result = RetryHelper.retry(4, 30,
            task = {
                (GooglePayManager.repository!!.remoteDataSource as PayCallbackRemoteDataSource)
                    .purchaseCallback(UserSession.getToken(), packageName, productId, paramsMap.toMutableMap<String, Any?>())
            })
        when(result)
        {
            is Success<*> -> {
                GooglePayManager.retryPending = false
                GooglePayManager.retryCount = 0
                Log.i("GooglePayManager", "call consumeAsync")
                GooglePayManager.consumePurchase(purchase.purchaseToken, purchase)
            }

            is Error -> {
                // While the purchase UI is loading, the error is posted to it and no background
                // retry is scheduled.
                if(GooglePayManager.purchaseStateLiveData.value?.isLoading == true)
                {
                    GooglePayManager.purchaseStateLiveData.postValue(ResultState.error(result.throwable))
                    return
                }
                if(GooglePayManager.retryCount < 3)
                {
                    GooglePayManager.retryHandler?.apply {
                        // Clearing the queue first leaves exactly one message 1 pending, due in
                        // 5000 ms; retryCount is not incremented here.
                        removeCallbacksAndMessages(null)
                        sendEmptyMessageDelayed(1, 5000)
                    }
                }
            }
        }
    } catch (e: Exception) {
    }
}
