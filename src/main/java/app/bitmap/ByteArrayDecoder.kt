/*
 * Decodes a whole byte array into a Bitmap, passing the caller's options to BitmapFactory.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ByteArrayDecoder : BitmapDecoder() {

    override fun decodeBitmap(data: Any, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeByteArray(data as ByteArray, 0, data.size, options)
    }
}
