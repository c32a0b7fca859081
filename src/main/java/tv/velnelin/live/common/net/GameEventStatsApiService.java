/*
 * Retrofit suspend declaration that posts a game event report with the caller's Authorization
 * header and expects an EmptyData result.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * 游戏事件统计
 */
public interface GameEventStatsApiService {

    /**
     * No Content-Type header is fixed, so the media type the RequestBody carries is the one sent.
     */
    @POST("/v1/event_stats/game")
    Object reportGameEvent(@Header("Authorization") String authorization,
                       @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

}
