/*
 * Declares the anchor-side Retrofit calls for call requests (listing, approving, hanging up, call
 * settings) and for voice seats (listing applications, handling them, kicking, muting, locking).
 * Each method is a suspend-style call that takes the Authorization value and resumes with a
 * Response wrapping ResponseResult.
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
import tv.velnelin.live.live.bean.RtcUserListItem;
import tv.velnelin.live.live.bean.VoiceSeatApplyItem;

public interface AnchorRtcApiService {
    /**
     * status is a primitive int, so it is always present; fetchRtcList(auth, 1) requests
     * /v1/live/call/list?status=1.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/live/call/list")
    public Object fetchRtcList(@Header("Authorization") String authorization, @Query("status") int stat, Continuation<? super Response<ResponseResult<List<RtcUserListItem>>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/call/approve")
    public Object rtcApprove(@Header("Authorization") String authorization, @Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * Shares the /v1/live/call/hangup path with AudienceRtcApiService.rtcHangUp, so a change to
     * that endpoint's body affects both sides.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/call/hangup")
    public Object rtcHangUp(@Header("Authorization") String authorization, @Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);


    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/anchor/setting/call")
    public Object rtcSetting(@Header("Authorization") String authorization, @Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * The room key here is live_id, while other calls in this package send liveID; the annotation
     * string is what reaches the server. No Content-Type is declared, and this GET carries no
     * body.
     */
    @GET("/v1/live/voice/seat/applications")
    public Object fetchVoiceSeatApplications(@Header("Authorization") String auth, @Query("live_id") int live_id, @Query("status") int status, Continuation<? super Response<ResponseResult<List<VoiceSeatApplyItem>>>> continuation);

    @POST("/v1/live/voice/seat/handle-apply")
    @Headers("Content-Type: application/json; charset=utf-8")
    public Object voiceSeatHandleApply(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * voiceSeatKick and voiceSeatMute post to the same paths as
     * AudienceRtcApiService.voiceSeatLeave and voiceSeatMute.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/kick")
    public Object voiceSeatKick(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/mute")
    public Object voiceSeatMute(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/voice/seat/lock")
    public Object voiceSeatLock(@Header("Authorization") String auth, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

}
