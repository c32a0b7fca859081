/*
 * Receives a rendered bitmap and sets it as the muted-video image, but only while video is muted.
 */
package tv.velnelin.live.live.manager

import android.graphics.Bitmap

class BitmapApplier(private val manager: LivePortraitManager) : kotlin.jvm.functions.Function1<Bitmap, kotlin.Unit> {
    override fun invoke(bitmap: Bitmap): kotlin.Unit {
        applyBitmapIfEnabled(bitmap)
    }

    fun applyBitmapIfEnabled(bitmap: Bitmap) {
        // Only a result equal to true applies the bitmap; any other result leaves the image
        // unchanged.
        if (manager.audienceRtcViewModel.isVideoMuted() == true) {
            manager.audienceRtcViewModel.updateMutedVideoImage(bitmap)
        }
    }
}
