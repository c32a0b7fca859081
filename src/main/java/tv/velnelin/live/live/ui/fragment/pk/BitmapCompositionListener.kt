/*
 * Holds a bitmap and a kind that chooses which Lottie image asset the bitmap replaces once a
 * composition has loaded. With kinds 0 and 1, the view is reached through a PKVSDialogFragment.
 * With any other kind, the target is treated as a LottieAnimationView.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.Bitmap
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * 在 Composition 就绪后，填充位图到动画变量
 */
class BitmapCompositionListener : LottieOnCompositionLoadedListener {

    private val bitmap: Bitmap
    private val kind: Int
    /**
     * The real type depends on the constructor: a LottieAnimationView with kind 2, or a fragment
     * with the given kind. A fragment paired with a kind other than 0 or 1 falls into the else
     * branch and fails its cast.
     */
    private val target: Any

    constructor(bitmap: Bitmap, target: LottieAnimationView) {
        this.kind = 2
        this.bitmap = bitmap
        this.target = target
    }

    constructor(fragment: PKVSDialogFragment, bitmap: Bitmap, kind: Int) {
        this.kind = kind
        this.target = fragment
        this.bitmap = bitmap
    }

    override fun onCompositionLoaded(composition: LottieComposition?) {
        when (kind) {
            0 -> (target as PKVSDialogFragment).mViewBinding.animationView.updateBitmap("image_1", bitmap)
            1 -> (target as PKVSDialogFragment).mViewBinding.animationView.updateBitmap("image_0", bitmap)
            else -> {
                // Example: a 36×36 bitmap is stretched to 60×60 before it fills "image_3".
                val bitmap = Bitmap.createScaledBitmap(this.bitmap, 60, 60, false)
                (target as LottieAnimationView).updateBitmap("image_3", bitmap)
            }
        }
    }
}
