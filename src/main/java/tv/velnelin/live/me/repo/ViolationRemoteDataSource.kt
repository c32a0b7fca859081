/*
 * Fetches one page of violation records for a date and turns the response into a Result2. The
 * request is a JSON body built from the page, a fixed page size and the date, and it is sent with
 * the token. A body code of 0 yields Success with the data; anything else yields an error result.
 */
package tv.velnelin.live.me.repo

import result.Result2
import result.Success
import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.me.net.ViolationApiService

class ViolationRemoteDataSource @Inject constructor(
    private val apiService: ViolationApiService
):RemoteDataSource{
    suspend fun getViolationList(page: Int, token:String,date: String): Result2<*> {
        try {
            val jsonparams = JSONObject()
            jsonparams.put("page_id", page)
            jsonparams.put("page_size", 20)
            jsonparams.put("date",date)
            // Page size and zoneOffset are fixed, so only page and date vary: page 3 sends page_id
            // 3, page_size 20 and zoneOffset 0.
            jsonparams.put("zoneOffset",0)
            val body = jsonparams.toString().toRequestBody()
            val response = apiService.getViolationList(token,body)
            val code = response.code()
            val message = response.message()
            if (response.isSuccessful) {
                val result = response.body()!!
                if (result.code == 0)
                    return Success(result.data)
                return Result2.error(Errors.NetworkError(result.code, result.msg))
            }
            return Result2.error(Errors.NetworkError(code, message!!))
        } catch (e: Exception) {
            if (e is HttpException || e is UnknownHostException)
                return Result2.error(Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
            return Result2.error(e)
        }
    }
}
