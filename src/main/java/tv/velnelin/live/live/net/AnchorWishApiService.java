package tv.velnelin.live.live.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.AnchorWishlist;
import tv.velnelin.live.live.bean.WishGift;

/**
 * 主播愿望相关API
 */
public interface AnchorWishApiService {

    /*获取主播可配置的愿望礼物列表*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/gifts")
    public Object getOpenedWishGiftList(@Header("Authorization") String authorization,@Body RequestBody requestBody, Continuation<? super Response<ResponseResult<List<WishGift>>>> continuation);

    /*获取单个愿望礼物价格*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/coins")
    public Object getWishGiftCoins(@Header("Authorization") String authorization,@Body RequestBody requestBody, Continuation<? super Response<ResponseResult<Float>>> continuation);

    /*获取主播拉取愿望清单*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/info")
    public Object getAnchorWishlist(@Header("Authorization") String authorization,@Body RequestBody requestBody, Continuation<? super Response<ResponseResult<AnchorWishlist>>> continuation);

    /*主播切换愿望清单功能配置*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/open")
    public Object switchWishlist(@Header("Authorization") String authorization,@Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /*主播修改愿望礼物*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/modify")
    public Object modifyWishGift(@Header("Authorization") String authorization,@Body RequestBody requestBody, Continuation<? super Response<ResponseResult<AnchorWishlist>>> continuation);

    /*随机获取默认愿望清单*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/random")
    public Object otherDefaultLiveWishList(@Header("Authorization") String authorization,@Body RequestBody requestBody, Continuation<? super Response<ResponseResult<AnchorWishlist>>> continuation);

    /*查询愿望活动状态*/
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/wish/activity_status")
    public Object getAnchorEventListStatus(@Header("Authorization") String authorization, Continuation<? super Response<ResponseResult<Integer>>> continuation);
}
