package tv.velnelin.live.login.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.login.bean.RecommendAnchorInfo;

/**
 * Hosts suggested to a new account (RecommendAnchorRemoteDataSource); the token is sent as the
 * Authorization header.
 */
public interface RecommendAnchorApiService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/user/recommend/anchor")
    Object getRecommendAnchor(@Header("Authorization") String token, Continuation<? super Response<ResponseResult<RecommendAnchorInfo>>> continuation);
}
