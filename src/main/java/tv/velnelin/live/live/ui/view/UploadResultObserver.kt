/*
 * Observes upload LiveData for ImageUploadHelper and reports the outcome to its current photo
 * card. For kind 0 it turns the received credentials into an OssUploader client and starts
 * uploading the picked photo. For other kinds it dismisses the loading popup and passes the
 * uploaded URL or error to the card.
 */
package tv.velnelin.live.live.ui.view

import android.widget.Toast
import androidx.lifecycle.Observer
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.R
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.bean.ImageUploadInfo
import tv.velnelin.live.common.utils.OssUploader

/**
 * Kind 0 handles the upload credentials and starts the upload; any other kind handles the upload result.
 */
class UploadResultObserver(
    val owner: ImageUploadHelper,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as ResultState<ImageUploadInfo?>
                val context = owner.activity
                // Loading emissions are ignored, so the popup stays up until an error or data
                // arrives.
                if (state.loading) {
                    return
                }
                val err = state.error
                if (err != null) {
                    Toast.makeText(context, err.message, Toast.LENGTH_SHORT).show()
                    LoadingPopup.dismissDelayed()
                    owner.photoCard?.notifyUploadFailed(err.message)
                    return
                }
                val info = state.data ?: return
                val accessKeyId = info.uploadAuth?.accessKeyId
                val accessKeySecret = info.uploadAuth?.accessKeySecret
                val endPoint = info.uploadAddress?.endPoint
                val bucket = info.uploadAddress?.bucket
                val securityToken = info.uploadAuth?.securityToken
                info.uploadAuth?.expiration
                val uploader = OssUploader(context, accessKeyId, accessKeySecret, endPoint, bucket, securityToken)
                uploader.initClient()
                val uri = owner.photoUri
                // A missing photoUri ends the flow like a server error: a toast, a delayed popup
                // dismissal, and a failure notice on the card.
                if (uri == null) {
                    Toast.makeText(context, context.getString(R.string.text_image_upload_failed), Toast.LENGTH_SHORT).show()
                    LoadingPopup.dismissDelayed()
                    owner.photoCard?.notifyUploadFailed("Image URI is null")
                    return
                }
                val uploadAddress = info.uploadAddress
                uploader.callback = androidx.work.impl.model.c_2(owner, 18, info, false)
                uploader.upload(uploadAddress.fileName, uri)
            }
            else -> {
                val result = value as ResultState<tv.velnelin.live.common.bean.UploadCallback?>
                // The popup is dismissed for every result; if a state carries both data and an
                // error, the card gets the success notice and then the failure notice.
                LoadingPopup.dismissDelayed()
                result.data?.let { owner.photoCard?.notifyUploadSuccess(it.url) }
                result.error?.let { owner.photoCard?.notifyUploadFailed(it.message) }
            }
        }
    }
}
