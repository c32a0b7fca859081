/*
 * Runs a pick-then-optionally-crop flow. launch stores the callback, crop flag and size limits,
 * then opens the system photo picker. Without cropping, the picked Uri goes straight to the
 * callback. With cropping, it passes through DispatchRunnable type 0 and cropLauncher to the same
 * callback.
 */
package tv.velnelin.live.base.utils

import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/**
 * Both launchers are registered when the helper is constructed, so it must be created before the
 * activity reaches STARTED, as the Activity Result API requires.
 */
class ImageCropHelper(
    val activity: FragmentActivity
) {
    // 存储回调函数
    @JvmField
    var callback: (Uri) -> Unit = {}
    @JvmField
    var cropEnabled: Boolean = false

    // 默认尺寸
    var maxWidth: Int = 1024
    var maxHeight: Int = 1024

    // 选择图片与裁剪的启动器
    val pickImageLauncher =
        activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // This runs only for a non-null pick; a cancelled pick, like a cancelled crop,
                // never calls the callback.
                if (cropEnabled) {
                    activity.window.decorView.post(DispatchRunnable(0, this, it))
                } else {
                    callback.invoke(it)
                }
            }
        }

    val cropLauncher =
        activity.registerForActivityResult(CropContract()) { croppedUri ->
            croppedUri?.let {
                callback.invoke(it)
            }
        }

    /**
     * 开始流程
     * @param callback 返回选中或裁剪后的 Uri
     */
    fun launch(
        enableCrop: Boolean,
        max_w: Int = 1024,
        max_h: Int = 1024,
        callback: (Uri) -> Unit
    ) {
        this.callback = callback
        this.cropEnabled = enableCrop
        this.maxWidth = max_w
        this.maxHeight = max_h

        // 启动系统相册
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
