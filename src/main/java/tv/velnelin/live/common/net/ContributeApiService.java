/*
 * Declares four Retrofit POST calls with one shape: the caller's token goes in the Authorization
 * header, the JSON body is sent as given, and the reply is parsed into
 * ResponseResult<ContributeInfo>. Because each path starts with a slash, Retrofit resolves it
 * against the host of the base URL and drops any path the base URL has.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ContributeInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Gift contribution rankings of a host's viewers: this live, the day, the week and all time. The
 * caller builds the JSON body.
 */
public interface ContributeApiService {

    /**
     * The declared Content-Type replaces the media type of the RequestBody, and a non-2xx reply
     * comes back as a Response with no parsed body instead of throwing.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/contribute/all")
    Object getAllContribute(@Header("Authorization") String authorization,
                            @Body RequestBody body,
                            Continuation<? super Response<ResponseResult<ContributeInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/contribute/day")
    Object getDayContribute(@Header("Authorization") String authorization,
                            @Body RequestBody body,
                            Continuation<? super Response<ResponseResult<ContributeInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/contribute/live")
    Object getThisLiveContribute(@Header("Authorization") String authorization,
                                 @Body RequestBody body,
                                 Continuation<? super Response<ResponseResult<ContributeInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/contribute/week")
    Object getWeekContribute(@Header("Authorization") String authorization,
                             @Body RequestBody body,
                             Continuation<? super Response<ResponseResult<ContributeInfo>>> continuation);
}
