package tv.velnelin.live.me.net;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import tv.velnelin.live.common.bean.ResponseResult;

/**
 * Logging in on another device by scanning its QR code: report the scanned code, then confirm.
 */
public interface QRCodeScanLoginApiService {

    /** Tells the server this user scanned the code. */
    @FormUrlEncoded
    @POST("/v1/user/qrcode/scan")
    Object qrCodeScanResult(@Header("Authorization") String token,
                            @Field("code") String code,
                            Continuation<? super Response<ResponseResult<Object>>> continuation);

    /** Confirms the login of the device that showed the code. */
    @FormUrlEncoded
    @POST("/v1/user/qrcode/confirm")
    Object qrCodeScanConfirmLogin(@Header("Authorization") String token,
                                  @Field("code") String code,
                                  Continuation<? super Response<ResponseResult<Object>>> continuation);
}
