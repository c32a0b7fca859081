/*
 * Cleans up after the advanced join animation and moves the manager's pending queue along. When
 * the animation ends, it disposes the manager's image request, detaches lottieView and plays the
 * next queued join, if there is one. The start, cancel and repeat callbacks do nothing.
 */
package tv.velnelin.live.live.manager

import android.animation.Animator
import android.view.ViewGroup

class UserJoinAnimManagerAdvancedJoinListener(private val manager: UserJoinAnimManager) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        manager.imageRequest?.dispose()
        val join = manager.lottieView
        // Removes this listener before the view is detached, so a later play on the same view does
        // not run this end handler again.
        join?.removeAnimatorListener(this)
        // The cast assumes the parent is a ViewGroup.
        if (join?.parent != null) {
            (join.parent as ViewGroup).removeView(join)
        }
        // 从等待队列里面获取需要播放的数据
        val usersQueue = manager.pendingQueue
        if (usersQueue != null && usersQueue.size > 0) {
            manager.playJoinAnimation(usersQueue.poll())
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
