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
import tv.velnelin.live.live.bean.BalanceInfo;
import tv.velnelin.live.live.bean.DiamondActivityInfo;
import tv.velnelin.live.live.bean.DiamondActivityListInfo;
import tv.velnelin.live.live.bean.ReceiveDiamondDetails;
import tv.velnelin.live.live.bean.ReceiveDiamondInfo;
import tv.velnelin.live.live.bean.RedEnvelopeItem;
import tv.velnelin.live.live.bean.RedEnvelopeRecord;

/**
 * 钻石活动api
 */
public interface DiamondActivityApiService {
    //紅包領取詳情
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/activity/red-packet/receives")
    public Object receiveDiamondDetails(@Header("Authorization") String auth,
                                     @Query("liveID") int liveId,
                                     @Query("redPacketID") int redPacketID,
                                     Continuation<? super Response<ResponseResult<ReceiveDiamondDetails>>> continuation);

    //領紅包
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/activity/red-packet/receive")
    public Object receiveDiamond(@Header("Authorization") String auth,
                                 @Body RequestBody requestBody,
                                 Continuation<? super Response<ResponseResult<ReceiveDiamondInfo>>> continuation);

    //查看餘額
    @GET("/v1/balance")
    public Object getBalanceInfo(@Header("Authorization") String auth,
                                 Continuation<? super Response<ResponseResult<BalanceInfo>>> continuation);

    //獲取紅包活動列表(配置)
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/activity/red-packet/list")
    public Object getDiamondActivityList(@Header("Authorization") String auth,
                                                            @Query("liveID") int liveId,
                                                            Continuation<? super Response<ResponseResult<DiamondActivityListInfo>>> continuation);
    //钻石雨领取
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/activity/diamond-rain/receive")
    public Object submitDiamondRainReceive(@Header("Authorization") String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<DiamondActivityInfo>>> continuation);

    //钻石雨
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/activity/diamond-rain")
    public Object getDiamondRainInfo(@Header("Authorization") String auth,
                                     @Body RequestBody requestBody,
                                     Continuation<? super Response<ResponseResult<DiamondActivityInfo>>> continuation);

    //發紅包
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/activity/red-packet/send")
    public Object sendRedEnvelope(@Header("Authorization") String auth,
                                 @Body RequestBody requestBody,
                                 Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    //獲取紅包發送配置
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/activity/red-packet/send/config")
    public Object getRedEnvelopeConfigList(@Header("Authorization") String auth,
                                                              Continuation<? super Response<ResponseResult<List<RedEnvelopeItem>>>> continuation);

    //獲取接收記錄
    @GET("/v1/activity/red-packet/stats/receives")
    public Object getReceivedRedEnvelopeRecords(@Header("Authorization") String auth,
                                                @Query("page_id") int page_id,
                                                @Query("page_size") int page_size,
                                                Continuation<? super Response<ResponseResult<List<RedEnvelopeRecord>>>> continuation);

    //獲取發送記錄
    @GET("/v1/activity/red-packet/stats/sends")
    public Object getSendRedEnvelopeRecords(@Header("Authorization") String auth,
                                 @Query("page_id") int page_id,
                                 @Query("page_size") int page_size,
                                 Continuation<? super Response<ResponseResult<List<RedEnvelopeRecord>>>> continuation);
}
