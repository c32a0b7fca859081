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

import tv.velnelin.live.common.bean.Gift;
import tv.velnelin.live.common.bean.PackageGift;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.BalanceInfo;
import tv.velnelin.live.live.bean.GiftCategoryTabs;
import tv.velnelin.live.live.bean.SendGiftInfo;
import tv.velnelin.live.live.bean.SupportAnchorInfo;
import tv.velnelin.live.live.bean.giftgallery.GalleryGiftRankingDetails;
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryList;
import tv.velnelin.live.live.bean.giftgallery.GiftGalleryProgress;

/**
 * Gift panel, backpack, gift gallery and gift sending. Suspend-style Retrofit endpoints: each takes
 * a Kotlin Continuation last, and the caller supplies the Authorization header value.
 */
public interface GiftApiService {

    @GET("/v1/balance")
    Object getBalanceInfo(@Header("Authorization") String authorization,
                          Continuation<? super Response<ResponseResult<BalanceInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/gallery/ranking")
    Object getGalleryGiftRanking(@Header("Authorization") String authorization,
                                 @Body RequestBody body,
                                 Continuation<? super Response<ResponseResult<GalleryGiftRankingDetails>>> continuation);

    @GET("/v1/gift/categories")
    Object getGiftCategoryTabs(@Header("Authorization") String authorization,
                               Continuation<? super Response<ResponseResult<List<GiftCategoryTabs>>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/gallery/progress")
    Object getGiftGalleryProgress(@Header("Authorization") String authorization,
                                  @Body RequestBody body,
                                  Continuation<? super Response<ResponseResult<GiftGalleryProgress>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/list")
    Object getGiftList(@Header("Authorization") String authorization,
                       @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<List<Gift>>>> continuation);

    @GET("/v3/gift/list")
    Object getGiftListV3(@Header("Authorization") String authorization,
                         @Query("type") int type,
                         @Query("page_id") int pageId,
                         @Query("page_size") int pageSize,
                         @Query("last_id") int lastId,
                         Continuation<? super Response<ResponseResult<List<Gift>>>> continuation);

    /** The first page: no last_id is sent. */
    @GET("/v3/gift/list")
    Object getGiftListV3(@Header("Authorization") String authorization,
                         @Query("type") int type,
                         @Query("page_id") int pageId,
                         @Query("page_size") int pageSize,
                         Continuation<? super Response<ResponseResult<List<Gift>>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/gallery/global")
    Object getGlobalGiftGalleryList(@Header("Authorization") String authorization,
                                    @Body RequestBody body,
                                    Continuation<? super Response<ResponseResult<GiftGalleryList>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/gallery/live")
    Object getLiveGiftGalleryList(@Header("Authorization") String authorization,
                                  @Body RequestBody body,
                                  Continuation<? super Response<ResponseResult<GiftGalleryList>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/package/list")
    Object getPackageGiftList(@Header("Authorization") String authorization,
                              @Body RequestBody body,
                              Continuation<? super Response<ResponseResult<List<PackageGift>>>> continuation);

    @GET("/v1/gift/support/info")
    Object getSupportAnchorInfo(@Header("Authorization") String authorization,
                                @Query("anchor_user_id") int anchorUserId,
                                Continuation<? super Response<ResponseResult<SupportAnchorInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/send")
    Object giftSend(@Header("Authorization") String authorization,
                    @Body RequestBody body,
                    Continuation<? super Response<ResponseResult<SendGiftInfo>>> continuation);
}
