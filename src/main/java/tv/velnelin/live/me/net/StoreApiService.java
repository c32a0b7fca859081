/*
 * Declares the store calls as Retrofit suspend functions. The trailing Continuation makes each
 * method a Kotlin suspend call, and the Object return is either the result or the suspension
 * marker. All six methods POST to paths under /v1/market with a JSON Content-Type and send the
 * caller's token in the Authorization header. Results arrive wrapped in Response, so the caller
 * must check both the HTTP status and the ResponseResult envelope.
 */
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
import tv.velnelin.live.me.bean.StoreProductCategory;
import tv.velnelin.live.me.bean.StoreProductInfo;
import tv.velnelin.live.me.bean.StoreValuePackageInfo;

/**
 * Two calls, the category list and the package list, send no body. The other four need a
 * RequestBody built by the caller, and Retrofit rejects a null one. Both purchase calls return an
 * Integer payload. The product list and the specification call share the StoreProductInfo list
 * type.
 */
public interface StoreApiService {

    /**
     * 获取商品类型列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/market/types")
    Object getProductCategories(@Header("Authorization") String xToken,
                                Continuation<? super Response<ResponseResult<List<StoreProductCategory>>>> continuation);

    /**
     * 商品列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/market/list")
    Object getProductList(@Header("Authorization") String xToken,
                          @Body RequestBody requestBody,
                          Continuation<? super Response<ResponseResult<List<StoreProductInfo>>>> continuation);

    /**
     * 商品规格
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/market/spec")
    Object getProductSpecification(@Header("Authorization") String xToken,
                                   @Body RequestBody requestBody,
                                   Continuation<? super Response<ResponseResult<List<StoreProductInfo>>>> continuation);

    /**
     * 购买商品
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/market/buy")
    Object buy(@Header("Authorization") String xToken,
               @Body RequestBody requestBody,
               Continuation<? super Response<ResponseResult<Integer>>> continuation);

    /**
     * 价值礼包列表
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/market/package")
    Object getValuePackageInfoList(@Header("Authorization") String xToken,
                                   Continuation<? super Response<ResponseResult<List<StoreValuePackageInfo>>>> continuation);

    /**
     * 购买价值礼包
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/market/buy_package")
    Object buyValuePackage(@Header("Authorization") String xToken,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<Integer>>> continuation);

}
