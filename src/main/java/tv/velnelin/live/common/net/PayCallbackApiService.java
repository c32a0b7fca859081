/*
 * Three POSTs to sibling wallet paths, each with the user's Authorization header and a
 * caller-built JSON body. Each is parsed into ResponseResult<EmptyData>, so success is read from
 * the response status and envelope rather than from a payload.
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
import retrofit2.http.Query;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Google Play purchase reports: a purchase to verify, a consumed purchase, and a failed purchase.
 * Each body is the JSON the data source builds (order_id, sku_id, purchase data...).
 */
public interface PayCallbackApiService {
    /**
     * Wrapping the result in Response means a server error arrives as a Response with an error
     * body instead of an exception, so callers must check isSuccessful before trusting the
     * envelope.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/deposit/google/consume")
    Object consumeCallback(@Header("Authorization") String authorization, @Body RequestBody body,
                           Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/deposit/google/purchase")
    Object purchaseCallback(@Header("Authorization") String authorization, @Body RequestBody body,
                            Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/deposit/google/failed")
    Object purchaseFailedCallback(@Header("Authorization") String authorization, @Body RequestBody body,
                                  Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
