package anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * The "combo" pulse of a gift count: the view grows to 1.6 times its size and springs back, in
 * 300 ms, from its centre.
 */
class ComboAnimation {

    fun play(view: View) {
        view.pivotX = view.width / 2f
        view.pivotY = view.height / 2f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.6f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.6f, 1f)
            )
            duration = 300L
            interpolator = OvershootInterpolator()
            start()
        }
    }
}
