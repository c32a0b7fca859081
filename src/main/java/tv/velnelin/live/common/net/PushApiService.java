/*
 * One POST that sends the caller's Authorization header and the prepared JSON body, with the
 * declared Content-Type replacing the body's own media type, and reads back a
 * ResponseResult<EmptyData>.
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

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Registers the device's FCM token ({"token": ...}) for the signed-in user.
 */
public interface PushApiService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/push/token")
    Object setFcmToken(@Header("Authorization") String authorization, @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
