/*
 * Answers every Lottie font request with the system default typeface and logs the requested
 * family.
 */
package tv.velnelin.live.live.manager

import android.graphics.Typeface
import android.util.Log
import com.airbnb.lottie.FontAssetDelegate

class FallbackFontDelegate : FontAssetDelegate() {
    override fun fetchFont(fontFamily: String?): Typeface {
        Log.i("FontAssetDelegate", "fetchFont:fontFamily=$fontFamily")
        return Typeface.DEFAULT
    }
}
