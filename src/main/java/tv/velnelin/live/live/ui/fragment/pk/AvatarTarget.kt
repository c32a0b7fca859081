/*
 * Receives Coil load callbacks for one anchor avatar and, on success, hands a 36×36 copy of the
 * bitmap to the VS dialog's Lottie view through a BitmapCompositionListener. The index picks the
 * image slot. Index 0 becomes listener kind 1, which fills "image_0". Index 1 becomes kind 0,
 * which fills "image_1". The start and error callbacks reach empty methods, so a failed load
 * changes nothing in the animation.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.scale
import coil.target.Target

class AvatarTarget(
    private val fragment: PKVSDialogFragment,
    private val index: Int
) : Target {

    override fun onStart(drawable: Drawable?) {
        when (index) {
            0 -> onStartLoaded(drawable)
            else -> onStartLoaded(drawable)
        }
    }

    override fun onSuccess(drawable: Drawable) {
        when (index) {
            0 -> onSuccessLoaded(drawable)
            else -> onSuccessLoaded(drawable)
        }
    }

    override fun onError(drawable: Drawable?) {
        when (index) {
            0 -> onErrorLoaded(drawable)
            else -> onErrorLoaded(drawable)
        }
    }

    private fun onStartLoaded(drawable: Drawable?) {

    }

    private fun onErrorLoaded(drawable: Drawable?) {

    }

    private fun onSuccessLoaded(drawable: Drawable?) {
        if (index == 0) {
            // The fragment must still be added and attached and have a view, because mViewBinding
            // reads that view. A result that arrives after teardown is dropped.
            fragment.takeIf { it.isAdded && !it.isDetached && it.view != null }?.run {
                // The drawable must be a BitmapDrawable for this cast. Scaling forces exactly
                // 36×36 even if the decoded bitmap differs.
                val bitmap = (drawable as BitmapDrawable).bitmap.scale(36, 36, false)
                // The bitmap is applied by the listener once the view's composition is available,
                // not directly here.
                mViewBinding.animationView.addLottieOnCompositionLoadedListener(
                    BitmapCompositionListener(
                        this,
                        bitmap,
                        1
                    )
                )
            }
        } else {
            fragment.takeIf { it.isAdded && !it.isDetached && it.view != null }?.run {
                val bitmap = (drawable as BitmapDrawable).bitmap.scale(36, 36, false)
                mViewBinding.animationView.addLottieOnCompositionLoadedListener(
                    BitmapCompositionListener(
                        this,
                        bitmap,
                        0
                    )
                )
            }
        }
    }

    private fun onPlaceholderLoaded(drawable: Drawable?) {

    }
}
