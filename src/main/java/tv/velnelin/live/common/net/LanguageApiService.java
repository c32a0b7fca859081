/*
 * A single GET with no header, body or query arguments; Retrofit resumes the caller's coroutine
 * with the whole Response, so the HTTP status can be read next to the ResponseResult<Languages>
 * body.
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

import tv.velnelin.live.common.bean.Languages;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Languages the app offers and their translation tables.
 */
public interface LanguageApiService {
    @GET("/v1/config/languages")
    Object getLanguages(Continuation<? super Response<ResponseResult<Languages>>> continuation);
}
