/*
 * Declares three suspend-style POSTs for paid viewing of a live room: redeeming a live ticket from
 * the user's package, buying one, and using a trial ticket.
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

/**
 * 直播间的付费观看api
 */
public interface LivePayApiService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/package/live_ticket")
    public Object useFreeLiveTicket(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super retrofit2.Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/pay/live_ticket")
    public Object buyLiveTicket(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super retrofit2.Response<ResponseResult<EmptyData>>> continuation);

    /**
     * The two ticket calls above resolve to EmptyData, but this one resolves to a bare Integer
     * inside ResponseResult, so the caller reads the number directly.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/trial_ticket/use")
    public Object useTrialTicket(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super retrofit2.Response<ResponseResult<Integer>>> continuation);
}
