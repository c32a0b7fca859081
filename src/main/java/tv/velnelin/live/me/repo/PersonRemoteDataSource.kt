/*
 * Turns each PersonApiService reply into a result value, with all five methods sharing one
 * mapping. A 2xx reply whose body code is 0 yields Success with the body's data. A nonzero body
 * code yields a NetworkError with that code and msg. A non-2xx status yields a NetworkError with
 * the HTTP status and message. HttpException and UnknownHostException collapse into one generic
 * network-failure error, any other exception goes to ResultFactory.error as it is, and no state is
 * kept between calls.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteDataSource
import result.ResultFactory
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.net.PersonApiService

class PersonRemoteDataSource @Inject constructor(val mApi: PersonApiService) :
    RemoteDataSource {

    /**
     * Status and message are read before isSuccessful is checked so the non-2xx branch can report
     * them. A 2xx reply with a null body throws at the !! and ends in the catch as a plain
     * ResultFactory.error(e).
     */
    suspend fun getUserCenterInfo(token: String) = try {
        val response = mApi.getUserCenterInfo(token)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            // Only body code 0 counts as success, so HTTP 200 with body code 1001 still returns
            // NetworkError(1001, msg).
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        // These two exception types lose their detail and become ERROR_CODE with "network
        // failure". Anything else, including the NullPointerException from a null body, is wrapped
        // with its original exception.
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }


    /**
     * Same mapping as getUserCenterInfo, with type passed to the API unchanged.
     */
    suspend fun getUserHonorRank(token: String, type: Int) = try {
        val response = mApi.getUserHonorRank(token, type)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }


    suspend fun getUserProfile(token: String, uid: Int?) = try {
        // The uid-taking overload is used only for another user's profile. With uid null, or uid
        // 42 while the session uid is also 42, the token-only call is made. getCurrentUser() is
        // read only when uid is non-null, and a null session user then throws into the catch.
        val response =
            if (uid != null && uid != UserSession.getCurrentUser()!!.uid)
                mApi.getUserProfile(token, uid) else
                mApi.getUserProfile(token)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }

    suspend fun updateCountry(token: String, country: String) = try {
        // The country is sent as a JSON object body, e.g. "CN" becomes {"country":"CN"}, made with
        // toRequestBody() and no media type given.
        val params = JSONObject()
        params.put("country", country)
        val paramsMap = params.toString().toRequestBody()
        val response = mApi.updateCountry(token, paramsMap)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }

    /**
     * params is forwarded exactly as the caller built it.
     */
    suspend fun updateUserProfile(token: String, params: RequestBody) = try {
        val response =
            mApi.updateUserProfile(token, params)
        val responseCode = response.code()
        val responseMessage = response.message()
        if (response.isSuccessful) {
            val body: ResponseResult<Any> = response.body()!!
            if (body.code == 0) {
                Success(body.data)
            } else {
                ResultFactory.error(Errors.NetworkError(body.code, body.msg))
            }
        } else {
            ResultFactory.error(Errors.NetworkError(responseCode, responseMessage!!))
        }
    } catch (e: Exception) {
        if (e is HttpException || e is UnknownHostException) {
            ResultFactory.error(
                Errors.NetworkError(
                    Errors.ErrorCodes.ERROR_CODE,
                    "network failure"
                )
            )
        } else {
            ResultFactory.error(e)
        }
    }

}
