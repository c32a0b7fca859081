/*
 * Listens to an animation for the lucky bag dialog: when it starts, the gift win layout is
 * scheduled to appear 1700 ms later on the fragment's handler, and when it ends the animation view
 * is hidden.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import tv.velnelin.live.base.ktx.hide

class LuckyBagOpenDialogFragmentStartListener(private val fragment: LuckyBagOpenDialogFragment) :
    AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The delay is measured from the animation's start, not its end, so the win layout can
        // appear while the animation is still running.
        fragment.mHandler.postDelayed(
            { showGiftWinLayout(fragment) },
            1700L
        )
    }

    override fun onAnimationEnd(animation: Animator) {
        hide(fragment.mViewBinding.animationView)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    companion object {
        private fun showGiftWinLayout(fragment: LuckyBagOpenDialogFragment) {
            fragment.showLuckyBagGiftWinLayout()
        }
    }
}
