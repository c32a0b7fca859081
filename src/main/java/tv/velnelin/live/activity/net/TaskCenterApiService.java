package tv.velnelin.live.activity.net;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import tv.velnelin.live.activity.bean.CheckInInfo;
import tv.velnelin.live.activity.bean.CheckInResult;
import tv.velnelin.live.activity.bean.TaskCenterAlertInfo;
import tv.velnelin.live.activity.bean.TaskCenterInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * 任务中心 / 每日签到 API. Every method is a suspend call made from Kotlin.
 */
public interface TaskCenterApiService {

    /**
     * 任务列表及完成情况
     */
    @GET("/v1/task/list")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getTaskList(@Header("Authorization") String token, Continuation<? super Response<ResponseResult<TaskCenterInfo>>> continuation);

    /**
     * 领取任务奖励; body {"groupType": int, "idx": string}
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/task/receive")
    Object receiveTaskRewards(@Header("Authorization") String token, @Body RequestBody body, Continuation<? super Response<ResponseResult<JsonObject>>> continuation);

    /**
     * 签到信息
     */
    @GET("/v1/task/check_in/info")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getCheckInInfo(@Header("Authorization") String token, Continuation<? super Response<ResponseResult<CheckInInfo>>> continuation);

    /**
     * 今日签到并领取奖励
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/task/check_in/receive")
    Object checkInReceive(@Header("Authorization") String token, Continuation<? super Response<ResponseResult<CheckInResult>>> continuation);

    /**
     * 签到提醒开关; body {"pop_msg_type": 0|1}
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/task/check_in/alert")
    Object checkInAlert(@Header("Authorization") String token, @Body RequestBody body, Continuation<? super Response<ResponseResult<TaskCenterAlertInfo>>> continuation);
}
