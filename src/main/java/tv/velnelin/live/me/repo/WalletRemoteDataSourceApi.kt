/*
 * Declares the wallet calls as suspend functions that take the auth token first and return a
 * Result2 with an unchecked payload type. A caller must therefore cast the data to the type it
 * expects. Calls taking a RequestBody expect the caller to have built the JSON beforehand, and the
 * others pass their values as plain parameters.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import java.math.BigDecimal
import okhttp3.RequestBody
import result.Result2

/**
 * The wallet calls: balance, histories, withdrawals and payout accounts, agencies, coin-to-diamond
 * exchange and recharge orders. WalletRemoteDataSourceImpl makes them over WalletApiService.
 */
interface WalletRemoteDataSource : RemoteDataSource {
    /**
     * The first seven calls may return null instead of a Result2, so callers need a null check
     * before reading them. The calls declared after them return a non-null Result2.
     */
    suspend fun getWalletInfo(token: String): Result2<*>?
    suspend fun getWalletBalance(token: String): Result2<*>?
    suspend fun getRechargeList(token: String, body: RequestBody): Result2<*>?
    suspend fun getExpendList(token: String, body: RequestBody): Result2<*>?
    suspend fun getExchangeAccountList(token: String): Result2<*>?
    suspend fun getEarningsList(token: String, body: RequestBody): Result2<*>?
    suspend fun getWithDrawList(token: String, body: RequestBody): Result2<*>?
    suspend fun getUserWithDrawDetails(token: String, withdrawId: Int): Result2<*>
    suspend fun getUserWithDrawInfo(token: String): Result2<*>
    suspend fun getResellerInfo(token: String): Result2<*>
    suspend fun getAgencyRecommendList(token: String): Result2<*>
    suspend fun bindAgency(token: String, inviteCode: Int, orgId: Int): Result2<*>
    suspend fun getWithdrawalAccountOptions(token: String, area: String): Result2<*>
    suspend fun bindBankAccount(token: String, body: RequestBody): Result2<*>
    /**
     * BigDecimal carries the withdrawal amount as an exact decimal rather than a binary float.
     */
    suspend fun submitWithDraw(token: String, amount: BigDecimal): Result2<*>
    suspend fun coinExchangeDiamondSubmit(token: String, exchangeType: Int, orgId: Int, amount: Int): Result2<*>
    suspend fun getCoinExchangeDiamondConf(token: String, exchangeType: Int, orgId: Int): Result2<*>
    /**
     * Both values are passed through as typed. Their meaning comes from the implementation and the
     * server.
     */
    suspend fun userWithDrawRecordList(token: String, status: Int, pageId: Int): Result2<*>
    suspend fun userWithDrawDispute(token: String, withdrawId: Int): Result2<*>
    suspend fun userWithDrawUrge(token: String, withdrawId: Int): Result2<*>
    suspend fun userWithDrawComplete(token: String, withdrawId: Int): Result2<*>
    /**
     * Only country and channel may be null here. Every other order field must be supplied.
     */
    suspend fun createOrder(
        token: String,
        skuId: String,
        amount: Int,
        currency: String,
        payWay: Int,
        payFee: Float,
        userId: Int,
        country: String?,
        channel: String?
    ): Result2<*>
    suspend fun getCodaProducts(token: String, country: String): Result2<*>
}
