/*
 * Retrofit interface for GET /v1/index/explore. getExploreData is a Kotlin suspend function seen
 * from Java; it takes the Authorization value on each call and always sends a JSON Content-Type.
 */
package tv.velnelin.live.explore.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.explore.bean.ExploreResult;

public interface ExploreApiService {
    @Headers({"Content-Type: application/json; charset=utf-8"})
    @GET("/v1/index/explore")
    Object getExploreData(@Header("Authorization") String authorization, Continuation<? super Response<ResponseResult<ExploreResult>>> continuation);
}
