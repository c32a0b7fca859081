/*
 * Turns wallet, withdrawal, exchange, agency and payment calls on WalletApiService into Result2
 * values so callers never see a raw Retrofit response. Every method follows the same path: it
 * builds or forwards a request body, awaits the suspend API call with the token, then maps the
 * outcome in three tiers. An HTTP 2xx response whose envelope code is 0 becomes Success(data). A
 * 2xx response with a non-zero envelope code, or a non-2xx response, becomes an
 * Errors.NetworkError. Any thrown exception is caught and returned as an error too. The class
 * keeps no state between calls beyond the injected service, so calls may run in any order.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.ResultFactory
import result.Success
import java.math.BigDecimal
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.WalletApiService

/**
 * Implements WalletRemoteDataSource by delegating each operation to the injected WalletApiService;
 * the constructor parameter mApi is only used to initialise the api property.
 */
class WalletRemoteDataSourceImpl @Inject constructor(mApi: WalletApiService) : WalletRemoteDataSource {
    /**
     * Public, read-only handle on the same service instance passed in; every method below issues
     * its request through it.
     */
    val api = mApi
    /**
     * Fetches wallet info with no request body. The declared return type is nullable, but every
     * branch, including the catch, returns a non-null Result2.
     */
    override suspend fun getWalletInfo(token: String): Result2<*>? {
        try {
            // Suspends until Retrofit delivers a Response; HTTP error statuses come back here as a
            // Response rather than as a thrown exception, which is why the status is checked by
            // hand below.
            val result = api.getWalletInfo(token)
            // The HTTP status and reason phrase are read before the branch so the non-2xx path can
            // build its error from them; on the 2xx path they go unused.
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                // The server wraps payloads in an envelope whose code 0 means success. If a 2xx
                // response has no body, the !! throws a NullPointerException, which the catch
                // below returns through ResultFactory.error(e).
                if (body!!.code == 0) {
                    // Only the envelope's data field is handed to the caller; its code and msg are
                    // dropped on success, and data is wrapped as is, even when it is null.
                    return Success(body.data)
                } else {
                    // A 2xx response carrying a non-zero envelope code is still a failure: for
                    // example, an envelope with code 1001 and a message yields NetworkError(1001,
                    // that message). The server's own code and text are kept rather than the HTTP
                    // ones.
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            // Only HttpException and UnknownHostException (such as a failed DNS lookup while
            // offline) collapse into the generic NetworkError(ERROR_CODE, "network failure").
            // Anything else, such as a SocketTimeoutException or a body-parsing failure, is passed
            // through as the original exception.
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches the wallet balance with the same token-only call and the same three-tier mapping as
     * getWalletInfo; the result type is likewise nullable though never null.
     */
    override suspend fun getWalletBalance(token: String): Result2<*>? {
        try {
            // No body is built here; the token alone identifies the wallet whose balance is read.
            val result = api.getWalletBalance(token)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Lists recharge records using a RequestBody prepared entirely by the caller, so paging or
     * filter fields are chosen outside this class and forwarded unchanged.
     */
    override suspend fun getRechargeList(token: String, body: RequestBody): Result2<*>? {
        try {
            val result = api.getRechargeList(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // The response envelope is named bodyX so it does not shadow the body parameter
                // that holds the outgoing request.
                val bodyX = result.body()
                if (bodyX!!.code == 0) {
                    return Success(bodyX.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            bodyX.code,
                            bodyX.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Lists expense records; like getRechargeList it forwards the caller's RequestBody untouched
     * and maps the reply through the same envelope checks.
     */
    override suspend fun getExpendList(token: String, body: RequestBody): Result2<*>? {
        try {
            val result = api.getExpendList(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // bodyX again keeps the response envelope apart from the request parameter named
                // body.
                val bodyX = result.body()
                if (bodyX!!.code == 0) {
                    return Success(bodyX.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            bodyX.code,
                            bodyX.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches the exchange account list with only the token, returning the envelope data on code
     * 0.
     */
    override suspend fun getExchangeAccountList(token: String): Result2<*>? {
        try {
            val result = api.getExchangeAccountList(token)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Lists earnings records from a caller-supplied RequestBody; nothing is added to or checked in
     * that body here.
     */
    override suspend fun getEarningsList(token: String, body: RequestBody): Result2<*>? {
        try {
            val result =
                api.getEarningsList(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val bodyX = result.body()
                if (bodyX!!.code == 0) {
                    return Success(bodyX.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            bodyX.code,
                            bodyX.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Lists withdrawal records from a caller-supplied RequestBody. Unlike the other list methods,
     * the response envelope below reuses the name body.
     */
    override suspend fun getWithDrawList(token: String, body: RequestBody): Result2<*>? {
        try {
            val result = api.getWithDrawList(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // This local val shadows the body parameter, so from here to the end of the if
                // block, body means the response envelope, not the request.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Loads the details of one withdrawal. It builds its own JSON body from withdrawId, so callers
     * pass only the id. The return type is non-null from here on.
     */
    override suspend fun getUserWithDrawDetails(token: String, withdrawId: Int): Result2<*> {
        try {

            // A fresh JSONObject per call, so nothing carries over between requests.
            var jsonObj = JSONObject()
            jsonObj.put("withdrawId", withdrawId)
            // approve is fixed to false on every call; callers cannot change it through this
            // method. Example: withdrawId 42 produces {"withdrawId":42,"approve":false}.
            jsonObj.put("approve", false)
            // Passing null as the media type attaches no Content-Type to this body, so whatever
            // headers the request carries come from the service or client setup.
            val body: RequestBody = jsonObj.toString().toRequestBody(null)

            val result = api.getUserWithDrawDetails(token,body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // From this line on, body names the response envelope; the request body built
                // above is no longer reachable by that name.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches the user's withdrawal info with the token only, using the same code-0 envelope rule.
     */
    override suspend fun getUserWithDrawInfo(token: String): Result2<*> {
        try {

            val result = api.getUserWithDrawInfo(token)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches reseller info with the token only; the envelope data is returned unchanged on
     * success.
     */
    override suspend fun getResellerInfo(token: String): Result2<*> {
        try {
            val result = api.getResellerInfo(token)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches the recommended agency list with the token only; server errors keep the server's
     * code and message.
     */
    override suspend fun getAgencyRecommendList(token: String): Result2<*> {
        try {
            val result = api.getAgencyRecommendList(token)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Binds the user to an agency. The JSON uses snake_case keys, unlike the camelCase keys in the
     * withdrawal and exchange bodies, so the key style has to match each endpoint.
     */
    override suspend fun bindAgency(token: String, inviteCode: Int, orgId: Int): Result2<*> {
        try {
            var jsonObj = JSONObject()
            // Both values are written as JSON numbers. Example: inviteCode 123456 and orgId 7
            // produce {"invite_code":123456,"org_id":7}.
            jsonObj.put("invite_code", inviteCode)
            jsonObj.put("org_id", orgId)
            val body: RequestBody = jsonObj.toString().toRequestBody(null)
            val result = api.bindAgency(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // The request body built above is shadowed here by the response envelope of the
                // same name.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches withdrawal account options for one area. The area string is sent as given, with no
     * trimming or validation, so an empty area is still sent as "".
     */
    override suspend fun getWithdrawalAccountOptions(token: String, area: String): Result2<*> {
        try {
            var jsonObj = JSONObject()
            // The body holds only this one key, for example {"area":"XX"} for area "XX".
            jsonObj.put("area", area)
            val body: RequestBody = jsonObj.toString().toRequestBody(null)
            val result = api.getWithdrawalAccountOptions(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Binds a bank account from a caller-built RequestBody; all account fields are assembled
     * outside this class.
     */
    override suspend fun bindBankAccount(token: String, body: RequestBody): Result2<*> {
        try {
            val result = api.bindBankAccount(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // The request parameter body is shadowed here by the response envelope.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Submits a withdrawal of the given amount. The amount is not checked for sign, scale or zero
     * here; any such rules must be enforced by the caller or the server.
     */
    override suspend fun submitWithDraw(token: String, amount: BigDecimal): Result2<*> {
        try {
            val json = JSONObject().apply {
                // The BigDecimal is handed to JSONObject as is, so the serialised amount comes
                // from JSONObject's own number formatting.
                put("amount", amount)
            }
            // Built without a media type, like the other locally built bodies in this class.
            val myRequestBody: RequestBody = json.toString().toRequestBody(null)

            val result = api.submitWithDraw(token, myRequestBody)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Submits a coin-to-diamond exchange. The body is built in the order exchangeType, then orgId
     * when it applies, then amount.
     */
    override suspend fun coinExchangeDiamondSubmit(
        token: String,
        exchangeType: Int,
        orgId: Int,
        amount: Int
    ): Result2<*> {
        try {
            // Example: exchangeType 1, orgId 9, amount 500 produces
            // {"exchangeType":1,"amount":500}, and orgId 9 is dropped. exchangeType 2 with the
            // same values produces {"exchangeType":2,"orgId":9,"amount":500}.
            val json = JSONObject().apply {
                put("exchangeType", exchangeType)
                // orgId is only sent for exchange type 2
                if (exchangeType == 2) {
                    put("orgId", orgId)
                }
                // amount is an Int here, unlike the BigDecimal used for withdrawals, so fractional
                // amounts cannot be sent through this method.
                put("amount", amount)
            }
            val myRequestBody: RequestBody = json.toString().toRequestBody(null)

            val result = api.coinExchangeDiamondSubmit(token, myRequestBody)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches the exchange configuration for the same exchangeType/orgId pair that
     * coinExchangeDiamondSubmit sends, using the same rule for including orgId but with no amount.
     */
    override suspend fun getCoinExchangeDiamondConf(
        token: String,
        exchangeType: Int,
        orgId: Int
    ): Result2<*> {
        try {
            // Example: exchangeType 2 with orgId 4 produces {"exchangeType":2,"orgId":4}; any
            // other type sends only exchangeType.
            val json = JSONObject().apply {
                put("exchangeType", exchangeType)
                // orgId is only sent for exchange type 2
                if (exchangeType == 2) {
                    put("orgId", orgId)
                }
            }
            val myRequestBody: RequestBody = json.toString().toRequestBody(null)

            val result = api.getCoinExchangeDiamondConf(token, myRequestBody)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Pages through withdrawal records filtered by status. The caller chooses the page and the
     * status, while the page size is fixed here.
     */
    override suspend fun userWithDrawRecordList(token: String, status: Int, pageId: Int): Result2<*> {
        try {
            val json = JSONObject().apply {
                put("status", status)
                // page_id is forwarded exactly as received, so whether pages start at 0 or 1 is
                // decided by the caller and the server.
                put("page_id", pageId)
                // page_size is always 20, so a caller cannot ask for a larger page through this
                // method.
                put("page_size", 20)
            }
            val myRequestBody: RequestBody = json.toString().toRequestBody(null)

            val result = api.userWithDrawRecordList(token, myRequestBody)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Raises a dispute on one withdrawal, sending only {"withdrawId": id}, for example
     * {"withdrawId":42}.
     */
    override suspend fun userWithDrawDispute(token: String, withdrawId: Int): Result2<*> {
        try {
            var jsonObj = JSONObject()
            jsonObj.put("withdrawId", withdrawId)
            val body: RequestBody = jsonObj.toString().toRequestBody(null)

            val result = api.userWithDrawDispute(token,body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // The response envelope shadows the request body named body from here on.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Sends an urge request for one withdrawal; the body has the same single withdrawId field as
     * the dispute and complete calls, and only the API method differs.
     */
    override suspend fun userWithDrawUrge(token: String, withdrawId: Int): Result2<*> {
        try {
            var jsonObj = JSONObject()
            jsonObj.put("withdrawId", withdrawId)
            val body: RequestBody = jsonObj.toString().toRequestBody(null)

            val result = api.userWithDrawUrge(token,body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // Shadowing again: body is now the response envelope.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Marks one withdrawal as complete using the same single-field withdrawId body.
     */
    override suspend fun userWithDrawComplete(token: String, withdrawId: Int): Result2<*> {
        try {
            var jsonObj = JSONObject()
            jsonObj.put("withdrawId", withdrawId)
            val body: RequestBody = jsonObj.toString().toRequestBody(null)
            val result = api.userWithDrawComplete(token, body)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                // body now refers to the response envelope, not the request built above.
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }
    /**
     * Creates a payment order. Most fields are copied straight from the arguments, two optional
     * fields are added only when present, and the reply's data is returned on envelope code 0.
     */
    override suspend fun createOrder(
        token: String,
        skuId: String,
        amount: Int,
        currency: String,
        payWay: Int,
        payFee: Float,
        userId: Int,
        country: String?,
        channel: String?
    ): Result2<*> {
        try {
            // Keys are written in the order listed; a JSONObject does not promise to keep that
            // order in its output.
            val json = JSONObject().apply {
                put("sku_id", skuId)
                put("amount", amount)
                put("currency", currency)
                put("pay_way", payWay)
                // payFee is a Float and is boxed when passed to put. A NaN or infinite fee makes
                // put throw a JSONException, which the catch returns as ResultFactory.error(e).
                put("pay_fee", payFee)
                // order_type is always 1 for orders made through this method; no argument can
                // change it.
                put("order_type", 1)
                put("user_id", userId)
                // Both null and "" leave the key out entirely. Example: country null and channel
                // "web" sends channel but no country key.
                if (!country.isNullOrEmpty()) put("country", country)
                if (!channel.isNullOrEmpty()) put("channel", channel)
            }
            // Serialised without a media type, like the other bodies built here.
            val myRequestBody: RequestBody = json.toString().toRequestBody(null)

            val result = api.createOrder(token, myRequestBody)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }

    /**
     * Fetches the product list for one country, sending {"country": country} with the string
     * exactly as given.
     */
    override suspend fun getCodaProducts(token: String, country: String): Result2<*> {
        try {
            val json = JSONObject().apply {
                // The country value is not normalised, so its case and format must already match
                // what the server expects.
                put("country", country)
            }
            val myRequestBody: RequestBody = json.toString().toRequestBody(null)

            val result = api.getCodaProducts(token, myRequestBody)
            val code = result.code()
            val msg = result.message()
            if (result.isSuccessful) {
                val body = result.body()
                if (body!!.code == 0) {
                    // The product list is returned as the untyped envelope data, so the caller
                    // must cast it to the shape it expects.
                    return Success(body.data)
                } else {
                    return ResultFactory.error(
                        Errors.NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else return ResultFactory.error(Errors.NetworkError(code, msg))
        } catch (e: Exception) {
            // Same exception split as the other methods: only HttpException and
            // UnknownHostException become the generic network failure, and every other exception
            // reaches the caller as itself.
            return if (e is HttpException || e is UnknownHostException) ResultFactory.error(Errors.NetworkError(Errors.Codes.ERROR_CODE, "network failure")) else ResultFactory.error(
                e
            )
        }
    }
}
