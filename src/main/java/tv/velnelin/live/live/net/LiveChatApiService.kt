/*
 * Retrofit suspend POSTs that send a chat message or a like to the room. The HTTP response stays
 * around the ResponseResult envelope.
 */
package tv.velnelin.live.live.net

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import tv.velnelin.live.common.bean.EmptyData
import tv.velnelin.live.common.bean.ResponseResult
import tv.velnelin.live.live.bean.ChatSendResult

/**
 * Room chat and likes. The caller builds the JSON body and passes the Authorization value.
 */
interface LiveChatApiService {

    /**
     * Unlike likeSend, the envelope carries a typed ChatSendResult payload.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/chat/send")
    suspend fun chatSend(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<ChatSendResult>>

    /**
     * The payload is EmptyData, so success is read from the status and the envelope alone.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/like/send")
    suspend fun likeSend(
        @Header("Authorization") token: String,
        @Body body: RequestBody
    ): Response<ResponseResult<EmptyData>>
}
