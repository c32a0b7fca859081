/*
 * Shows incoming game notices one at a time in a banner inflated lazily from a view stub, keeping
 * up to ten waiting notices in a queue. enqueueNotice queues a notice and starts it directly only
 * when nothing is animating. showNotice fills the view and runs one shared slide-in and fade-out
 * animation. That animation's end listener takes the next queued notice, so the queue drains one
 * notice per run. release clears the queue and stops the banner.
 */
package tv.velnelin.live.live.manager

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewStub

import tv.velnelin.live.live.databinding.PlayGameNoticeBinding

import com.tencent.qcloud.tuicore.util.ScreenUtil

import java.util.concurrent.ConcurrentLinkedQueue

import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.common.bean.GameNoticeInfo
import tv.velnelin.live.live.ui.view.PlayGameNoticeView

class PlayGameNoticeManager(private val gameNoticeViewStub: ViewStub) {

    private var binding: PlayGameNoticeBinding? = null
    private var animatorSet: AnimatorSet? = null
    private var startScrollTask: StartScrollTask? = null
    private var pendingNotices: ConcurrentLinkedQueue<GameNoticeInfo> = ConcurrentLinkedQueue()

    fun enqueueNotice(gameNoticeInfo: GameNoticeInfo) {
        pendingNotices.add(gameNoticeInfo)
        // Drop the oldest notice once the queue reaches 10 entries
        if (pendingNotices.size >= 10) {
            pendingNotices.remove()
        }
        if (pendingNotices.size <= 1) {
            // While an animation runs, the notice just stays queued and the end listener picks it
            // up later.
            if (animatorSet?.isStarted != true) {
                // This takes back the notice just added, since the queue held at most this one.
                val noticeInfo = pendingNotices.poll() ?: return
                if (binding == null) {
                    // On first use the stub is inflated, and the listener binds the view and then
                    // shows the notice.
                    gameNoticeViewStub.setOnInflateListener { _, inflated ->
                        binding = PlayGameNoticeBinding.bind(inflated)
                        showNotice(noticeInfo)
                    }
                    gameNoticeViewStub.inflate()
                } else {
                    showNotice(noticeInfo)
                }
            }
        }
    }

    private fun showNotice(info: GameNoticeInfo) {
        val view = binding?.gameNoticeView ?: return
        view.setGameData(info)
        // The animator set and its listener are built once for the view and reused for every later
        // notice.
        if (animatorSet == null) {
            animatorSet = createNoticeAnimator(view)
            startScrollTask = StartScrollTask(view)
            animatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Scrolling stops at the end of each run, then the next queued notice is shown or
                // the banner is hidden.
                override fun onAnimationEnd(animation: Animator) {
                    view.stopScroll()
                    if (pendingNotices.size > 0) {
                        val pendingNotice = pendingNotices.poll() ?: return
                        showNotice(pendingNotice)
                    } else {
                        view.gone()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    // The scroll starts 1500 ms after the run starts, once the 500 ms slide-in has
                    // finished.
                    startScrollTask?.let { task -> view.postDelayed(task, 1500L) }
                }
            })
        } else {
            animatorSet?.cancel()
        }
        // These values are reset because the previous run ends with the view faded out and at its
        // final position.
        view.alpha = 1F
        view.translationX = ScreenUtil.getScreenWidth(view.context).toFloat()
        if (view.visibility != View.VISIBLE) {
            view.visible()
        }
        animatorSet?.start()
    }

    /**
     * The pending scroll callback is removed so it can't fire after release.
     */
    fun release() {
        pendingNotices.clear()
        animatorSet?.cancel()
        binding?.let {
            it.gameNoticeView?.let { view ->
                startScrollTask?.let { task -> view.removeCallbacks(task) }
                view.gone()
                view.stopScroll()
            }
        }
    }

    private fun createNoticeAnimator(view: PlayGameNoticeView): AnimatorSet {
        view.alpha = 1F
        view.translationX = ScreenUtil.getScreenWidth(view.context).toFloat()
        val animatorX = ObjectAnimator.ofFloat(
            view, "translationX",
            ScreenUtil.getScreenWidth(view.context).toFloat(),
            0F
        )
        animatorX.duration = 500
        val animationY = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F)
        animationY.duration = 1000
        val animatorSet = AnimatorSet()
        // The fade waits for both the slide and the 4000 ms delay, which run side by side from the
        // start, so it covers 4000 to 5000 ms.
        animatorSet.play(animationY).after(4000L).after(animatorX)
        return animatorSet
    }

    /**
     * It is kept as a field so that release can remove the same posted instance.
     */
    class StartScrollTask(private val view: PlayGameNoticeView) : Runnable {
        override fun run() {
            view.startScroll()
        }
    }
}
