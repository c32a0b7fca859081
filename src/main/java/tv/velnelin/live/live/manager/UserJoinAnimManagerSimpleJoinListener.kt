/*
 * Ends the plain join animation: it plays the next queued join, or hides userJoinView when nothing
 * is waiting. The other callbacks are empty.
 */
package tv.velnelin.live.live.manager

import android.animation.Animator
import tv.velnelin.live.base.ktx.hide

// 普通进入动画
class UserJoinAnimManagerSimpleJoinListener(private val manager: UserJoinAnimManager) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // 从等待队列里面获取需要播放的数据
        val usersQueue = manager.pendingQueue
        // Each finished animation polls the next entry, so queued joins play one after another. A
        // null or empty queue falls through to hiding the view.
        if (usersQueue != null && usersQueue.size > 0) {
            manager.playJoinAnimation(usersQueue.poll())
        }else {
            manager.userJoinView.hide()
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
