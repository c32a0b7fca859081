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
 * SMS verification codes (VerificationCodeRemoteDataSource). Both bodies are JSON built by the data
 * source: phone, phone_country_key, phone_country_code and codeType, plus the reCAPTCHA token for a
 * send or the typed captcha for a check. A passed check answers with the verification token.
 */
public interface VerificationCodeApiService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/captcha/send")
    Object sendValidataCode(@Body RequestBody body, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/captcha/verify")
    Object verifyCode(@Body RequestBody body, Continuation<? super Response<ResponseResult<String>>> continuation);
}
