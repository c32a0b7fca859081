/*
 * Asks the server to pre-create a live room for a token and maps the reply to a Results instead of
 * throwing. livePrepare sends the token to LivePushPrepareApiService and checks the HTTP status
 * first. It then requires an envelope code of 0 before returning Success with the envelope data.
 */
package tv.velnelin.live.main.repo

import app.data.repository.RemoteDataSource
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.main.net.LivePushPrepareApiService

class LivePushRemoteDataSource @Inject constructor(
    private val mApi: LivePushPrepareApiService
) : RemoteDataSource {

    /** 直播间预创建 */
    suspend fun livePrepare(token: String): Results {
        return try {
            // The token is passed to the API unchanged; this class neither reads nor checks it.
            val response = mApi.livePrepare(token)
            if (response.isSuccessful) {
                if (response.body()!!.code == 0) {
                    Results.Success(response.body()!!.data)
                } else {
                    Results.fromError(
                        Errors.NetworkError(
                            response.body()!!.code,
                            response.body()!!.msg
                        )
                    )
                }
            } else {
                Results.fromError(
                    Errors.NetworkError(
                        response.code(),
                        response.message()!!
                    )
                )
            }
        } catch (e: Exception) {
            // HttpException and UnknownHostException become the shared generic network error; any
            // other Exception is wrapped unchanged.
            when (e) {
                is HttpException, is UnknownHostException -> Results.fromError(
                    Errors.NetworkError(Errors.ErrorCodes.ERROR_CODE, "network failure")
                )
                else -> Results.fromError(e)
            }
        }
    }

}
