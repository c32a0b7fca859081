package tv.velnelin.live.base.ktx

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import tv.velnelin.live.base.utils.PhotoUtil

/**
 * Saves the bitmap as a JPEG in the public Pictures folder; null when the save fails.
 */
fun Bitmap.saveToGallery(context: Context, fileName: String): Uri? =
    PhotoUtil.saveBitmap2Gallery(context, this, fileName)

fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String): Uri? =
    bitmap.saveToGallery(context, fileName)
