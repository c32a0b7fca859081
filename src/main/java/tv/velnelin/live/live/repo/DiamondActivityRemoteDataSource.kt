/*
 * Turns calls for the diamond activity, diamond rain and red envelope features into requests on
 * the injected mApi and turns each reply into a Result. Methods that post data first put their
 * arguments into a JSONObject and send its JSON text as the request body. Methods that only read
 * pass the token and their paging or type arguments straight to mApi. Every method then checks the
 * same things in the same order: the HTTP status first, then the body's code, with a catch around
 * both. The class keeps no state besides mApi, so the methods can be called in any order.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result
import result.Success
import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import tv.velnelin.live.base.net.Errors.ErrorCodes
import tv.velnelin.live.base.net.Errors.NetworkError
import tv.velnelin.live.live.net.DiamondActivityApiService

// Wraps every API response: code 0 gives Success, anything else or a thrown exception gives a failure result.
class DiamondActivityRemoteDataSource @Inject constructor(val mApi: DiamondActivityApiService) : RemoteDataSource {

    /**
     * Passes type unchanged to mApi, so the server decides which list comes back. The data field
     * of the body is returned as the Success payload.
     */
    suspend fun getDiamondActivityList(token: String,type:Int): Result {
        return try {
            val response = mApi.getDiamondActivityList(token, type)
            // Only a 2xx reply reaches the body check. Any other status becomes a NetworkError
            // that carries the HTTP status code and reason phrase, not a server code.
            if(response.isSuccessful) {
                // A 2xx reply with no body makes this !! throw a NullPointerException. The catch
                // below returns that exception as an ordinary failure.
                val body = response.body()!!
                // A 2xx reply can still report an error: any nonzero code, with its msg, becomes a
                // NetworkError.
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                // If the reason phrase is null, this !! throws inside the try, so the caller gets
                // the raw exception instead of a NetworkError.
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            // Both network cases here lose their original detail: the caller gets
            // ErrorCodes.ERROR_CODE and fixed text. Every other exception is passed through as it
            // is.
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Posts liveID, startTime and redPacketID as one JSON object. For example, arguments 12, 1700,
     * 5 give the body {"liveID":12,"startTime":1700,"redPacketID":5}, with keys in whatever order
     * JSONObject writes them.
     */
    suspend fun getDiamondRainInfo(token: String, liveID: Int, startTime: Int, redPacketID: Int): Result {
        return try {
            val params = JSONObject()
            params.put("liveID", liveID)
            params.put("startTime", startTime)
            params.put("redPacketID", redPacketID)
            // The object is turned into a string only after all the puts, so the body holds every
            // field set above.
            val requestBody = params.toString().toRequestBody()
            val response = mApi.getDiamondRainInfo(token, requestBody)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else Result.failure(NetworkError(response.code(), response.message()!!))
        } catch (e: Exception) {
            // Same mapping as in getDiamondActivityList: only the two network exception types are
            // replaced by ERROR_CODE.
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Takes only the token, so the request sends no other parameter.
     */
    suspend fun getRedEnvelopeConfigList(token: String): Result {
        return try {
            val response = mApi.getRedEnvelopeConfigList(token)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * Unlike receiveDiamond, this method sends its ID under the key "ID", not "redPacketID".
     * redPacketType and executeType are sent as given, with no range check here.
     */
    suspend fun sendRedEnvelope(token: String, liveID: Int, ID: Int, redPacketType:Int, executeType: Int): Result {
        return try {
            val params = JSONObject()
            params.put("liveID", liveID)
            params.put("ID", ID)
            params.put("redPacketType", redPacketType)
            params.put("executeType", executeType)
            // The JSON text becomes the request body. This method does not read or change the body
            // it builds.
            val requestBody = params.toString().toRequestBody()
            val response = mApi.sendRedEnvelope(token, requestBody)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * Sends only the token. Whatever data the server returns becomes the Success payload.
     */
    suspend fun getBalanceInfo(token: String): Result {
        return try {

            val response = mApi.getBalanceInfo(token)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * The ID argument is sent under the key "redPacketID", so (7, 3) posts
     * {"liveID":7,"redPacketID":3}.
     */
    suspend fun receiveDiamond(token: String, liveID: Int,ID: Int): Result {
        return try {

            val params = JSONObject()
            params.put("liveID", liveID)
            params.put("redPacketID", ID)
            val requestBody = params.toString().toRequestBody()
            val response = mApi.receiveDiamond(token, requestBody)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * page and pageSize go to mApi unchecked, so zero or negative values reach the server.
     */
    suspend fun receiveDiamondDetails(token: String, page: Int,pageSize: Int): Result {
        return try {

            val response = mApi.receiveDiamondDetails(token, page,pageSize)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * Same paging arguments as receiveDiamondDetails. An empty page is still a Success if the code
     * is 0.
     */
    suspend fun getReceivedRedEnvelopeRecords(token: String, page: Int,pageSize: Int): Result {
        return try {

            val response = mApi.getReceivedRedEnvelopeRecords(token, page,pageSize)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * Paging records works the same way as in getReceivedRedEnvelopeRecords, but this method calls
     * mApi.getSendRedEnvelopeRecords.
     */
    suspend fun getSendRedEnvelopeRecords(token: String, page: Int,pageSize: Int): Result {
        return try {

            val response = mApi.getSendRedEnvelopeRecords(token, page,pageSize)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }
    /**
     * indexes is copied into a JSONArray in list order, duplicates included. For example, liveID
     * 7, ID 3 and indexes [0,4,4] give {"liveID":7,"redPacketID":3,"indexes":[0,4,4]}. An empty
     * list sends "indexes":[].
     */
    suspend fun submitDiamondRainReceive(token: String, liveID: Int, ID: Int,indexes:List<Int>): Result {
        return try {
            val array = JSONArray(indexes)
            val params = JSONObject()
            params.put("liveID", liveID)
            params.put("redPacketID", ID)
            // The array is stored as a nested JSON value, so the body holds a real JSON list
            // rather than its text.
            params.put("indexes", array)
            val requestBody = params.toString().toRequestBody()
            val response = mApi.submitDiamondRainReceive(token, requestBody)
            if(response.isSuccessful) {
                val body = response.body()!!
                if(body.code == 0)
                    Success(body.data)
                else
                    Result.failure(NetworkError(body.code, body.msg))
            }
            else {
                // As in every method here, a non-2xx reply keeps the HTTP status rather than a
                // server code.
                Result.failure(NetworkError(response.code(), response.message()!!))
            }
        } catch (e: Exception) {
            when (e) {
                is retrofit2.HttpException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                is UnknownHostException -> Result.failure(NetworkError(ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(e)
            }
        }
    }

}
