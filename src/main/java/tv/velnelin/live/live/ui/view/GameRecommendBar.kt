/*
 * Shows a floating card for one recommended game and runs its life cycle from slide-in to hide.
 * setData fills the card and stores the chest info and view model that the button click uses. show
 * then slides the card in from the left, starts the button pulse and starts a 6-second timer. When
 * the timer ends, the card slides out. A click or a direct dismiss call hides the card at once.
 * Both the timed and the direct exit stop the pulse, hide the view and call the dismiss listener.
 */
package tv.velnelin.live.live.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import coil.load
import app.binding.MarqueeItemBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.bean.TimingChestInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.vm.GameViewModel
import tv.velnelin.live.common.utils.GameEventReporter

/**
 * 游戏推荐悬浮条
 *
 * 用于显示游戏推荐信息的悬浮条，包含游戏图标、名称、描述和按钮。
 * 支持从左侧滑入动画和6秒后自动消失的倒计时功能。
 *
 * 功能特性：
 * - 从左侧滑入动画
 * - 6秒自动消失倒计时
 * - 按钮点击处理
 * - 消失动画效果
 * - 按钮缩放动画效果
 */
class GameRecommendBar
    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
     * built from code or inflated from XML, and each of them runs init.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Assigned in initView during construction, so every later method can rely on it.
        private lateinit var binding: MarqueeItemBinding

        // Holds the running countdown; startCountdown replaces it, and dismiss,
        // dismissWithAnimation and detach cancel it.
        private var timer: CountDownTimer? = null

        private var gameViewModel: GameViewModel? = null

        // Set only by setData; while it is null a click skips reporting and authentication.
        private var timingChestInfo: TimingChestInfo? = null

        // 消失回调
        private var onDismissListener: (() -> Unit)? = null

        // 按钮缩放动画器
        private var btnGoScaleXAnimator: ObjectAnimator? = null
        private var btnGoScaleYAnimator: ObjectAnimator? = null


        init {
            initView()
        }

        // Inflating with attachToRoot false and then adding the view explicitly makes view the
        // inflated root, which bind expects.
        private fun initView() {
            val view =
                LayoutInflater.from(context).inflate(R.layout.marquee_item, this, false)
            addView(view)
            binding = MarqueeItemBinding.bind(view)
            // The card wraps its row: a match_parent default would take the width of its column's narrowest sibling.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            // 初始位置向左偏移自身宽度
            translationX = -width.toFloat()

            // 设置点击事件
            binding.btnGo.setOnClick {
                // Reporting, authentication and dismiss run only when ensureLoggedIn returns
                // false; when it returns true the click changes nothing and the countdown keeps
                // running.
                if (!UserSession.ensureLoggedIn(context as? FragmentActivity, null)) {
                    timingChestInfo?.let { chest ->
                        chest.gameInfo?.let { gameInfo ->
                            GameEventReporter.reportClick(gameInfo.id, "room_msg")

                            // A null view model skips authentication, but the click has already
                            // been reported.
                            gameViewModel?.gameUrlAuthentication(
                                gameId = gameInfo.id,
                                halfScreenUrl = gameInfo.halfScreenUrl,
                                partner = gameInfo.partner,
                                gameInfo = gameInfo,
                                from = "room_msg"
                            )
                        }
                    }
                    // Hides the card immediately, with no slide-out.
                    dismiss()
                }
            }
        }


        /**
         * 开始倒计时
         */
        private fun startCountdown() {
            // Cancelling first means a second show restarts the full 6 seconds instead of leaving
            // two timers to fire.
            timer?.cancel()
            timer =
                object : CountDownTimer(6000L, 1000L) {
                    // Ticks arrive every 1000 ms but are ignored; only the finish after 6000 ms
                    // matters.
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        dismissWithAnimation()
                    }
                }.apply { start() }
        }

        /**
         * 停止按钮缩放动画
         */
        private fun stopBtnGoScaleAnimation() {
            btnGoScaleXAnimator?.cancel()
            btnGoScaleYAnimator?.cancel()
        }

        /**
         * 消失卡片
         */
        fun dismiss() {
            // Runs the same cleanup as the end of the slide-out, but synchronously.
            stopBtnGoScaleAnimation()
            timer?.cancel()
            visibility = View.GONE
            onDismissListener?.invoke()
        }

        /**
         * 从左侧滑出消失卡片
         */
        fun dismissWithAnimation() {
            // Cancelled at once, so an early call cannot be followed by a second slide-out from
            // onFinish.
            timer?.cancel()

            // Offsets are fractions of the parent width: in a 1080-px-wide parent, x moves from 0
            // to -1080 over 500 ms.
            val animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    -1f,
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    0f
                ).apply {
                    duration = 500L
                    // Keeps the card drawn at its final offset until visibility GONE takes effect,
                    // so it does not jump back.
                    fillAfter = true
                }

            animation.setAnimationListener(
                object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    // Cleanup is deferred to the end of the 500 ms slide, so the listener fires
                    // only after the card has left.
                    override fun onAnimationEnd(animation: Animation) {
                        stopBtnGoScaleAnimation()
                        visibility = View.GONE
                        onDismissListener?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                }
            )

            startAnimation(animation)
        }

        // Only the timer is cancelled here, so no pending onFinish can start an animation on a
        // detached view.
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            // 清理资源
            timer?.cancel()
        }

        /**
         * 设置数据
         */
        fun setData(
            timingChestInfo: TimingChestInfo,
            gameViewModel: GameViewModel
        ) {
            // Stored for the click handler, so call this before show.
            this.timingChestInfo = timingChestInfo
            this.gameViewModel = gameViewModel

            // 先显示图片
            timingChestInfo.gameInfo?.let { gameInfo ->
                if (gameInfo.icon.isNotEmpty()) {
                    // Empty icons skip loading, and the image keeps its previous drawable; the
                    // same placeholder covers loading and failure.
                    binding.coverImage.load(gameInfo.icon) {
                        placeholder(R.drawable.placeholder_live)
                        error(R.drawable.placeholder_live)
                    }
                }
                // When gameInfo is null, the texts keep their previous values.
                binding.subtitleText.text = gameInfo.name
                binding.marqueeText.text = gameInfo.desc

            }
        }

        /**
         * 设置消失回调
         */
        fun setOnDismissListener(listener: () -> Unit) {
            // Replaces any earlier listener; both dismiss paths invoke it.
            onDismissListener = listener
        }

        /**
         * 显示卡片
         */
        fun show() {
            // 从左侧滑入动画
            val animation =
                TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    -1f,
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT,
                    0f
                ).apply {
                    // Mirror of the slide-out: it starts one parent width to the left and ends in
                    // place.
                    duration = 500L
                    fillAfter = true
                }

            startAnimation(animation)
            // Resets the property offset so it does not add to the view animation's displacement.
            translationX = 0f

            // 启动按钮缩放动画
            startBtnGoScaleAnimation()

            // 启动倒计时
            startCountdown()
        }

        /**
         * 启动按钮缩放动画
         */
        fun startBtnGoScaleAnimation() {
            // 取消之前的动画
            btnGoScaleXAnimator?.cancel()
            // Cancelling the old animators keeps repeated show calls from stacking pulses.
            btnGoScaleYAnimator?.cancel()

            // 创建新的动画
            btnGoScaleXAnimator =
                ObjectAnimator.ofFloat(binding.btnGo, "scaleX", 0.8f, 1.0f).apply {
                    // Scales from 0.8 to 1.0 in 500 ms and then back, giving one full pulse per
                    // second.
                    duration = 500
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }

            btnGoScaleYAnimator =
                ObjectAnimator.ofFloat(binding.btnGo, "scaleY", 0.8f, 1.0f).apply {
                    duration = 500
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }

            // 开始动画
            btnGoScaleXAnimator?.start()
            // Both animators start back to back with equal timing, so X and Y scale stay in step.
            btnGoScaleYAnimator?.start()
        }

    }
