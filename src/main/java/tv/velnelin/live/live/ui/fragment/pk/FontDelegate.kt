/*
 * Makes every text layer in a Lottie animation render with the system default typeface, whatever
 * font family the animation names.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.Typeface
import com.airbnb.lottie.FontAssetDelegate

class FontDelegate : FontAssetDelegate() {

    // 所有字体都使用系统默认字体
    override fun fetchFont(fontFamily: String?): Typeface {
        return Typeface.DEFAULT
    }
}
