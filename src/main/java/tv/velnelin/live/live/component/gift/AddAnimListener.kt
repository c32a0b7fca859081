/*
 * Animation listener that keeps a text view hidden while an animation runs. When it ends, the
 * listener reveals the text view, plays a combo animation on it and starts the reward layout's
 * lucky-gift animation for a given view.
 */
package tv.velnelin.live.live.component.gift

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import anim.ComboAnimation

class AddAnimListener(
    private val textView: TextView,
    private val comboAnim: ComboAnimation,
    private val rewardLayoutPlayView: RewardLayoutPlayView,
    private val view: View
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        textView.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animation) {
        textView.visibility = View.VISIBLE
        comboAnim.play(textView)
        rewardLayoutPlayView.luckyGiftAnimation(view)
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
