package tv.velnelin.live.me.net;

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
import tv.velnelin.live.common.bean.UserCenterInfo;
import tv.velnelin.live.common.bean.UserProfile;
import tv.velnelin.live.me.bean.HonorRankResult;

/**
 * The me tab summary, user profiles (own or another user's), the medal wall and profile edits.
 */
public interface PersonApiService {

    /** Summary shown on the me tab: counts, balance, level, VIP. */
    @GET("/v1/user/center")
    Object getUserCenterInfo(@Header("Authorization") String token,
                             Continuation<? super Response<ResponseResult<UserCenterInfo>>> continuation);

    /** Medals of a user (the data source passes the user id). */
    @GET("/v1/user/honor")
    Object getUserHonorRank(@Header("Authorization") String token,
                            @Query("user_id") int type,
                            Continuation<? super Response<ResponseResult<HonorRankResult>>> continuation);

    /** Another user's profile. */
    @GET("/v1/user/profile")
    Object getUserProfile(@Header("Authorization") String token,
                          @Query("user_id") int uid,
                          Continuation<? super Response<ResponseResult<UserProfile>>> continuation);

    /** The signed-in user's own profile. */
    @GET("/v1/user/profile")
    Object getUserProfile(@Header("Authorization") String token,
                          Continuation<? super Response<ResponseResult<UserProfile>>> continuation);

    /** Body {"country": code}. */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/country")
    Object updateCountry(@Header("Authorization") String token,
                         @Body RequestBody requestBody,
                         Continuation<? super Response<ResponseResult<Object>>> continuation);

    /** Body with the changed profile fields only. */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/profile/update")
    Object updateUserProfile(@Header("Authorization") String token,
                             @Body RequestBody requestBody,
                             Continuation<? super Response<ResponseResult<Object>>> continuation);
}
