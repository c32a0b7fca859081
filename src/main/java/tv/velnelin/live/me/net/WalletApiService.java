/*
 * Describes the wallet, billing, withdrawal, exchange, reseller and deposit endpoints as a
 * Retrofit interface whose methods are Kotlin suspend functions, marked by the trailing
 * Continuation. Each call sends the value the caller supplies in the Authorization header. GET
 * methods carry nothing else, while every POST method also takes a RequestBody the caller must
 * build. Filters and identifiers travel only in that body, never as query or path parameters.
 * Responses arrive as Response wrapping ResponseResult, so the caller checks the HTTP status first
 * and then the envelope; calls with nothing to return use EmptyData as the payload type.
 */
package tv.velnelin.live.me.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResellerInfo;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.WalletBalance;
import tv.velnelin.live.common.bean.WalletInfo;
import tv.velnelin.live.me.bean.AgencyRecommendInfo;
import tv.velnelin.live.me.bean.CodaProductsData;
import tv.velnelin.live.me.bean.DiamondExchangeInfo;
import tv.velnelin.live.me.bean.ExchangeAccount;
import tv.velnelin.live.me.bean.OrderInfo;
import tv.velnelin.live.me.bean.UserWithDrawInfo;
import tv.velnelin.live.me.bean.WalletEarningsInfo;
import tv.velnelin.live.me.bean.WalletExpendInfo;
import tv.velnelin.live.me.bean.WalletRechargeInfo;
import tv.velnelin.live.me.bean.WalletWithDrawInfo;
import tv.velnelin.live.me.bean.WithdrawProgress;
import tv.velnelin.live.me.bean.WithdrawRecordDetails;

/**
 * Retrofit builds the implementation as a dynamic proxy, so the interface has no code of its own
 * and each method's behavior comes entirely from its annotations. Every path starts with a slash,
 * so Retrofit resolves it from the root of the base URL's host and drops any path segment the base
 * URL carries. The suspend form returns Object because the compiled signature yields either the
 * finished Response or the coroutine suspension marker; Kotlin callers just see the Response. A
 * null authorization makes Retrofit omit the header rather than send an empty one. A null
 * RequestBody on any POST call fails before the request is sent.
 */
public interface WalletApiService {

    /**
     * Reads the wallet over GET with only the token header. Since there is no body, no
     * Content-Type is declared, and the call takes no parameter apart from the token. Its
     * WalletInfo result is the same type payCallback returns, so both responses can feed the same
     * model.
     */
    @GET("/v1/wallet/balance")
    Object getWalletInfo(@Header("Authorization") String authorization,
                         Continuation<? super Response<ResponseResult<WalletInfo>>> continuation);

    /**
     * A separate GET under /v1/wallet/profit whose payload is WalletBalance rather than
     * WalletInfo, so the two balance reads cannot stand in for each other where code expects one
     * type. Like the other GET calls, it sends only the Authorization header.
     */
    @GET("/v1/wallet/profit/balance")
    Object getWalletBalance(@Header("Authorization") String authorization,
                            Continuation<? super Response<ResponseResult<WalletBalance>>> continuation);

    /**
     * The Content-Type entry here has no space after the colon. Retrofit trims header values, so
     * it sends the same application/json header as the spaced form used on other methods. The
     * body, built by the caller, goes to the deposit callback path, and the reply decodes as
     * WalletInfo, the type getWalletInfo also yields.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/v1/wallet/deposit/callback")
    Object payCallback(@Header("Authorization") String authorization,
                       @Body RequestBody requestBody,
                       Continuation<? super Response<ResponseResult<WalletInfo>>> continuation);

    /**
     * POSTs a body built by the caller to the versioned products_v2 deposit path, and the reply
     * decodes as CodaProductsData inside the ResponseResult envelope. An HTTP error status does
     * not throw here; it arrives as a Response whose isSuccessful is false, so callers must test
     * it before reading the body. Network failures still throw from the suspend call.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/deposit/coda/products_v2")
    Object getCodaProducts(@Header("Authorization") String authorization,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<CodaProductsData>>> continuation);

    /**
     * 充值列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/billing/deposit")
    Object getRechargeList(@Header("Authorization") String authorization,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<WalletRechargeInfo>>> continuation);

    /**
     * 支出列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/billing/consume")
    Object getExpendList(@Header("Authorization") String authorization,
                         @Body RequestBody requestBody,
                         Continuation<? super Response<ResponseResult<WalletExpendInfo>>> continuation);

    /**
     * 提现列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/billing/withdraw")
    Object getWithDrawList(@Header("Authorization") String authorization,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<WalletWithDrawInfo>>> continuation);

    /**
     * 收益列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/billing/profit")
    Object getEarningsList(@Header("Authorization") String authorization,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<WalletEarningsInfo>>> continuation);

    /**
     * 绑定银行账户
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/bind/account")
    Object bindBankAccount(@Header("Authorization") String authorization,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 获取提现方式选项
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wallet/withdrawWay/options")
    Object getWithdrawalAccountOptions(@Header("Authorization") String authorization,
                                       @Body RequestBody requestBody,
                                       Continuation<? super Response<ResponseResult<List<Integer>>>> continuation);

    /**
     * 兑换页面配置
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/exchange/conf")
    Object getCoinExchangeDiamondConf(@Header("Authorization") String authorization,
                                      @Body RequestBody requestBody,
                                      Continuation<? super Response<ResponseResult<DiamondExchangeInfo>>> continuation);

    /**
     * 兑换提交
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/exchange/submit")
    Object coinExchangeDiamondSubmit(@Header("Authorization") String authorization,
                                     @Body RequestBody requestBody,
                                     Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 兑换账户列表
     */
    @GET("/v1/withdraw_v2/exchange/account_list")
    Object getExchangeAccountList(@Header("Authorization") String authorization,
                                  Continuation<? super Response<ResponseResult<List<ExchangeAccount>>>> continuation);

    /**
     * 获取用户提现审核进度
     */
    @GET("/v1/organization/withdraw/approve_progress")
    Object getWithdrawApproveProgress(@Header("Authorization") String authorization,
                                      Continuation<? super Response<ResponseResult<List<WithdrawProgress>>>> continuation);

    /**
     * 获取中介推荐列表
     */
    @GET("/v1/withdraw_v2/user/org_rec_list")
    Object getAgencyRecommendList(@Header("Authorization") String authorization,
                                  Continuation<? super Response<ResponseResult<List<AgencyRecommendInfo>>>> continuation);

    /**
     * 强制入驻中介
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/join_org_force")
    Object bindAgency(@Header("Authorization") String authorization,
                      @Body RequestBody requestBody,
                      Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 提交用户提现申请
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/create")
    Object submitWithDraw(@Header("Authorization") String authorization,
                          @Body RequestBody requestBody,
                          Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 获取提现信息
     */
    @GET("/v1/withdraw_v2/user/page")
    Object getUserWithDrawInfo(@Header("Authorization") String authorization,
                               Continuation<? super Response<ResponseResult<UserWithDrawInfo>>> continuation);

    /**
     * 提现记录列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/list")
    Object userWithDrawRecordList(@Header("Authorization") String authorization,
                                  @Body RequestBody requestBody,
                                  Continuation<? super Response<ResponseResult<List<UserWithDrawInfo.WithdrawRecord>>>> continuation);

    /**
     * 催促进度
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/ugry")
    Object userWithDrawUrge(@Header("Authorization") String authorization,
                            @Body RequestBody requestBody,
                            Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 查询提现详情
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/info")
    Object getUserWithDrawDetails(@Header("Authorization") String authorization,
                                  @Body RequestBody requestBody,
                                  Continuation<? super Response<ResponseResult<WithdrawRecordDetails>>> continuation);

    /**
     * 确认收款
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/complete")
    Object userWithDrawComplete(@Header("Authorization") String authorization,
                                @Body RequestBody requestBody,
                                Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 提现申诉提交
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/withdraw_v2/user/dispute")
    Object userWithDrawDispute(@Header("Authorization") String authorization,
                               @Body RequestBody requestBody,
                               Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 创建充值订单
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("/v1/wallet/deposit/create")
    Object createOrder(@Header("Authorization") String authorization,
                       @Body RequestBody requestBody,
                       Continuation<? super Response<ResponseResult<OrderInfo>>> continuation);

    /**
     * 获取代理商信息
     */
    @GET("/v1/organization/reseller/info")
    Object getResellerInfo(@Header("Authorization") String authorization,
                           Continuation<? super Response<ResponseResult<ResellerInfo>>> continuation);
}
