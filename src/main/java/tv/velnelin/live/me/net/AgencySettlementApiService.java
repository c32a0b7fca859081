package tv.velnelin.live.me.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.AgencySettlementInfo;

/**
 * 入驻中介相关接口
 */
public interface AgencySettlementApiService {

    /**
     * 获取入驻申请状态
     */
    @GET("/v1/organization/apply/status")
    Object getAgencySettlementInfo(@Header("Authorization") String xToken,
                                   Continuation<? super Response<ResponseResult<AgencySettlementInfo>>> continuation);

    /**
     * 申请入驻中介
     */
    @POST("/v1/organization/apply/create")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object agencySettlementSubmit(@Header("Authorization") String xToken,
                                  @Body RequestBody requestBody,
                                  Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

}
