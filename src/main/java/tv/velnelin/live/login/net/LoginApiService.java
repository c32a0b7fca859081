/*
 * Retrofit declarations for account calls: password reset, registration, guest, phone, OAuth and
 * Firebase login, user info lookup, phone and third-party account binding, and logout. Every
 * method POSTs with a JSON content type and takes a caller-built RequestBody wherever it sends a
 * body. The trailing Continuation makes Retrofit run each method as a suspending call, with the
 * Object return standing in for the coroutine result.
 */
package tv.velnelin.live.login.net;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.User;
import tv.velnelin.live.login.bean.PhoneLoginInfo;

public interface LoginApiService {

    /**
     * Paths starting with a slash resolve against the host root of the base URL. Unlike the other
     * methods, this one yields the body directly, so Retrofit throws an HttpException on a non-2xx
     * status instead of returning a Response to inspect.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/password")
    Object resetPassword(@Body RequestBody body, Continuation<? super ResponseResult<Unit>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/register")
    Object register(@Body RequestBody body, Continuation<? super Response<ResponseResult<User>>> continuation);

    /**
     * Sends no body; the request carries only the fixed header.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/guest/login")
    Object guestLogin(Continuation<? super Response<ResponseResult<User>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/login")
    Object phoneLogin(@Body RequestBody body, Continuation<? super Response<ResponseResult<User>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/oauth_login")
    Object oauthLogin(@Body RequestBody body, Continuation<? super Response<ResponseResult<User>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/info")
    Object getPhoneLoginInfo(@Body RequestBody body, Continuation<? super Response<ResponseResult<PhoneLoginInfo>>> continuation);

    /**
     * The uid argument is sent as is as the Authorization header value, as in bindThirdAccount and
     * logout.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/bind/phone")
    Object bindPhone(@Header("Authorization") String uid, @Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/bind/third/account")
    Object bindThirdAccount(@Header("Authorization") String uid, @Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/logout")
    Object logout(@Header("Authorization") String uid, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
    /**
     * Like the other login and register calls, this wraps the result in a Response, so callers can
     * read the HTTP status and headers alongside the parsed User.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/firebase/auth/signup")
    Object firebaseAuthRegister(@Body RequestBody body, Continuation<? super Response<ResponseResult<User>>> continuation);
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/firebase/auth/login")
    Object firebaseAuthLogin(@Body RequestBody body, Continuation<? super Response<ResponseResult<User>>> continuation);
}
