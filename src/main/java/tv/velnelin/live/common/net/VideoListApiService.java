/*
 * Home-tab room lists, banners and room info, all sent with the user's Authorization header; every
 * list call shares ResponseResult<VideoListResult>. The tag and voice lists mix both styles: the
 * tag goes in the query string while paging stays in the JSON body.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.SlideShow;
import tv.velnelin.live.common.bean.VideoInfo;
import tv.velnelin.live.common.bean.VideoListResult;

/**
 * Live room lists of the home tabs, the banner slides and one room's info. Paging goes in the
 * JSON body (page_id, page_size, live_id) except for the country list.
 */
public interface VideoListApiService {
    /**
     * Follow and in-live recommend take everything in the body; the declared Content-Type replaces
     * the body's media type.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/list/follow")
    Object getFollowVideList(@Header("Authorization") String authorization, @Body RequestBody body,
                             Continuation<? super Response<ResponseResult<VideoListResult>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/list/recommend")
    Object getInLiveRecommendVideList(@Header("Authorization") String authorization, @Body RequestBody body,
                                      Continuation<? super Response<ResponseResult<VideoListResult>>> continuation);

    /**
     * A GET, so every argument is in the URL in parameter order: country X, page 2, size 20 and
     * live 0 give ?country=X&page_id=2&page_size=20&live_id=0. The ints cannot be null, so they
     * are always sent; only a null country is dropped.
     */
    @GET("/v1/live/list/country")
    Object getRecommendVideListByCountry(@Header("Authorization") String authorization,
                                         @Query("country") String country, @Query("page_id") int pageId,
                                         @Query("page_size") int pageSize, @Query("live_id") int liveId,
                                         Continuation<? super Response<ResponseResult<VideoListResult>>> continuation);

    /**
     * A null tag drops the tag parameter but still sends the body to /v1/live/list/tag.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/list/tag")
    Object getRecommendVideListByTag(@Header("Authorization") String authorization, @Query("tag") String tag,
                                     @Body RequestBody body,
                                     Continuation<? super Response<ResponseResult<VideoListResult>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/list/voice")
    Object getVoiceRoomListByTag(@Header("Authorization") String authorization, @Query("tag") String tag,
                                 @Body RequestBody body,
                                 Continuation<? super Response<ResponseResult<VideoListResult>>> continuation);

    /**
     * Banners come back as a plain list inside the envelope rather than as a VideoListResult.
     */
    @GET("/v1/live/slide_show")
    Object getSlideShowData(@Header("Authorization") String authorization,
                            Continuation<? super Response<ResponseResult<List<SlideShow>>>> continuation);

    /**
     * Returns one room as VideoInfo, chosen by the JSON body.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/video_info")
    Object getVideoInfo(@Header("Authorization") String authorization, @Body RequestBody body,
                        Continuation<? super Response<ResponseResult<VideoInfo>>> continuation);
}
