/*
 * Decodes the image file at a given path string into a Bitmap using BitmapFactory.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object FileDecoder : BitmapDecoder() {
    override fun decodeBitmap(data: Any, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(data as String, options)
    }
}
