/*
 * Fans and follows are POSTs with the page request in the JSON body and both an Authorization and
 * an App-Token header. The friend list is a GET that sends only the Authorization header, with the
 * page number in the URL. All three parse into ResponseResult<FriendInfo>.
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

import tv.velnelin.live.common.bean.FriendInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * The user's fans, follows and mutual friends, one page at a time.
 */
public interface FriendApiService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/fans")
    Object getFanList(@Header("Authorization") String authorization, @Header("App-Token") String appToken,
                      @Body RequestBody body,
                      Continuation<? super Response<ResponseResult<FriendInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/follows")
    Object getFollowList(@Header("Authorization") String authorization, @Header("App-Token") String appToken,
                         @Body RequestBody body,
                         Continuation<? super Response<ResponseResult<FriendInfo>>> continuation);

    /**
     * This call has no body and no Content-Type: page 3 becomes /v1/user/friends?page_id=3.
     */
    @GET("/v1/user/friends")
    Object getFriendsList(@Header("Authorization") String authorization, @Query("page_id") int page,
                          Continuation<? super Response<ResponseResult<FriendInfo>>> continuation);
}
