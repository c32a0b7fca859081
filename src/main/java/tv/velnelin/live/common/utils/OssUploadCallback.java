/*
 * Receives progress and completion events for an OSS put-object upload and relays the outcome to
 * the callback currently set on its OssUploader. The callback field is read when each event
 * arrives. A callback set after the upload starts still gets the result, and a null one means the
 * result is dropped.
 */
package tv.velnelin.live.common.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 上传进度与结果回调，结果转发给 {@link OssUploader} 的回调
 */
public final class OssUploadCallback implements OSSProgressCallback, OSSCompletedCallback {

    public final OssUploader uploader;

    public OssUploadCallback(OssUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        // Each handler casts the request to PutObjectRequest, so this class only suits put-object
        // uploads; any other request type throws ClassCastException.
        PutObjectRequest uploadRequest = (PutObjectRequest) request;
        UploadCallback2 callback = uploader.callback;
        if (callback != null) {
            // The app callback hears of the failure before the client exception's stack trace is
            // printed.
            callback.onUploadFailure();
        }
        if (clientException != null) {
            clientException.getMessage();
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.getErrorCode();
            serviceException.getRequestId();
            serviceException.getHostId();
            serviceException.getRawMessage();
        }
    }

    @Override
    public void onProgress(Object request, long currentSize, long totalSize) {

        PutObjectRequest uploadRequest = (PutObjectRequest) request;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {

        PutObjectRequest uploadRequest = (PutObjectRequest) request;
        PutObjectResult uploadResult = (PutObjectResult) result;
        UploadCallback2 callback = uploader.callback;
        if (callback != null) {
            // Success is reported with no details; the result object is cast but not passed on.
            callback.onUploadSuccess();
        }

    }
}
