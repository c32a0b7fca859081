/*
 * Turns each game-centre call of GameApiService into a Result, and every method follows the same
 * steps. A 2xx response whose envelope code is 0 gives Result.success of its data. A 2xx response
 * with any other envelope code gives a NetworkError carrying that code and msg, and a non-2xx
 * response gives a NetworkError with the HTTP status and message. HttpException and
 * UnknownHostException become one generic NetworkError, and any other exception is returned as the
 * failure itself. The only state is the injected mApi, so the methods can be called in any order.
 */
package tv.velnelin.live.common.repo

import java.net.UnknownHostException
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.HttpException
import app.data.repository.RemoteDataSource
import result.Result
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.net.Errors.NetworkError
import tv.velnelin.live.common.net.GameApiService

/**
 * GameRepository is built with this source and casts its remoteDataSource back to this type to
 * reach these methods.
 */
class GameRemoteDataSource @Inject constructor(private val mApi: GameApiService) : RemoteDataSource {

    /**
     * 获取游戏厅列表
     */
    suspend fun getGameListOnline(gameType: String, page:Int ,pageSize : Int):Result{
        // The try also covers unwrapping the body, so if a 2xx response has no body, body()!!
        // throws and that exception comes back as the failure through the else branch below.
        return try {
            mApi.getGameListOnline(gameType, page, pageSize).run {
                val code = code()
                // Status and message are read up front for the non-2xx branch, where the
                // NetworkError uses the HTTP values instead of the envelope's.
                val message = message()
                if (isSuccessful) {
                    body()!!.let {
                        // Example: HTTP 200 with envelope code 1001 and msg "x" gives
                        // Result.failure(NetworkError(1001, "x")); only code 0 yields the data.
                        if (it.code == 0) Result.success(it.data)
                        else Result.failure(NetworkError(it.code, it.msg))
                    }
                } else Result.failure(NetworkError(code, message))
            }
        } catch (throwable: Exception) {
            // Both exception types map to Errors.ErrorCodes.ERROR_CODE with a fixed text, so
            // callers cannot tell a missing host from an HTTP error; any other exception keeps its
            // own type.
            when (throwable) {
                is HttpException, is UnknownHostException ->
                    Result.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * 获取游戏列表
     */
    suspend fun getGameListV2( game_type:String, version:Int?):Result{
        // version is nullable and passed on as given; GameRepository always sends null, with
        // game_type "all".
        return try {
            mApi.getGameListV2(game_type, version).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.let {
                        if (it.code == 0) Result.success(it.data)
                        else Result.failure(NetworkError(it.code, it.msg))
                    }
                } else Result.failure(NetworkError(code, message))
            }
        } catch (throwable: Exception) {
            when (throwable) {
                is HttpException, is UnknownHostException ->
                    Result.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * 获取游戏rtp列表
     */
    suspend fun getGameRtpList(game_type: String, open_wash: Boolean, platform:String):Result{
        // GameRepository passes platform as "android", and passes game_type as an empty string
        // when it has no game name.
        return try {
            mApi.getGameRtpList(game_type,open_wash, platform).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.let {
                        if (it.code == 0) Result.success(it.data)
                        else Result.failure(NetworkError(it.code, it.msg))
                    }
                } else Result.failure(NetworkError(code, message))
            }
        } catch (throwable: Exception) {
            when (throwable) {
                is HttpException, is UnknownHostException ->
                    Result.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * 获取游戏的token
     * */
    suspend fun getGameToken(game_id: String,room_id : String):Result{
        // room_id is an empty string when GameRepository has no anchor id.
        return try {
            mApi.getGameToken(game_id,room_id).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.let {
                        if (it.code == 0) Result.success(it.data)
                        else Result.failure(NetworkError(it.code, it.msg))
                    }
                } else Result.failure(NetworkError(code, message))
            }
        } catch (throwable: Exception) {
            when (throwable) {
                is HttpException, is UnknownHostException ->
                    Result.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * 获取游金币宝箱信息
     * */
    suspend fun getTimingChestInfo(token: String):Result{
        // token is the current user's session token, or an empty string when UserSession has no
        // current user.
        return try {
            mApi.getTimingChestInfo(token).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.let {
                        if (it.code == 0) Result.success(it.data)
                        else Result.failure(NetworkError(it.code, it.msg))
                    }
                } else Result.failure(NetworkError(code, message))
            }
        } catch (throwable: Exception) {
            when (throwable) {
                is HttpException, is UnknownHostException ->
                    Result.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * 领取定时奖励
     * */
    suspend fun receiveTimingChest(token: String, requestBody: RequestBody):Result{
        // requestBody is JSON built by GameRepository: {"liveID": id} in a live room, otherwise an
        // empty object {}.
        return try {
            mApi.receiveTimingChest(token,requestBody ).run {
                val code = code()
                val message = message()
                if (isSuccessful) {
                    body()!!.let {
                        if (it.code == 0) Result.success(it.data)
                        else Result.failure(NetworkError(it.code, it.msg))
                    }
                } else Result.failure(NetworkError(code, message))
            }
        } catch (throwable: Exception) {
            // Same mapping as every other method here; GameRepository casts the result's data to
            // TimingChestInfo.
            when (throwable) {
                is HttpException, is UnknownHostException ->
                    Result.failure(NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure"))
                else -> Result.failure(throwable)
            }
        }
    }


}
