package tv.velnelin.live.live.net;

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

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.live.bean.gifttask.GiftTaskConfigInfo;
import tv.velnelin.live.live.bean.gifttask.GiftTaskInfo;

/**
 * 礼物任务系统相关API
 */
public interface GiftTaskApiService {
    //获取礼物任务系统配置信息
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/gift/task/config/info")
    public Object getGiftTaskConfigInfo(@Header("Authorization")String authorization,
                                                        @Query("user_id") int user_id,
                                                        Continuation<? super Response<ResponseResult<GiftTaskConfigInfo>>> continuation);

    //主播获取礼物任务列表
    @Headers("Content-Type: application/json; charset=utf-8")
    @GET("/v1/gift/task/live")
    public Object getGiftTaskList(@Header("Authorization")String authorization,
                                                  @Query("user_id")int user_id,
                                                  @Query("viewer_mode")boolean viewer_mode,// 观众/表演者模式
                                                  Continuation<? super Response<ResponseResult<List<GiftTaskInfo>>>> continuation);

    //主播创建礼物任务
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/task/create")
    public Object createGiftTask(@Header("Authorization")String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<GiftTaskInfo>>> continuation);

    //主播更新礼物任务
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/task/update")
    public Object updateGiftTask(@Header("Authorization")String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<GiftTaskInfo>>> continuation);

    //主播删除礼物任务
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/task/delete")
    public Object deleteGiftTask(@Header("Authorization")String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    //主播是否显示礼物任务列表
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/gift/task/config/viewer")
    public Object displayGiftTaskList(@Header("Authorization")String authorization, @Body RequestBody requestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
