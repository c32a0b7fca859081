package tv.velnelin.live.me.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.BackpackInfo;

/**
 * Backpack items: the list of one package type, and putting an item on or taking it off. Each body
 * is JSON with the keys the data source writes (page_id / prop_id and package_type).
 */
public interface BackpackApiService {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/package/list")
    Object getBackpackList(@Header("Authorization") String token,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<List<BackpackInfo>>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/package/use")
    Object useBackpackItem(@Header("Authorization") String token,
                           @Body RequestBody requestBody,
                           Continuation<? super Response<ResponseResult<Object>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/package/cancel")
    Object cancelUseBackpackItem(@Header("Authorization") String token,
                                 @Body RequestBody requestBody,
                                 Continuation<? super Response<ResponseResult<Object>>> continuation);
}
