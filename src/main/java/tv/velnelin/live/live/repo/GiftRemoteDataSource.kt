/*
 * Turns each gift-related call on GiftApiService into a Result value. Each method builds its
 * request, either as plain arguments or as a JSON body made with JSONObject, awaits the suspend
 * API call, and sorts the outcome three ways. An HTTP failure becomes a NetworkError carrying the
 * status code and message. A successful response whose envelope code is 0 yields success with its
 * data, and any other envelope code yields a NetworkError carrying that code and msg. Exceptions
 * are caught, and the only state the methods share is the injected service, so calls need no
 * particular order.
 */
package tv.velnelin.live.live.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import app.data.repository.RemoteDataSource
import result.Result
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.live.net.GiftApiService

/**
 * Constructor-injected implementation of GiftRemoteDataSource; each override repeats the same
 * response-to-Result mapping, so a change to that mapping has to be made in every method.
 */
class RemoteDataSourceApi @Inject constructor(private val mApi: GiftApiService) :
    GiftRemoteDataSource {
    /**
     * Sends only the token, with no request body.
     */
    override suspend fun getBalanceInfo(token: String): Result = try {
        val response = mApi.getBalanceInfo(token)
        // Status code and reason phrase are read before branching so the HTTP-failure branch can
        // report them.
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            // A successful response with a null body makes the !! throw, and the catch below then
            // returns that exception through Result.error.
            val result = response.body()!!
            // The HTTP status alone is not enough, because the JSON envelope carries its own code
            // and only 0 counts as success.
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        // HttpException and UnknownHostException both collapse into one generic network-failure
        // error with Errors.ErrorCodes.ERROR_CODE, while every other exception is passed through
        // as is.
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getGalleryGiftRanking(
        token: String,
        giftId: Int,
        giftFunc: Int,
        anchorUserId: Int,
        lastWeek: Boolean
    ): Result = try {
        // For example, giftId 5, giftFunc 1, anchorUserId 42 and lastWeek true give a body with
        // gift_id 5, gift_func 1, anchor_user_id 42 and last_week true.
        val params = JSONObject()
        params.put("gift_id", giftId)
        params.put("gift_func", giftFunc)
        params.put("anchor_user_id", anchorUserId)
        params.put("last_week", lastWeek)
        // toRequestBody is called without a media type, so OkHttp attaches no Content-Type to the
        // body.
        val body = params.toString().toRequestBody()
        val response = mApi.getGalleryGiftRanking(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    /**
     * Like getBalanceInfo, this sends only the token.
     */
    override suspend fun getGiftCategoryTabs(token: String): Result = try {
        val response = mApi.getGiftCategoryTabs(token)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getGiftGalleryProgress(
        token: String,
        anchorUserId: Int
    ): Result = try {
        // The body holds only anchor_user_id.
        val params = JSONObject()
        params.put("anchor_user_id", anchorUserId)
        val body = params.toString().toRequestBody()
        val response = mApi.getGiftGalleryProgress(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getGiftList(
        token: String,
        giftType: Int
    ): Result = try {
        val params = JSONObject()
        // The body holds only gift_type, taken straight from the caller.
        params.put("gift_type", giftType)
        val body = params.toString().toRequestBody()
        val response = mApi.getGiftList(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getGiftListV3(
        type: Int,
        page: Int,
        lastId: Int?,
        token: String
    ): Result = try {
        // A zero or missing lastId requests the first page
        val response = if (lastId != null && lastId != 0) {
            // The page size is fixed at 20 in both branches; a lastId of 37 is passed through,
            // while null or 0 selects the overload with no lastId.
            mApi.getGiftListV3(token, type, page, 20, lastId)
        } else {
            mApi.getGiftListV3(token, type, page, 20)
        }
        // From here the mapping matches the other methods, so both request shapes share one result
        // path.
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getGlobalGiftGalleryList(
        token: String,
        lastWeek: Boolean
    ): Result = try {
        // The body holds only last_week, which, like the ranking request, switches between the
        // current and the previous week.
        val params = JSONObject()
        params.put("last_week", lastWeek)
        val body = params.toString().toRequestBody()
        val response = mApi.getGlobalGiftGalleryList(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getLiveGiftGalleryList(
        token: String,
        anchorUserId: Int
    ): Result = try {
        // The body carries anchor_user_id, the same field getGiftGalleryProgress sends.
        val params = JSONObject()
        params.put("anchor_user_id", anchorUserId)
        val body = params.toString().toRequestBody()
        val response = mApi.getLiveGiftGalleryList(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getPackageGiftList(
        token: String,
        pageId: Int
    ): Result = try {
        val params = JSONObject()
        params.put("page_id", pageId)
        // package_type is always 1 here, so callers can choose only the page_id.
        params.put("package_type", 1)
        val body = params.toString().toRequestBody()
        val response = mApi.getPackageGiftList(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun getSupportAnchorInfo(
        token: String,
        anchorUserId: Int
    ): Result = try {
        // anchorUserId is passed as a direct service argument rather than in a JSON body.
        val response = mApi.getSupportAnchorInfo(token, anchorUserId)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }

    override suspend fun giftSend(
        token: String,
        toUserId: Int,
        giftId: Int,
        amount: Int,
        source: Int,
        from: String?,
    ): Result = try {
        val params = JSONObject()
        params.put("to_user_id", toUserId)
        params.put("gift_id", giftId)
        params.put("amount", amount)
        params.put("source", source)
        // from is added only when it is not null; with from null, the body holds just to_user_id,
        // gift_id, amount and source.
        from?.let { params.put("from", it) }
        val body = params.toString().toRequestBody()
        // The JSON body is posted through giftSend, and the envelope data on success is returned
        // unchanged.
        val response = mApi.giftSend(token, body)
        val code = response.code()
        val message = response.message()
        if (response.isSuccessful) {
            val result = response.body()!!
            if (result.code == 0) {
                Result.success(result.data)
            } else {
                Result.error(Errors.NetworkError(result.code, result.msg))
            }
        } else {
            Result.error(Errors.NetworkError(code, message!!))
        }
    } catch (e: Exception) {
        // This uses the same exception mapping as the other methods, so a send that fails to reach
        // the host reports the generic network failure.
        when (e) {
            is HttpException,
            is UnknownHostException -> Result.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            else -> Result.error(e)
        }
    }
}
