/*
 * Reads and updates the live room introduction through two suspend-style Retrofit calls that
 * resume with a Response around ResponseResult.
 */
package tv.velnelin.live.live.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.IntroductionBean;

/**
 * 直播间个人介绍相关API
 */
public interface LiveIntroductionApiService {

    /**
     * Takes no room or user id, so the Authorization header is the only per-call input; since it
     * sends no body, no Content-Type is declared.
     */
    @GET("/v1/live/room/info")
    Object getLiveIntroductionInfo(@Header("Authorization")String authorization, Continuation<? super Response<ResponseResult<IntroductionBean>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/setting/desc")
    Object updateLiveIntroductionInfo(@Header("Authorization")String authorization,
                                             @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
