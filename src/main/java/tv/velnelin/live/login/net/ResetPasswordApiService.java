package tv.velnelin.live.login.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Password reset after an SMS check (ResetPasswordRemoteDataSource). The JSON body holds phone,
 * phone_country_key, phone_country_code, password, re_password and the verification token.
 */
public interface ResetPasswordApiService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/password/reset")
    Object resetPassWord(@Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
