/*
 * Holds app-wide Google Play Billing state: a cache of queried ProductDetails, LiveData for
 * product-query and purchase progress, and the id of the item being bought. purchase() starts a
 * flow, and BillingCallbacks receives the billing results. It sends each returned purchase to the
 * pay-callback server in a coroutine, and after consumption it reports the purchase to analytics
 * and the server before publishing the final purchase state. A main-looper Handler runs a bounded
 * chain that re-queries owned purchases and feeds them back into onPurchasesUpdated. The
 * collaborators are assigned from outside and shared by main-thread code and coroutines.
 */
package tv.velnelin.live.common.billing

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.model.m_2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import result.Failure
import result.Success
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.BaseUiHost
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.base.ktx.toMillions
import tv.velnelin.live.common.repo.PayCallbackRemoteDataSource
import tv.velnelin.live.common.repo.PayCallbackRepository
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.common.utils.RetryHelper
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object GooglePayManager {
    /**
     * Null until assigned from outside; consumeCallback returns early without it, leaving the
     * purchase state as it was.
     */
    var repository: PayCallbackRepository? = null

    /**
     * Null until assigned; without it queryProductDetails and the retry handler do nothing, and
     * purchase() posts an error.
     */
    var billingHelper: BillingManager? = null

    var analytics: FirebaseAnalytics? = null
    /**
     * Gates only the Facebook purchase logging in trackPurchase.
     */
    var facebookLoggingEnabled: Boolean = false

    /**
     * trackPurchase needs it for the channel check and the Facebook logger.
     */
    var context: Context? = null

    /**
     * `Map<ProductId, ProductDetail>`
     */
    val productDetailsMap = MutableLiveData<Map<String, ProductDetails>>()

    /**
     * Read back through .value to check isLoading before an error is posted, so a failure only
     * overrides a query that is still in flight.
     */
    private val _queryProductDetailsStateLiveData = ValueTrackingLiveData<ResultState<*>>()
    val queryProductDetailsStateLiveData: ValueTrackingLiveData<ResultState<*>> =
        _queryProductDetailsStateLiveData

    /**
     * Moves loading → success/error per purchase; failure handlers only post an error while it is
     * still loading, so a finished purchase is not overwritten.
     */
    private val _purchaseStateLiveData = ValueTrackingLiveData<ResultState<*>>()
    val purchaseStateLiveData: ValueTrackingLiveData<ResultState<*>> = _purchaseStateLiveData

    val purchaseLiveData = MutableLiveData<Map<String, ProductDetails>?>()
    /**
     * A SupervisorJob keeps one failed server call from cancelling the others. No dispatcher is
     * given, so launched work runs off the main thread, which is why these coroutines use
     * postValue.
     */
    val scope = CoroutineScope(SupervisorJob())

    val billingCallbacks = BillingCallbacks()

    /**
     * 進行中購買的商品 ID
     */
    var pendingItemId: String? = null

    /**
     * 查詢未消化商品計時 Handler
     */
    var retryHandler: Handler? = null

    /**
     * 查詢未消化商品狀態標記
     */
    var retryPending = false
    /**
     * Counts re-queries in the current retry chain; handleMessage stops the chain once it reaches
     * 3.
     */
    var retryCount = 0

    /**
     * Must run on the main thread, because the loading state is set with .value before any
     * posting.
     */
    fun queryProductDetails(productDetailsList: List<QueryProductDetailsParams.Product>) {
        _queryProductDetailsStateLiveData.value = ResultState.loading()

        // Quick use if samples are available
        val holder = productDetailsMap.value
        // The cache answers only if every requested product is found. With a request for [a, b]
        // and only a cached, 1 != 2, so the request goes to the billing client.
        if (holder != null) {
            val productDetails = mutableListOf<ProductDetails?>()
            for (product in productDetailsList) {
                if (!holder.containsKey(product.zza())) {
                    continue
                }
                val detail = holder[product.zza()]
                detail?.let { productDetails.add(it) }
            }
            if (productDetails.size == productDetailsList.size) {
                _queryProductDetailsStateLiveData.postValue(
                    ResultState.success(
                        productDetails
                    )
                )
                return
            }
        }

        // With no billing helper the state stays loading.
        val warp = billingHelper ?: return
        // A connected client runs the query at once; otherwise executeServiceRequest is given the
        // same runnable to run once it can.
        if (warp.connected) {
            val a_ = BaseUiHost(1)
            val a_1 = QueryProductDetailsRunnable(warp, productDetailsList, a_)
            a_1.run()
        } else {
            val a_ = BaseUiHost(1)
            val a_1 = QueryProductDetailsRunnable(warp, productDetailsList, a_)
            warp.executeServiceRequest(a_1)
        }
    }

    class BillingCallbacks : BillingCallback {
        /**
         * Any update ends the pending purchase, so pendingItemId is cleared before the purchases
         * are examined.
         */
        override fun onPurchasesUpdated(purchases: List<Purchase>?) {
            Log.i("GooglePayManager", "onPurchasesUpdated")

            pendingItemId = null

            purchases?.forEach { purchase ->
                val state = JSONObject(purchase.originalJson).optInt("purchaseState", 1)
                // purchaseState is read from originalJson, defaulting to 1. Every state other than
                // 4 is sent to the server, and 4 only turns an in-flight purchase state into an
                // error.
                if (state != 4) {
                    scope.launch {
                        purchaseCallback(purchase)
                    }
                } else {
                    val stateLiveData = _purchaseStateLiveData.value
                    if (stateLiveData != null && stateLiveData.isLoading) {
                        _purchaseStateLiveData.postValue(
                            ResultState.error(
                                Exception(
                                    "purchaseState:" + (if (
                                        JSONObject(purchase.originalJson).optInt("purchaseState", 1) == 4
                                    ) 2 else 1)
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * Shared failure path for product queries, purchases and re-queries, with kind naming the
         * source. It errors whichever LiveData is still loading, logs and reports a purchase
         * failure, and decides whether the retry chain continues.
         */
        override fun onFailedHandle2(result: Int, kind: String, message: String) {
            Log.i("GooglePayManager", "onFailedHandle(result=$result,message=$message")

            //update error to liveData
            val queryProductDetailsStateLiveData = _queryProductDetailsStateLiveData.value
            queryProductDetailsStateLiveData?.let { state ->
                Log.i(
                    "GooglePayManager", "onFailedHandle," +
                            "_queryProductDetailsStateLiveData.isLoading=${
                                state.isLoading
                            }"
                )
                if (state.isLoading) {
                    _queryProductDetailsStateLiveData.postValue(
                        ResultState.error(
                            Errors.NetworkError(result, message)
                        )
                    )
                }
            }

            val stateLiveData = _purchaseStateLiveData.value
            stateLiveData?.let {
                if (it.isLoading) {
                    // Only "failed_purchase" with a known item logs purchase_failed and reports
                    // it; pendingItemId is read before it is cleared at the end of this block.
                    if (kind == "failed_purchase" && pendingItemId != null) {
                        val pendingItem = pendingItemId!!
                        analytics?.logEvent(
                            "purchase_failed",
                            ParametersBuilder(
                            ).apply {
                                param("item_id", pendingItem)
                            }.bundle
                        )
                        scope.launch {
                            purchaseFailedCallback(result, pendingItem)
                        }
                    }

                    _purchaseStateLiveData.postValue(
                        ResultState.error(
                            Errors.NetworkError(
                                result,
                                "responseCode=$result,message=$message"
                            )
                        )
                    )
                }

                pendingItemId = null
            }

            // Only codes 2 and -1 during a pending chain reschedule the re-query, after 5 s.
            // Removing queued messages first keeps one pending message instead of stacking timers;
            // every other case ends the chain.
            if (result == 2 || result == -1) {
                if (retryPending) {
                    retryHandler?.removeCallbacksAndMessages(null)
                    retryHandler?.sendEmptyMessageDelayed(1, 5 * 1000)
                } else {
                    retryCount = 0
                    retryPending = false
                }
            } else {
                retryCount = 0
                retryPending = false
            }
        }

        /**
         * Runs after a purchase is consumed. The three values go to consumeCallback under the keys
         * it and the server read.
         */
        override fun onConsumeFinished(payToken: String?, purchaseData: String?, dataSignature: String?) {
            val params = linkedMapOf(
                "pay_token" to payToken!!,
                "purchase_data" to purchaseData!!,
                "data_signature" to dataSignature!!
            )
            Log.i("GooglePayManager", "onConsumeFinished")

            scope.launch {
                consumeCallback(params)
            }
        }
    }

    /**
     * Reports revenue first, then tells the server about the consumption, and publishes the
     * outcome as the purchase state, with the params map as the success value.
     */
    private suspend fun consumeCallback(map: Map<String, String>) {
        val purchaseData = map["purchase_data"] ?: return

        try {
            // trackPurchase catches its own exceptions, so analytics problems never stop the
            // server call.
            trackPurchase(purchaseData)

            val json = JSONObject(purchaseData)
            val profileId = json.optString("obfuscatedProfileId")
            val productId = json.optString("productId")

            if (repository == null) return

            // Up to 4 attempts, with a Failure carrying NetworkError code 4005 as the predicate;
            // the when below handles that same code.
            val callbackResult = RetryHelper.retry(
                maxAttempts = 4,
                predicate = { target ->
                    target is Failure &&
                            (target.exception as? Errors.NetworkError)
                                ?.code == 4005
                },
                task = {
                    Log.i("GooglePayManager", "consumeCallback")
                    (repository!!.remoteDataSource as PayCallbackRemoteDataSource).consumeCallback(
                        UserSession.getToken(),
                        profileId!!,
                        productId!!,
                        map.toMutableMap<String, Any?>()
                    )
                }
            )
            when (callbackResult) {
                is Failure -> {
                    val exception = callbackResult.exception
                    // A final 4005 failure is published as success, like a Success result.
                    if (exception is Errors.NetworkError
                        && exception.code == 4005
                    ) {
                        _purchaseStateLiveData.postValue(
                            ResultState.success(map)
                        )
                    } else {
                        _purchaseStateLiveData.postValue(
                            ResultState.error(
                                exception
                            )
                        )
                    }
                }
                is Success<*> -> {
                    _purchaseStateLiveData.postValue(
                        ResultState.success(map)
                    )
                }
            }
        } catch (e: Exception) {
            _purchaseStateLiveData.postValue(
                ResultState.error(
                    Throwable(e)
                )
            )
        }
    }

    /**
     * Sends a freshly returned purchase to the server. The server order id comes from "adid"
     * inside developerPayload, and the product is the purchase's first product. The call's result
     * is not used and the purchase state is left unchanged.
     */
    private suspend fun purchaseCallback(purchase: Purchase) {
        val serverOrderId = JSONObject(purchase.originalJson).optJSONObject("developerPayload").optString("adid")
        val productId = purchase.products.first()
        val map = mapOf(
            "store_id" to "4",
            "ttps" to "1",
            "pay_token" to purchase.purchaseToken,
            "purchase_data" to purchase.originalJson,
            "data_signature" to purchase.signature
        )
        Log.i("GooglePayManager", "purchaseCallback")
        (repository!!.remoteDataSource as PayCallbackRemoteDataSource).purchaseCallback(
            UserSession.getToken(),
            serverOrderId!!,
            productId!!,
            map.toMutableMap<String, Any?>()
        )
    }

    /**
     * 消化 Purchase 作業
     */
    internal fun consumePurchase(token: String, purchase: Purchase) {
        // Each token is consumed once per helper: the set is created lazily, and a token already
        // scheduled is skipped.
        val warp = billingHelper ?: return
        val scheduledTokens = warp.tokensToBeConsumed
        if (scheduledTokens == null) {
            warp.tokensToBeConsumed = HashSet()
        } else if (scheduledTokens.contains(token)) {
            Log.i("BillingManager", "Token was already scheduled to be consumed - skipping...")
            return
        }
        warp.tokensToBeConsumed.add(token)
        val listener = m_2(warp, 9, purchase, false)
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        // Runs now if connected; otherwise executeServiceRequest is given the task.
        val consumeTask = Runnable { warp.billingClient.consumeAsync(params, listener) }
        if (warp.connected) {
            consumeTask.run()
            return
        }
        warp.executeServiceRequest(consumeTask)
    }

    /**
     * Drives the re-query chain. Each what=1 message increments retryCount and queries owned
     * purchases. Message 1 sets the count to 1, a failure 5 s later gives 2, then 3, and the
     * fourth message resets the count to 0 and stops. A chain therefore makes at most three
     * queries.
     */
    private val handlerCallback = object : Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                1 -> {

                    if (retryCount >= 3) {
                        // reset retry count
                        retryCount = 0
                        return true
                    }

                    retryCount += 1
                    // Marks the chain active so onFailedHandle2 knows to reschedule.
                    retryPending = true

                    val warp = billingHelper ?: return true

                    if (warp.connected) {
                        val a_ = BaseUiHost(2)
                        val a_1 = QueryPurchasesRunnable(warp, a_)
                        a_1.run()
                    } else {
                        val a_ = BaseUiHost(2)
                        val a_1 = QueryPurchasesRunnable(warp, a_)
                        warp.executeServiceRequest(a_1)
                    }
                    return true
                }
                else -> return false
            }
        }

        // Result of the query for purchases not yet consumed
        fun handlePurchasesResult(
            billingResult: BillingResult,
            purchases: List<Purchase>
        ) {
            // Success with nothing owned ends the chain. Owned purchases go through the normal
            // update path, and a non-zero code tries again in 5 s.
            if (billingResult.responseCode == 0) {
                if (purchases.isEmpty()) {
                    //reset handler
                    retryPending = false
                    retryCount = 0
                } else {
                    billingCallbacks.onPurchasesUpdated(
                        purchases
                    )
                }
            } else {
                retryHandler?.sendEmptyMessageDelayed(1, 5 * 1000)
            }
        }
    }

    init {
        // The retry messages (what 1) go to handlerCallback on the main thread.
        retryHandler = Handler(android.os.Looper.getMainLooper(), handlerCallback)
    }

    /**
     * Reports revenue only for products already in productDetailsMap with one-time offer details,
     * priced from priceAmountMicros through toMillions. The Adjust event is sent only when the
     * channel is 0 and the Facebook purchase only when the flag is set. Every exception is printed
     * and swallowed.
     */
    private fun trackPurchase(purchaseData: String){
        try {
            val json = JSONObject(purchaseData)
            val profileId = json.optString("obfuscatedProfileId")
            val productId = json.optString("productId")
            val quantity = json.optString("quantity")
            val map = productDetailsMap.value

            if(map != null) {
                val productDetails = map[productId]
                productDetails?.let {
                    val oneTimePurchaseOfferDetails = it.oneTimePurchaseOfferDetails

                    oneTimePurchaseOfferDetails?.let {
                        val currency = it.priceCurrencyCode
                        val priceAmount = it.priceAmountMicros.toDouble().toMillions()

                        if (ChannelUtils.getChannel(context!!) == 0) {
                            val adjustEvent = AdjustEvent("gj63m6")
                            adjustEvent.setOrderId(profileId)
                            adjustEvent.setProductId(productId)
                            adjustEvent.setRevenue(priceAmount, currency)
                            Adjust.trackEvent(adjustEvent)
                        }

                        if (facebookLoggingEnabled) {
                            val priceAmount = it.priceAmountMicros.toDouble().toMillions()
                            val jsonObject =
                                JSONObject()
                                    .put("id", productId)
                                    .put("quantity", quantity)

                            val params = Bundle()
                            params.putString(
                                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                                productId
                            )
                            params.putString(
                                AppEventsConstants.EVENT_PARAM_CONTENT,
                                jsonObject.toString()
                            )

                            context?.let { context ->
                                AppEventsLogger.newLogger(context)
                                    .logPurchase(
                                        BigDecimal(priceAmount),
                                        Currency.getInstance(currency),
                                        params
                                    )
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private suspend fun purchaseFailedCallback(status: Int, id: String) {
    }

    /** The billing manager under the name the wallet screens use. */
    val billingManager: BillingManager?
        get() = billingHelper

    /** [purchaseStateLiveData] under the name the wallet screens use. */
    val purchaseState: ValueTrackingLiveData<ResultState<*>>
        get() = _purchaseStateLiveData

    /**
     * Starts the Play purchase flow for [sku], whose details must have been queried before;
     * [accountId] and [profileId] (the server order id) travel with the purchase.
     */
    fun purchase(activity: FragmentActivity, sku: String, accountId: String, profileId: String) {
        // Details must already be cached by queryProductDetails; otherwise the purchase fails at
        // once with an error and no flow starts.
        val warp = billingHelper
        val details = productDetailsMap.value?.get(sku)
        if (warp == null || details == null) {
            _purchaseStateLiveData.postValue(ResultState.error(IllegalStateException("product $sku is not available")))
            return
        }
        // pendingItemId lets onFailedHandle2 name the item in the purchase_failed event. The
        // activity is stored on the helper before the launch runnable is queued.
        _purchaseStateLiveData.postValue(ResultState.loading())
        pendingItemId = sku
        warp.activity = activity
        warp.executeServiceRequest(LaunchBillingFlowRunnable(warp, details, accountId, profileId))
    }

    /** Product details answer (BaseUiHost kind 1): cached by product id, then published. */
    fun onProductDetailsResult(result: BillingResult, list: List<ProductDetails>) {
        // On success new details are merged into the cache, replacing entries with the same id,
        // but only this batch is published as the result. Failures go through onFailedHandle2 as
        // "failed_query".
        if (result.responseCode == 0) {
            productDetailsMap.postValue((productDetailsMap.value ?: emptyMap()) + list.associateBy { it.productId })
            _queryProductDetailsStateLiveData.postValue(ResultState.success(list))
        } else {
            billingCallbacks.onFailedHandle2(result.responseCode, "failed_query", result.debugMessage)
        }
    }

    /** Owned-purchases answer (BaseUiHost kind 2). */
    fun onPurchasesResult(result: BillingResult, purchases: List<Purchase>) =
        handlerCallback.handlePurchasesResult(result, purchases)
}
