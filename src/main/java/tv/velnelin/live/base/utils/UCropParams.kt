/*
 * Input for CropContract: the image to crop, the output Uri and the uCrop options.
 */
package tv.velnelin.live.base.utils

import android.net.Uri
import com.yalantis.ucrop.UCrop

data class UCropParams(
    val sourceUri: Uri,
    val destinationUri: Uri,
    val options: UCrop.Options
)
