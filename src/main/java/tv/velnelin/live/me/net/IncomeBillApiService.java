package tv.velnelin.live.me.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.IncomeBillInfo;
import tv.velnelin.live.me.bean.IncomeBillTabInfo;

/**
 * 收益账单相关接口
 */
public interface IncomeBillApiService {

    /**
     * 获取分类tab列表
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/v1/wallet/billing/profitKinds")
    Object getIncomeBillTabList(@Header("Authorization") String xToken,
                                Continuation<? super Response<ResponseResult<List<IncomeBillTabInfo>>>> continuation);

    /**
     * 获取账单列表
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/v1/wallet/billing/profit_v2")
    Object getIncomeBillList(@Header("Authorization") String xToken,
                             @Body RequestBody requestBody,
                             Continuation<? super Response<ResponseResult<IncomeBillInfo>>> continuation);

}
