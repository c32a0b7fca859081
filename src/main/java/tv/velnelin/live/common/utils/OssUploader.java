/*
 * Uploads a local file, given by Uri, to an OSS bucket using temporary STS credentials. Callers
 * construct it with credentials and target, set callback, call initClient() to create the
 * OSSClient, then call upload(). Calling upload() before initClient() fails on the null client.
 * Results return to the callback field through OssUploadCallback.
 */
package tv.velnelin.live.common.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public final class OssUploader {
    public static final int FLAG_NONE = 0;

    public final Context context;
    public final String endpoint;
    public final String bucket;
    public final String accessKeySecret;
    public final String accessKeyId;
    public final String securityToken;

    /**
     * oss上传的示例对象
     */
    public OSSClient ossClient;

    /**
     * Receives the upload outcome. Leaving it null drops results silently.
     */
    public UploadCallback2 callback;

    public OssUploader(Context context, String accessKeyId, String accessKeySecret, String endpoint, String bucket, String securityToken) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucket = bucket;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    /**
     * 请求上传远程服务器
     *
     * @param objectName 上传地址
     * @param path        上传的本地文件的的路径
     */
    public final void upload(String objectName, Uri path) {
        // An empty or null object name ends the call before any request is built.
        if (TextUtils.isEmpty(objectName)) {
            return;
        }
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, objectName, path);
        if (path == null || "".equals(path)) {
            return;
        }
        // Progress and completion go to two separate OssUploadCallback instances, both bound to
        // this uploader, so both forward to the same callback field.
        putObjectRequest.setProgressCallback(new OssUploadCallback(OssUploader.this));

        ossClient.asyncPutObject(putObjectRequest, new OssUploadCallback(OssUploader.this));

    }

    public final void initClient() {
        OSSStsTokenCredentialProvider provider;
        /*
         * @param accessKeyId STS临时帐户的ID
         * @param secretKeyId STS临时帐户的Key
         * @param securityToken STS临时帐户Token
         */
        provider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 30 * 1000 is 30 seconds.
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // Socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        //这里填写OSS服务的地址
        ossClient = new OSSClient(context, endpoint, provider, conf);

    }


}
