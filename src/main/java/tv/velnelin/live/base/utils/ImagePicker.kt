package tv.velnelin.live.base.utils

import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Picks one image (optionally cropped) for a web page's file chooser. Must be created before the
 * activity reaches STARTED, like the ImageCropHelper it drives.
 */
class ImagePicker(activity: FragmentActivity) {
    private val helper = ImageCropHelper(activity)

    fun pickImage(enableCrop: Boolean, maxWidth: Int, maxHeight: Int, callback: (Uri) -> Unit) =
        helper.launch(enableCrop, maxWidth, maxHeight, callback)
}
