/*
 * Two-method callback that OssUploadCallback calls to report an upload's failure or success,
 * without passing any details.
 */
package tv.velnelin.live.common.utils;

/**
 * 用于约束上传回调
 *
 */
public interface UploadCallback2 {

    void onUploadFailure();

    void onUploadSuccess();
}
