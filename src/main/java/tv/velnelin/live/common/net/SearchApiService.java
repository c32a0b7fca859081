/*
 * Retrofit suspend declarations that search users and live rooms by keyword, one page at a time.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.SearchUserResult;
import tv.velnelin.live.common.bean.VideoListResult;

/**
 * Both searches use the same path. The type query fixed in each URL (0 or 1) picks what is
 * searched, Retrofit appends keyword and page after it, and each declaration parses its own result
 * type.
 */
public interface SearchApiService {

    /**
     * 搜索用户
     */
    @GET("/v1/search?type=0")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object searchUser(@Header("Authorization") String authorization,
                      @Query("keyword") String keyword,
                      @Query("page") int page,
                      Continuation<? super Response<ResponseResult<SearchUserResult>>> continuation);

    /**
     * 搜索直播间
     */
    @GET("/v1/search?type=1")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object searchLive(@Header("Authorization") String authorization,
                      @Query("keyword") String keyword,
                      @Query("page") int page,
                      Continuation<? super Response<ResponseResult<VideoListResult>>> continuation);

}
