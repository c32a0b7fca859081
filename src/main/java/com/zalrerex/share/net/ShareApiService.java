package com.zalrerex.share.net;

import java.util.Map;

import app.share.model.ShareInfo;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import tv.velnelin.live.common.bean.EmptyData;
import tv.velnelin.live.common.bean.ResponseResult;

/**
 * 分享 API. Every method is a suspend call made from Kotlin.
 */
public interface ShareApiService {

    /**
     * 分享内容 (title, links, QR code link) for a channel ("live" or "invite"); the map carries
     * invite_type and, for a live room, room_id.
     */
    @GET("/v1/share/info")
    @Headers("Content-Type: application/json; charset=utf-8")
    Object getShareInfo(@Header("Authorization") String token, @Query("channel") String channel, @QueryMap Map<String, Integer> params, Continuation<? super Response<ResponseResult<ShareInfo>>> continuation);

    /**
     * The invite QR code image as Base64 text, read from the share info's qrcode_url_v2.
     */
    @GET
    Object getShareQrcodeBase64(@Url String qrcodeUrlV2, Continuation<? super Response<String>> continuation);

    /**
     * 分享成功上报
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("/v1/share/success")
    Object shareSuccess(@Header("Authorization") String token, Continuation<? super Response<ResponseResult<EmptyData>>> continuation);
}
