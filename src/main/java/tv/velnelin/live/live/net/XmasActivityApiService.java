/*
 * Retrofit interface for two seasonal activity lookups. Each is called as a coroutine suspend
 * function through its trailing Continuation and sends the user token as the Authorization header.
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

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.XmasActivityInfo;
import tv.velnelin.live.live.bean.summeractivity.SummerActivityInitInfo;

public interface XmasActivityApiService {

    @Headers({"Content-Type: application/json; charset=utf-8"})
    @POST("/v1/xmas/statusV2")
    Object getXmasActivityInfo(
            @Header("Authorization") String userToken,
            @Body RequestBody body,
            Continuation<? super Response<ResponseResult<XmasActivityInfo>>> continuation
    );

    /**
     * A GET with no body, so the declared Content-Type describes nothing that is sent; the result
     * is decoded as SummerActivityInitInfo, not the Xmas type used above.
     */
    @Headers({"Content-Type: application/json; charset=utf-8"})
    @GET("/v1/activity/beach_treasure/init")
    Object getSummerActivityInfo(
            @Header("Authorization") String userToken,
            Continuation<? super Response<ResponseResult<SummerActivityInitInfo>>> continuation
    );
}
