/*
 * Shows a timed diamond box whose look and countdown follow a DiamondActivityInfo. setDiamondData
 * stores the info, restarts a CountDownTimer from its expires seconds, and picks the look from the
 * current user, status and received flag: an animation, "Acquired" or "Sold Out". While the box is
 * status 1, not received and not owned by the signed-in user, each tick writes mm:ss into the
 * status text. When the timer ends it calls onTimeUpListener. updateStatus later changes both the
 * stored info and the look, and cancel stops the animation and the timer.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import java.util.concurrent.TimeUnit

import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo

import tv.velnelin.live.live.databinding.ViewDiamondBoxBinding

class DiamondBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val viewBinding: ViewDiamondBoxBinding
    var onTimeUpListener: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    private var diamondInfo: DiamondActivityInfo? = null

    init {
        View.inflate(context, R.layout.view_diamond_box, this)
        viewBinding = ViewDiamondBoxBinding.bind(getChildAt(0))
    }

    /**
     * Expires is in seconds, so 90 becomes a 90000 ms timer ticking once a second; it is the same
     * object as diamondInfo, so later updateStatus changes to status and received are seen on the
     * next tick.
     */
    private fun countDownTimer() {
        diamondInfo?.let {
            countDownTimer = object : CountDownTimer(it.expires * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    "onFinish: " + millisUntilFinished / 1000
                    // These checks only stop the text updates; the timer keeps running, so
                    // onFinish still fires.
                    if (it.status != 1 || it.received) {
                        return
                    }
                    val user = UserSession.getCurrentUser()
                    if (user == null || it.userID != user.uid) {
                        // Example: 125000 ms left gives minute 2 and second 5, shown as 02:05, and
                        // minute % 60 wraps an hour or more back to the minutes past the hour.
                        val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        val second =
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                        viewBinding.tvDiamondBoxStatus.setText(String.format("%02d:%02d", minute % 60, second % 60))
                        viewBinding.tvDiamondBoxStatus.textSize = 14f
                    }
                }


                override fun onFinish() {
                    onTimeUpListener?.invoke()

                }

            }.start()
        }
    }

    fun cancel() {
        viewBinding.diamondBoxLottie.cancelAnimation()
        countDownTimer?.cancel()
    }

    fun getDiamondData(): DiamondActivityInfo? {
        return diamondInfo
    }

    /**
     * Cancelling first keeps one timer per view; the timer starts before the own-box check, so it
     * also runs and fires onTimeUpListener for the user's own box.
     */
    fun setDiamondData(data: DiamondActivityInfo) {
        diamondInfo = data
        countDownTimer?.cancel()
        countDownTimer()
        //进来时判断下当前用户自己的钻石
        if (data.userInfo?.uid != null && data.userInfo?.uid == UserSession.getCurrentUser()?.uid) {
            viewBinding.tvDiamondBoxStatus.text = "Acquired"
            viewBinding.tvDiamondBoxStatus.textSize = 10f
            viewBinding.diamondBoxLottie.gone()
            viewBinding.diamondBoxLottie.cancelAnimation()
            viewBinding.ivDiamondBoxOpen.visible()
            return
        }
        // Status values other than 1 and 3 leave the views as they were.
        when (data.status) {
            1 -> {
                if (data.received) {
                    viewBinding.tvDiamondBoxStatus.text = "Acquired"
                    viewBinding.tvDiamondBoxStatus.textSize = 10f
                    viewBinding.diamondBoxLottie.gone()
                    viewBinding.diamondBoxLottie.cancelAnimation()
                    viewBinding.ivDiamondBoxOpen.visible()

                } else {
                    viewBinding.diamondBoxLottie.playAnimation()
                    viewBinding.ivDiamondBoxOpen.gone()

                }

            }

            3 -> {
                viewBinding.tvDiamondBoxStatus.text = "Sold Out"
                viewBinding.tvDiamondBoxStatus.textSize = 10f
                viewBinding.diamondBoxLottie.gone()
                viewBinding.diamondBoxLottie.cancelAnimation()
                viewBinding.ivDiamondBoxOpen.visible()

            }
        }
    }

    /**
     * Here 0 shows Sold Out and 1 shows Acquired, while setDiamondData uses 3 for Sold Out and 1
     * for either state; other values only change the stored status.
     */
    fun updateStatus(status: Int) {
        diamondInfo?.status = status
        when (status) {
            0 -> {
                viewBinding.tvDiamondBoxStatus.text = "Sold Out"
                viewBinding.tvDiamondBoxStatus.textSize = 10f
                viewBinding.diamondBoxLottie.gone()
                viewBinding.diamondBoxLottie.cancelAnimation()
                viewBinding.ivDiamondBoxOpen.visible()

            }

            1 -> {
                viewBinding.tvDiamondBoxStatus.text = "Acquired"
                viewBinding.tvDiamondBoxStatus.textSize = 10f
                // Marking received also makes the running timer's ticks stop writing the
                // countdown.
                diamondInfo?.received = true
                viewBinding.diamondBoxLottie.gone()
                viewBinding.diamondBoxLottie.cancelAnimation()
                viewBinding.ivDiamondBoxOpen.visible()
            }
        }
    }
}
