/*
 * Two POSTs around one upload, both with the Authorization header and a caller-built JSON body;
 * the first parses ImageUploadInfo and the second parses UploadCallback. Nothing in the interface
 * links the two calls, so the caller keeps their order.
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

import tv.velnelin.live.common.bean.ImageUploadInfo;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.common.bean.UploadCallback;

/**
 * Uploads to object storage: getImageUploadInfo hands out the STS credentials and target for a
 * file, fileUploadCallback tells the server the upload finished.
 */
public interface UploadApiService {
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/upload/info")
    Object getImageUploadInfo(@Header("Authorization") String authorization, @Body RequestBody body,
                              Continuation<? super Response<ResponseResult<ImageUploadInfo>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/upload/callback")
    Object fileUploadCallback(@Header("Authorization") String authorization, @Body RequestBody body,
                              Continuation<? super Response<ResponseResult<UploadCallback>>> continuation);
}
