/*
 * Retrofit declarations for activity endpoints: a posted activity list, a lucky-ranking reward
 * query and the activity menu URL. Each method takes a Continuation last and returns Object, the
 * Java form of a Kotlin suspend function. Each sends the caller's Authorization header and gets
 * its payload wrapped in ResponseResult.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ActivityInfoList;
import tv.velnelin.live.common.bean.ActivityUrlInfo;
import tv.velnelin.live.common.bean.LuckyRewardInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * 活动
 */
public interface ActivityApiService {

    /**
     * The body is sent as given, so the caller builds the JSON.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/activity/list")
    Object getActivityList(@Header("Authorization") String authorization,
                           @Body RequestBody body,
                           Continuation<? super Response<ResponseResult<ActivityInfoList>>> continuation);

    @GET("/v1/activity/lucky-ranking/reward")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getLuckyRewardInfo(@Header("Authorization") String authorization,
                              Continuation<? super Response<ResponseResult<LuckyRewardInfo>>> continuation);

    /**
     * Unlike the other two, no Content-Type header is fixed here.
     */
    @GET("/v1/activity/menu")
    Object getActivityUrl(@Header("Authorization") String authorization,
                          Continuation<? super Response<ResponseResult<ActivityUrlInfo>>> continuation);

}
