/*
 * Game centre calls built by Retrofit, most of them GETs whose arguments all go into the query
 * string; only the chest calls send an Authorization header, and only receiving a chest sends a
 * JSON body. The trailing Continuation parameter makes Retrofit run each method as a coroutine
 * call and resume it with the full Response.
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

import tv.velnelin.live.common.bean.GameInfo;
import tv.velnelin.live.common.bean.GameInfoV2;
import tv.velnelin.live.common.bean.GameUrlAuthResult;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.TimingChestInfo;

/**
 * Game centre: game lists, RTP list, game launch token and the timed treasure chest.
 */
public interface GameApiService {
    /**
     * Paging is in the URL: game type X, page 2 and size 20 give
     * ?game_type=X&page_id=2&page_size=20, in parameter order.
     */
    @GET("/v1/game/list/online")
    Object getGameListOnline(@Query("game_type") String gameType, @Query("page_id") int page,
                             @Query("page_size") int pageSize,
                             Continuation<? super Response<ResponseResult<GameInfoV2>>> continuation);

    /**
     * version is a boxed Integer, so passing null omits it from the query, while 0 sends
     * version=0.
     */
    @GET("/v1/game/list/v2")
    Object getGameListV2(@Query("game_type") String gameType, @Query("version") Integer version,
                         Continuation<? super Response<ResponseResult<GameInfoV2>>> continuation);

    /**
     * The boolean is written as text, for example open_wash=true.
     */
    @GET("/v1/game/rtp/list")
    Object getGameRtpList(@Query("game_type") String gameType, @Query("open_wash") boolean openWash,
                          @Query("platform") String platform,
                          Continuation<? super Response<ResponseResult<List<GameInfo>>>> continuation);

    @GET("/v1/game/token")
    Object getGameToken(@Query("game_id") String gameId, @Query("room_id") String roomId,
                        Continuation<? super Response<ResponseResult<GameUrlAuthResult>>> continuation);

    @GET("/v1/game/timing_chest")
    Object getTimingChestInfo(@Header("Authorization") String authorization,
                              Continuation<? super Response<ResponseResult<TimingChestInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/game/timing_chest/receive")
    Object receiveTimingChest(@Header("Authorization") String authorization, @Body RequestBody body,
                              Continuation<? super Response<ResponseResult<TimingChestInfo>>> continuation);
}
