package tv.velnelin.live.me.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

import tv.velnelin.live.common.bean.ResponseResult;
import tv.velnelin.live.me.bean.UserLevelInfo;

/**
 * The user's level, progress to the next one and the privileges of each level.
 */
public interface UserLevelApiService {

    @GET("/v1/user/level")
    Object getUserLevelInfo(@Header("Authorization") String token,
                            Continuation<? super Response<ResponseResult<UserLevelInfo>>> continuation);
}
