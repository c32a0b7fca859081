package tv.velnelin.live.appupdate.net;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tv.velnelin.live.appupdate.bean.AppVersionInfo;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * The newest app version for this build's channel (the X-App-* headers carry the current one).
 */
public interface AppVersionApiService {
    @GET("/v1/app/version")
    Object checkAppVersion(Continuation<? super Response<ResponseResult<AppVersionInfo>>> continuation);
}
