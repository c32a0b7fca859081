/*
 * Puts the joining user's avatar into a Lottie entry effect once its composition has loaded.
 */
package tv.velnelin.live.live.manager

import android.graphics.Bitmap
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import tv.velnelin.live.common.bean.SimpleUserBean

class EntryEffectCompositionListener(
    val avatarBitmap: Bitmap,
    val user: SimpleUserBean,
    val holder: UserJoinAnimManager
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        // The avatar is scaled to 60 by 60 pixels, and it goes into whatever lottieView the holder
        // has when the load completes.
        val bitmap = android.graphics.Bitmap.createScaledBitmap(avatarBitmap, 60, 60, false)
        val bitmapKey = if (user.entryEffectId == 13) "image_5" else "image_0"
        holder.lottieView?.updateBitmap(bitmapKey, bitmap)
    }
}
