/*
 * Three POST calls that differ only in the ranking period of the path; each sends the date as a
 * query parameter and the caller's JSON as the body, and parses a ResponseResult<DiamondRankInfo>.
 * The interface declares no Authorization header.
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

import tv.velnelin.live.common.bean.DiamondRankInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Diamond (anchor income) rankings for a day, week or month; the date goes in the query and the
 * caller's JSON filter in the body.
 */
public interface DiamondRankApiService {
    /**
     * A null date leaves the date parameter out of the URL entirely, since Retrofit skips null
     * query values.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/rank/diamond/day")
    Object getDiamondRankDay(@Query("date") String date, @Body RequestBody body,
                             Continuation<? super Response<ResponseResult<DiamondRankInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/rank/diamond/week")
    Object getDiamondRankWeek(@Query("date") String date, @Body RequestBody body,
                              Continuation<? super Response<ResponseResult<DiamondRankInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/stats/rank/diamond/month")
    Object getDiamondRankDMonth(@Query("date") String date, @Body RequestBody body,
                                Continuation<? super Response<ResponseResult<DiamondRankInfo>>> continuation);
}
