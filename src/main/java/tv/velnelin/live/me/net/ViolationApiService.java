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
import tv.velnelin.live.me.bean.ViolationInfo;

/**
 * 违规通知相关接口
 */
public interface ViolationApiService {

    /**
     * 获取违规通知列表
     *
     * @param xToken Header token
     * @param requestBody 请求体
     * @param continuation Continuation
     * @return 违规通知列表信息
     */
    @POST("/v1/anchor/notices")
    @Headers("Content-Type:application/json; charset=utf-8")
    Object getViolationList(@Header("Authorization") String xToken,
                            @Body RequestBody requestBody,
                            Continuation<? super Response<ResponseResult<List<ViolationInfo>>>> continuation);

}
