/*
 * Retrofit suspend declaration that fetches one page of the profit ranking for a start time and a
 * time type.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import tv.velnelin.live.common.bean.ProfitRankInfo;
import tv.velnelin.live.common.bean.ResponseResult;

public interface ProfitRankAPiService {

    /**
     * startTime is sent as an unchanged string. page goes out as page_id and pageSize as
     * page_size.
     */
    @GET("/v1/stats/rank/profit")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getProfitRank(@Header("Authorization") String authorization,
                                 @Query("startTime") String startTime,
                                 @Query("timeType") int timeType,
                                 @Query("page_id") int page,
                                 @Query("page_size") int pageSize,
                                 Continuation<? super Response<ResponseResult<ProfitRankInfo>>> continuation
            );
}
