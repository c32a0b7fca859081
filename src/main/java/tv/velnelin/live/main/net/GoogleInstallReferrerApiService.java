/*
 * Retrofit interface that POSTs a JSON request body to /v1/popularize/gp_api. Because the method
 * takes a Kotlin Continuation, Kotlin callers use it as a suspend function, and it returns the
 * HTTP Response that wraps a ResponseResult of EmptyData.
 */
package tv.velnelin.live.main.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

public interface GoogleInstallReferrerApiService {
    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("/v1/popularize/gp_api")
    Object sendInstallReferrerInfo(@Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
