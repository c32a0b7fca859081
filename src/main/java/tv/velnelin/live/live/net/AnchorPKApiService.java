/*
 * Declares the Retrofit endpoints for anchor PK: reading the PK state, rankings, settings and
 * history, and driving invitations, start, stop and the PK call. Each method ends in a
 * Continuation and returns Object, the form Retrofit runs as a Kotlin suspend call. The coroutine
 * resumes with a Response around ResponseResult, so an HTTP error status comes back as a Response
 * rather than an exception, while network failures still throw. The caller passes the
 * Authorization value on every call, and the declared Content-Type replaces the media type of the
 * RequestBody the caller builds.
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
import retrofit2.http.Query;

import tv.velnelin.live.common.bean.AnchorPkInfo;
import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.pk.LivePKInfo;
import tv.velnelin.live.live.bean.pk.MatchPKAnchorListInfo;
import tv.velnelin.live.live.bean.pk.PKContributionRankingInfo;
import tv.velnelin.live.live.bean.pk.PKRecordsInfo;
import tv.velnelin.live.live.bean.pk.PKResult;
import tv.velnelin.live.live.bean.pk.PkStartInfo;

/**
 * 主播PK相关api
 */
public interface AnchorPKApiService {
    //PK贡献榜
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/live/pk/stats")
    public Object getPkContributionList(@Header("Authorization") String authorization,
                                       @Query("id") int pkId,
                                       @Query("liveID") int liveId,
                                       @Query("page_id") int page_id,
                                       @Query("page_size") int page_size,
                                       @Query("statsType") String statsType,
                                       Continuation<? super Response<ResponseResult<PKContributionRankingInfo>>> continuation);


    /**
     * The query key sent is liveID, taken from the annotation and not from the parameter name; for
     * a live id of 42 the request is /v1/live/pk/info?liveID=42. Because the value is a primitive
     * int it is always sent, so 0 goes out as liveID=0.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/live/pk/info")
    public Object getLivePKInfo(@Header("Authorization") String authorization,
                                @Query("liveID") int lieID,
                                Continuation<? super Response<ResponseResult<LivePKInfo>>> continuation);

    /**
     * Reads the settings resource that pkInfoSetting writes with a POST to the same path; the two
     * differ in method, body and result type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/anchor/setting/pk")
    public Object getPKSettingInfo(@Header("Authorization") String authorization, Continuation<? super Response<ResponseResult<AnchorPkInfo>>> continuation);


    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/anchor/setting/pk")
    public Object pkInfoSetting(@Header("Authorization") String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * Takes no query and no body, so the Authorization header is the only per-call input.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/live/pk/list")
    public Object getPKList(@Header("Authorization") String auth,
                            Continuation<? super Response<ResponseResult<MatchPKAnchorListInfo>>> continuation);

    /**
     * pkStart, pkStop, pkCallStart and pkCallStop each post a caller-built body; start resolves to
     * PkStartInfo and stop to PKResult, while the call pair resolves to EmptyData.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/start")
    public Object pkStart(@Header("Authorization") String auth,
                          @Body RequestBody requestBody,
                          Continuation<? super Response<ResponseResult<PkStartInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/stop")
    public Object pkStop(@Header("Authorization") String auth,
                         @Body RequestBody requestBody,
                         Continuation<? super Response<ResponseResult<PKResult>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/call/start")
    public Object pkCallStart(@Header("Authorization") String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);


    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/call/stop")
    public Object pkCallStop(@Header("Authorization") String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);


    /**
     * pkInvite and pkInviteResponse both resolve to a bare Integer inside ResponseResult rather
     * than a bean, so callers read the number straight from the result.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/invite")
    public Object pkInvite(@Header("Authorization") String auth,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<Integer>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/invite/cancel")
    public Object pkInviteCancel(@Header("Authorization") String auth,
                                                       @Body RequestBody requestBody,
                                                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/pk/invite/operation")
    public Object pkInviteResponse(@Header("Authorization") String auth,
                                   @Body RequestBody requestBody,
                                   Continuation<? super Response<ResponseResult<Integer>>> continuation);

    /**
     * day is a String, so passing null makes Retrofit leave the day key out; pageId and pageSize
     * are primitives and always sent, for example page_id=1&page_size=20, appended in parameter
     * order.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/live/pk/history")
    public Object getPkRecords(@Header("Authorization") String auth,
                               @Query("day") String day,
                               @Query("page_id") int pageId,
                               @Query("page_size") int pageSize,
                               Continuation<? super Response<ResponseResult<PKRecordsInfo>>> continuation);
}
