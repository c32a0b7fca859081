package tv.velnelin.live.me.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.AccountSecurityInfo;

/**
 * Account security page: linked accounts, phone and password state, and account deletion.
 */
public interface AccountSecurityApiService {

    /** Linked third-party accounts, bound phone and whether a password is set. */
    @GET("/v1/user/account/security")
    Object getAccountSecurityInfo(@Header("Authorization") String token,
                                  Continuation<? super Response<ResponseResult<AccountSecurityInfo>>> continuation);

    /** Deletes the signed-in account; the reply carries no data the caller reads. */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/account/delete")
    Object deleteAccount(@Header("Authorization") String token,
                         Continuation<? super Response<ResponseResult<Object>>> continuation);
}
