/*
 * Retrofit interface for greeting (say-hi) settings, greeting content and chat preparation. Each
 * method is a Kotlin suspend call, shown in Java by the trailing Continuation, and it resumes with
 * a Retrofit Response that wraps a ResponseResult. Every call puts the token in the Authorization
 * header. The POST methods send a JSON RequestBody that the caller builds, while the GET methods
 * send only query parameters. The HTTP status and the ResponseResult body come back separately, so
 * a caller reads both.
 */
package tv.velnelin.live.im.net;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo;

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
import tv.velnelin.live.im.bean.ImSayHiInfo;
import tv.velnelin.live.im.bean.MessagePutList;

/**
 * 信息推送API
 */
public interface ImMessagePutApiService {

    /**
     * 主播设置 打招呼开关
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/anchor/setting/auto_say_hi")
    Object switchSayHi(@Header("Authorization") String token, @Body RequestBody jsonRequestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);


    /**
     * Reads the current greeting switch state as ImSayHiInfo from the chat index endpoint. It
     * takes no query parameters, only the token.
     */
    @GET("/v1/chat/index")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getChatSayHiSwitch(@Header("Authorization") String token, Continuation<? super Response<ResponseResult<ImSayHiInfo>>> continuation);

    /**
     * 查询打招呼内容列表
     */
    @GET("/v1/user/intro/list")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getSayHiIntroList(@Header("Authorization") String token, @Query("introType") int introType, Continuation<? super Response<ResponseResult<MessagePutList>>> continuation);

    /**
     * 保存打招呼设置
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/intro")
    Object saveSayHiIntro(@Header("Authorization") String token, @Body RequestBody jsonRequestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);

    /**
     * 删除打招呼内容
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/user/intro/delete")
    Object deleteIntro(@Header("Authorization") String token, @Body RequestBody jsonRequestBody, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);


    /**
     * 观众 准备发起IM聊天 信息
     */
    @GET("/v1/chat/prepare")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getChatPrepareInfo(
            @Header("Authorization") String token, @Query("toUserID") int toUserID, @Query("showLiving") boolean showLiving, Continuation<? super Response<ResponseResult<ChatPrepareInfo>>> continuation
    );
}
