/*
 * Wraps each store endpoint of StoreApiService in a suspend call that returns a Result2 instead of
 * throwing. Every call passes the token straight to the API, and calls that take parameters first
 * serialize them into a JSON request body. Each reply then goes through the same mapping: an HTTP
 * success whose body code is 0 gives Success of body.data; a nonzero body code or a non-2xx status
 * gives a NetworkError with that code and message; HttpException and UnknownHostException become
 * one generic network failure, and any other exception is returned as is. No state is held beyond
 * the injected API, so calls are independent and can run in any order.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.Result2
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.net.Errors.NetworkError
import tv.velnelin.live.me.bean.StoreProductInfo
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import tv.velnelin.live.me.net.StoreApiService

/**
 * The injected API is the only field, and the class keeps no cache of its own, so each call goes
 * to mApi.
 */
class StoreRemoteDataSource @Inject constructor(
    private val mApi: StoreApiService
) : RemoteDataSource {

    /**
     * Takes only the token and builds no JSON body, so the result depends only on the server's
     * reply for that token.
     */
    suspend fun getProductCategories(token: String): Result2<*> {
        return try {
            val response = mApi.getProductCategories(token)
            if (response.isSuccessful) {
                // A 2xx reply with no body throws here; that exception is neither HttpException
                // nor UnknownHostException, so the catch returns it through Result2.error(e).
                val body = response.body()!!
                // Code 0 inside the envelope marks success; any other value, such as 401 sent with
                // HTTP 200, becomes a NetworkError carrying the server's own code and msg.
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(
                        NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else {
                // A non-2xx status, for example 500, is reported with the HTTP code and reason
                // phrase, because no envelope is read from the reply.
                Result2.error(
                    NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }

        } catch (e: Exception) {
            // Both exception types are reduced to ERROR_CODE with fixed text, so callers cannot
            // tell a DNS failure from an HTTP exception; every other exception goes to
            // Result2.error unchanged.
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(e)
            }

        }
    }

    /**
     * pageId, pageSize and type are forwarded without checks, so paging bounds are left to the
     * server.
     */
    suspend fun getProductList(
        token: String,
        pageId: Int,
        pageSize: Int,
        type: Int
    ): Result2<*> {
        return try {
            // For pageId 1, pageSize 20 and type 3 the body carries
            // {"page_id":1,"page_size":20,"type":3}.
            val jsonObject = JSONObject().apply {
                put("page_id", pageId)
                put("page_size", pageSize)
                put("type", type)
            }
            // toRequestBody with no argument encodes the text as UTF-8 and sets no media type on
            // the body.
            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.getProductList(
                token, requestBody
            )
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(
                        NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else {
                Result2.error(
                    NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }

        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(e)
            }
        }
    }

    /**
     * Requests one product's specification by id, sent as {"id":id}; the data comes back untyped
     * as Result2<*>.
     */
    suspend fun getProductSpecification(
        token: String,
        id: Int
    ): Result2<*> {
        return try {
            val jsonObject = JSONObject().apply {
                put("id", id)
            }
            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.getProductSpecification(
                token, requestBody
            )
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(
                        NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else {
                Result2.error(
                    NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }

        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(e)
            }
        }
    }

    /**
     * Copies id, type, expire and price from info and adds auto, so auto true puts "auto":true
     * beside those four fields; nothing is validated before sending.
     */
    suspend fun buy(
        token: String,
        info: StoreProductInfo,
        auto: Boolean
    ): Result2<*> {
        return try {
            val jsonObject = JSONObject().apply {
                put("id", info.id)
                put("type", info.type)
                put("expire", info.expire)
                put("price", info.price)
                put("auto", auto)
            }
            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.buy(
                token,
                requestBody
            )
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(
                        NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else {
                Result2.error(
                    NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }

        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(e)
            }
        }
    }

    /**
     * Like getProductCategories, this sends only the token and no body.
     */
    suspend fun getValuePackageInfoList(token: String): Result2<*> {
        return try {
            val response = mApi.getValuePackageInfoList(
                token
            )
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(
                        NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else {
                Result2.error(
                    NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }

        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                Result2.error(e)
            }
        }
    }

    /**
     * Buys a value package identified by info.id and info.price, with info.ext sent as the ids
     * field.
     */
    suspend fun buyValuePackage(
        token: String,
        info: StoreValuePackageInfo
    ): Result2<*> {
        return try {
            val jsonObject = JSONObject().apply {
                put("id", info.id)
                put("price", info.price)
                // info.ext is converted by the JSONArray constructor; if the conversion throws,
                // the exception reaches the catch below and is returned through Result2.error(e)
                // rather than as a NetworkError.
                put("ids", JSONArray(info.ext))
            }
            val requestBody = jsonObject.toString().toRequestBody()
            val response = mApi.buyValuePackage(
                token, requestBody
            )
            if (response.isSuccessful) {
                val body = response.body()!!
                if (body.code == 0) {
                    Success(body.data)
                } else {
                    Result2.error(
                        NetworkError(
                            body.code,
                            body.msg
                        )
                    )
                }
            } else {
                Result2.error(
                    NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }

        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException) {
                Result2.error(
                    NetworkError(
                        Errors.ErrorCodes.ERROR_CODE,
                        "network failure"
                    )
                )
            } else {
                // Hands the original exception to Result2.error instead of a NetworkError, so
                // callers can see its real type, unlike the network branch above.
                Result2.error(e)
            }
        }
    }
}
