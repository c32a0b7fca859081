package tv.velnelin.live.me.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.BlackInfo;

/**
 * The users the signed-in user has blocked, one page per call (the body carries the page).
 */
public interface BlackApiService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/black/list")
    Object getBlackList(@Header("Authorization") String token,
                        @Body RequestBody requestBody,
                        Continuation<? super Response<ResponseResult<BlackInfo>>> continuation);
}
