package tv.velnelin.live.live.manager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the red envelope lottie of [manager] once it has flown into the envelope view. */
class RedEnvelopAnimationListener(private val manager: DiamondActivityManager) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        manager.redEnvelopeLottie?.visibility = View.GONE
    }
}
