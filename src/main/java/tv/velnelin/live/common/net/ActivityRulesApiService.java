/*
 * Retrofit suspend declaration that fetches the rules of one activity, chosen by a path segment,
 * using the caller's Authorization header.
 */
package tv.velnelin.live.common.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import tv.velnelin.live.common.bean.ActivityRulesInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * 活动规则
 */
public interface ActivityRulesApiService {

    /**
     * Retrofit puts key into {key} and URL-encodes it.
     */
    @GET("/v1/rules/{key}")
    Object getActivityRulesInfo(@Header("Authorization") String authorization,
                              @Path("key") String key,
                              Continuation<? super Response<ResponseResult<ActivityRulesInfo>>> continuation);

}
