/*
 * Wraps each admin endpoint of AdminApiService in a suspend call that catches any Exception and
 * folds the outcome into a Result. All five methods follow the same path. An HTTP success whose
 * envelope code is 0 yields Success with the envelope data. A nonzero envelope code or a failed
 * HTTP status yields Errors.NetworkError carrying that code and message. An HttpException or
 * UnknownHostException becomes a generic network failure, and any other exception goes to
 * Result.fromError as is. The class holds no state beyond the injected adminApi.
 */
package tv.velnelin.live.common.repo

import app.data.repository.RemoteDataSource
import result.Result
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.HttpException
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.common.net.AdminApiService

class AdminRemoteDataSource @Inject constructor(private val adminApi:AdminApiService):RemoteDataSource{

    suspend fun createAdmin(token: String, requestBody: RequestBody):Result{
        return try {
            val response = adminApi.createAdmin(token,requestBody)
            // Status and message are read before the success check because only the non-successful
            // branch uses them; for example, a 500 reply becomes NetworkError(500, its HTTP
            // message).
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful){
                // A successful reply with no body makes !! throw a NullPointerException, which the
                // catch below returns through Result.fromError.
                val result = response.body()!!
                // 0 is the envelope's success code, so an HTTP 200 reply whose envelope code is 3
                // still yields NetworkError(3, result.msg).
                if (result.code == 0)
                    Success(result.data)
                else Result.fromError(Errors.NetworkError(result.code,result.msg))
            }else{
                Result.fromError(Errors.NetworkError(code, msg))
            }
        }catch (e: Exception){
            // Both exception kinds collapse to the same ERROR_CODE and fixed text, so callers
            // cannot tell an unknown host from an HTTP error at this point.
            if(e is HttpException || e is UnknownHostException)
                Result.fromError(Errors.NetworkError(Errors.Codes.ERROR_CODE,"network failure"))
            else Result.fromError(e)
        }
    }


    /**
     * Same flow as createAdmin, against the removeAdmin endpoint.
     */
    suspend fun removeAdmin(token: String, requestBody: RequestBody):Result{
        return try {
            val response = adminApi.removeAdmin(token, requestBody)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful){
                val result = response.body()!!
                if (result.code == 0)
                    Success(result.data)
                else Result.fromError(Errors.NetworkError(result.code,result.msg))
            }else{
                Result.fromError(Errors.NetworkError(code, msg))
            }
        }catch (e: Exception){
            if(e is HttpException || e is UnknownHostException)
                Result.fromError(Errors.NetworkError(Errors.Codes.ERROR_CODE,"network failure"))
            else Result.fromError(e)
        }
    }


    /**
     * Same flow as createAdmin; page is sent as given, and the data comes back untyped for the
     * caller to cast.
     */
    suspend fun getAdminList(token: String, page: Int):Result{
        return try {
            val response = adminApi.getAdminList(token, page)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful){
                val result = response.body()!!
                if (result.code == 0)
                    Success(result.data)
                else Result.fromError(Errors.NetworkError(result.code,result.msg))
            }else{
                Result.fromError(Errors.NetworkError(code, msg))
            }
        }catch (e: Exception){
            if(e is HttpException || e is UnknownHostException)
                Result.fromError(Errors.NetworkError(Errors.Codes.ERROR_CODE,"network failure"))
            else Result.fromError(e)
        }
    }

    /**
     * Same flow as createAdmin; the request body, built by the caller, decides which permission
     * flags are sent.
     */
    suspend fun updateAdminPermission(token: String, requestBody: RequestBody):Result{
        return try {
            val response = adminApi.updateAdminPermission(token,requestBody)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful){
                val result = response.body()!!
                if (result.code == 0)
                    Success(result.data)
                else Result.fromError(Errors.NetworkError(result.code,result.msg))
            }else{
                Result.fromError(Errors.NetworkError(code, msg))
            }
        }catch (e: Exception){
            if(e is HttpException || e is UnknownHostException)
                Result.fromError(Errors.NetworkError(Errors.Codes.ERROR_CODE,"network failure"))
            else Result.fromError(e)
        }
    }

    /**
     * Same flow as createAdmin; the four numbers are forwarded in this order to
     * adminApi.getAdminManagerRecord.
     */
    suspend fun getAdminManagerRecord(
        token: String,
        pageIndex:Int,
        pageSize:Int,
        startTime:Int,
        endTime:Int
    ):Result{
        return try {
            val response = adminApi.getAdminManagerRecord(token,pageIndex, pageSize,startTime,endTime)
            val code = response.code()
            val msg = response.message()
            if (response.isSuccessful){
                val result = response.body()!!
                if (result.code == 0)
                    Success(result.data)
                else Result.fromError(Errors.NetworkError(result.code,result.msg))
            }else{
                Result.fromError(Errors.NetworkError(code, msg))
            }
        }catch (e: Exception){
            if(e is HttpException || e is UnknownHostException)
                Result.fromError(Errors.NetworkError(Errors.Codes.ERROR_CODE,"network failure"))
            else Result.fromError(e)
        }
    }


}
