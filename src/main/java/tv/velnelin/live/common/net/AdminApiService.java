/*
 * Retrofit suspend declarations for a live room's managers: listing them, creating and removing
 * one, changing a permission, and paging through the operation logs. The reads name the room with
 * a roomID query parameter. The three writes post a JSON RequestBody built by the caller and
 * expect only an EmptyData payload inside ResponseResult.
 */
package tv.velnelin.live.common.net;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tv.velnelin.live.common.bean.AdminListInfo;
import tv.velnelin.live.common.bean.AdminManagerRecordInfo;
import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * 管理员
 */
public interface AdminApiService {

    /**
     * Returns the room's whole manager list in one response, since no paging parameters are sent.
     */
    @GET("/v1/live/room/manager/list")
    Object getAdminList(@Header("Authorization") String authorization,
                        @Query("roomID") int roomID,
                        Continuation<? super Response<ResponseResult<List<AdminListInfo>>>> continuation);

    /**
     * The three POSTs below share the JSON header and the EmptyData result, so only the path tells
     * the server which change to make.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/manager/permission")
    Object updateAdminPermission(@Header("Authorization") String authorization,
                                 @Body RequestBody body,
                                 Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/manager/create")
    Object createAdmin(@Header("Authorization") String authorization,
                       @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/live/room/manager/delete")
    Object removeAdmin(@Header("Authorization") String authorization,
                       @Body RequestBody body,
                       Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * optType is sent with roomID. pageId and pageSize go out under the server's names page_id and
     * page_size.
     */
    @GET("/v1/live/room/manager/logs")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getAdminManagerRecord(@Header("Authorization") String authorization,
                                 @Query("roomID") int roomID,
                                 @Query("optType") int optType,
                                 @Query("page_id") int pageId,
                                 @Query("page_size") int pageSize,
                                 Continuation<? super Response<ResponseResult<List<AdminManagerRecordInfo>>>> continuation);

}
