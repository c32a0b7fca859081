/*
 * Seven POSTs with one shape: the user's token in the Authorization header, a caller-built JSON
 * body sent as UTF-8 JSON, and a ResponseResult<EmptyData> reply that carries only the status.
 * Block and unblock, and follow and unfollow, are separate paths under /v1/user rather than one
 * toggle, while mute and kick are under /v1/live/room; undoing a block or follow means calling the
 * opposite method.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Actions on another user: follow, block, report, and the room moderation calls (mute, kick). The
 * caller builds the JSON body; none of the calls returns a payload.
 */
public interface UserOperationApiService {

    /**
     * Retrofit sees the trailing Continuation and resumes the caller with the full Response, so an
     * HTTP error comes back as a Response to inspect rather than as a thrown exception.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/block")
    Object blockUser(@Header("Authorization") String authorization,
                     @Body RequestBody body,
                     Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * The leading slash makes Retrofit resolve each path from the host of the base URL, dropping
     * any path the base URL carries.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/mute")
    Object chatMute(@Header("Authorization") String authorization,
                    @Body RequestBody body,
                    Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/follow")
    Object followUser(@Header("Authorization") String authorization,
                      @Body RequestBody body,
                      Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/kick")
    Object kickOutUser(@Header("Authorization") String authorization,
                       @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/report")
    Object reportUser(@Header("Authorization") String authorization,
                      @Body RequestBody body,
                      Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/unblock")
    Object unBlockUser(@Header("Authorization") String authorization,
                       @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/unfollow")
    Object unFollowUser(@Header("Authorization") String authorization,
                        @Body RequestBody body,
                        Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
