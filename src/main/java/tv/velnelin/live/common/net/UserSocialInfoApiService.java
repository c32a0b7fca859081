/*
 * Two POSTs with the Authorization header and a caller-built JSON body: one parses another user's
 * card as UserSocial, and the other parses the signed-in account as User.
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

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.common.bean.UserSocial;

/**
 * Another user's profile card, and a fresh copy of the signed-in user.
 */
public interface UserSocialInfoApiService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/social")
    Object getUserSocialInfo(@Header("Authorization") String authorization, @Body RequestBody body,
                             Continuation<? super Response<ResponseResult<UserSocial>>> continuation);

    /**
     * Returns a User parsed from the reply; storing it in the session is left to the caller, since
     * this interface only declares the request.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/refresh")
    Object refreshUserInfo(@Header("Authorization") String authorization, @Body RequestBody body,
                           Continuation<? super Response<ResponseResult<User>>> continuation);
}
