/*
 * Declares the audience-side Retrofit calls for joining an anchor by call and for voice seats,
 * plus the paid call duration account: its balance, recharging and history. Each method is a
 * suspend-style call that takes the Authorization value and resumes with a Response around
 * ResponseResult. An HTTP error status therefore comes back as a Response rather than a thrown
 * exception. Several paths are the same ones AnchorRtcApiService posts to, so both sides' requests
 * reach the same endpoints.
 */
package tv.velnelin.live.live.net;

import java.util.List;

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
import tv.velnelin.live.common.bean.RtcConfig;
import tv.velnelin.live.live.bean.AudienceRtcCallInfo;
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo;
import tv.velnelin.live.live.bean.call.AudienceRtcCallRecordInfo;

/**
 * RTC相关api(连麦)
 */
public interface AudienceRtcApiService {
    /**
     * Of the POST call endpoints, only rtcCallJoin resolves to data, an RtcConfig; rtcApply and
     * rtcHangUp resolve to EmptyData.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/call/apply")
    public Object rtcApply(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super retrofit2.Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/call/join")
    public Object rtcCallJoin(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super retrofit2.Response<ResponseResult<RtcConfig>>> continuation);


    /**
     * The Java parameter is live_id but the query key sent is liveID; for 42 the URL becomes
     * /v1/live/call/join/info?liveID=42.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/live/call/join/info")
    public Object getRtcCallInfo(@Header("Authorization") String auth, @Query("liveID") int live_id, Continuation<? super retrofit2.Response<ResponseResult<AudienceRtcCallInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/call/hangup")
    public Object rtcHangUp(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super retrofit2.Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/apply")
    public Object voiceSeatApply(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/cancel-apply")
    public Object voiceSeatCancelApply(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * Posts to /v1/live/voice/seat/kick, the path AnchorRtcApiService.voiceSeatKick also uses; the
     * body and Authorization value are the only inputs that differ between the two.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/kick")
    public Object voiceSeatLeave(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/mute")
    public Object voiceSeatMute(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * The GET and POST on /v1/user/paid_dur/recharge both resolve to AudienceRtcCallRechargeInfo,
     * as does getRtcCallPaidDuration, so a change to that bean affects all three calls.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/user/paid_dur/recharge")
    public Object getRtcCallRechargeInfo(@Header("Authorization") String auth,
                                         @Query("durationType") int durationType,
                                         Continuation<? super retrofit2.Response<ResponseResult<AudienceRtcCallRechargeInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/paid_dur/recharge")
    public Object rechargeRtcCallDuration(@Header("Authorization") String auth,
                                          @Body RequestBody body,
                                         Continuation<? super retrofit2.Response<ResponseResult<AudienceRtcCallRechargeInfo>>> continuation);

    /**
     * durationType is sent on every paid-duration call here; getRtcCallRecord(auth, 2, 1, 20)
     * requests /v1/user/paid_dur/history?durationType=2&page_id=1&page_size=20, with keys in
     * parameter order.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/user/paid_dur/history")
    public Object getRtcCallRecord(@Header("Authorization") String auth,
                                   @Query("durationType") int durationType,
                                   @Query("page_id") int page_id,
                                   @Query("page_size") int page_size,
                                   Continuation<? super retrofit2.Response<ResponseResult<List<AudienceRtcCallRecordInfo>>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/user/paid_dur")
    public Object getRtcCallPaidDuration(@Header("Authorization") String auth,
                                         @Query("durationType") int durationType,
                                         Continuation<? super retrofit2.Response<ResponseResult<AudienceRtcCallRechargeInfo>>> continuation);
}
