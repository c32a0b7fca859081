/*
 * Retrofit interface for three authenticated JSON POST calls used while watching a live stream.
 * Each method takes a Continuation as its last parameter, so Kotlin coroutines call it as a
 * suspend function, and each returns a Response wrapping a ResponseResult. The Authorization value
 * is passed in on every call.
 */
package tv.velnelin.live.live.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.LivePullInitInfo;

public interface LivePullApiService {

    /**
     * The body is a ready-built RequestBody, so callers serialise the JSON themselves; the fixed
     * Content-Type header only declares its charset.
     */
    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("/v1/watch/init")
    Object livePullInit(
            @Header("Authorization") String cookie,
            @Body RequestBody requestBody,
            Continuation<? super Response<ResponseResult<LivePullInitInfo>>> continuation
    );

    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("/v1/event_stats/live")
    Object reportLiveEvent(
            @Header("Authorization") String cookie,
            @Body RequestBody requestBody,
            Continuation<? super Response<ResponseResult<EmptyData>>> continuation
    );

    /**
     * Sends only the Authorization header and no body, even though a JSON Content-Type is still
     * declared.
     */
    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("/v1/task/watch/live/first")
    Object firstWatchTaskAccomplished(
            @Header("Authorization") String cookie,
            Continuation<? super Response<ResponseResult<EmptyData>>> continuation
    );
}
