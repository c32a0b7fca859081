/*
 * Drives a PK battle panel. It inflates the panel layout, passes taps on its buttons and opponent
 * info to callbacks the caller sets, and moves the panel through idle, running, countdown and
 * result states. startPK sets mIsStarting, and showEaseTime clears it and sets
 * mIsEndTimeCountingDown. stopPK clears both flags and hides the animations, and it also runs when
 * the top bar reports its ease time over. showPKResult plays win, lose or draw animations, then
 * two seconds later shrinks them toward the center. Video views and a loading animation share
 * pkVideoContainer.
 */
package tv.velnelin.live.live.ui.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.LottieGuideBinding
import tv.velnelin.live.live.databinding.PkPanelBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.pk.PKProcessInfo
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar

class PKView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mViewBinding: PkPanelBinding

    /**
     * The start button shows only for an anchor while no PK is running. Setting this to false
     * hides the button at once, even during a PK.
     */
    var isAnchor: Boolean = false
        set(anchor) {
            field = anchor
            if (anchor) {
                if (!mIsStarting) {
                    mViewBinding.btnStartPk.show()
                }
            } else {
                mViewBinding.btnStartPk.hide()
            }
        }

    private var mEaseTimeupListener: (() -> Unit)? = null
    private var mPKStartListener: (() -> Unit)? = null

    /**
     * Receives the opponent's user ID, the opponent's name, and the mute state to request, which
     * is the inverse of leftImage's current selected state.
     */
    var onAudioMuteClick: ((Int?, String?, Boolean) -> Unit)? = null

    /**
     * Receives the opponent's user ID and room ID, with 0 passed when the room ID is null.
     */
    var onOpponentAnchorClick: ((Int?, Int) -> Unit)? = null

    /**
     * The first argument is true for the right ranking and the previous-results button, and false
     * for the left ranking. The second is the countdown flag from the rankings, and always true
     * from the previous-results button.
     */
    var onPKContributionRankingClick: ((Boolean, Boolean) -> Unit)? = null

    var onFollowOpponentAnchorClick: ((Int?) -> Unit)? = null

    /**
     * True from startPK until showEaseTime or stopPK. It stops the isAnchor setter from showing
     * the start button during a PK.
     */
    private var mIsStarting: Boolean = false

    /**
     * True only between showEaseTime and the next stopPK or startPK.
     */
    private var mIsEndTimeCountingDown: Boolean = false

    val isEndTimeCountingDown: Boolean
        get() {
            return mIsEndTimeCountingDown
        }

    val isStarting: Boolean
        get() {
            return mIsStarting
        }

    /**
     * Returns 0 until the container has been laid out.
     */
    fun getPKVideoHeight(): Int {
        return mViewBinding.pkVideoContainer.height
    }

    private var mLoadingBinding: LottieGuideBinding? = null

    /**
     * Stored by startPK. A positive value makes stopPK show the previous-results button, and
     * resetPkId sets it back to 0.
     */
    private var pkId: Int = 0

    private var currentOpponentAnchorInfo: UserNameAndAvatar? = null

    init {
        // mViewBinding must be assigned here, before the attribute read below runs the isAnchor
        // setter, which uses the binding.
        LayoutInflater.from(context).inflate(R.layout.panel_pk, this, false).let {
            addView(it)
            mViewBinding = PkPanelBinding.bind(it)
        }

        context.obtainStyledAttributes(attrs, R.styleable.PKView, defStyleAttr, 0).run {
            // Reads index 0 of the PKView styleable. The setter runs here, so an anchor declared
            // in XML gets its start button shown on creation.
            isAnchor = getBoolean(0, false)
        }

        initView()
    }

    private fun initView() {
        mViewBinding.btnStartPk.setOnClick {
            mPKStartListener?.invoke()
        }
        // The panel returns to idle before the caller's listener runs, so the listener sees
        // isStarting and isEndTimeCountingDown both false.
        mViewBinding.topBar.setOnEaseTimeupListener {
            stopPK()
            mEaseTimeupListener?.invoke()
        }

        mViewBinding.rightRanking.setOnClickListener {
            onPKContributionRankingClick?.invoke(true, mIsEndTimeCountingDown)
        }
        mViewBinding.leftRanking.setOnClickListener {
            onPKContributionRankingClick?.invoke(false, mIsEndTimeCountingDown)
        }
        mViewBinding.tvPreviousResults.setOnClickListener {
            onPKContributionRankingClick?.invoke(true, true)
        }

        mViewBinding.lottiePkStart.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // Hides the start animation once it has played through.
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.lottiePkStart.hide()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })

        // Taps do nothing until updateOpponentAnchorInfo has supplied an opponent, and again after
        // reset clears it.
        mViewBinding.opponentUserInfo.setOnClick {
            currentOpponentAnchorInfo?.let { info ->
                onOpponentAnchorClick?.invoke(info.userID, info.opponentRoomID ?: 0)
            }
        }
        mViewBinding.ivOpponentFollow.setOnClick {
            currentOpponentAnchorInfo?.let { info ->
                onFollowOpponentAnchorClick?.invoke(info.userID)
            }
        }

        // Checked only once at construction, so setting isAnchor later does not change leftImage's
        // visibility.
        if (isAnchor) {
            mViewBinding.leftImage.show()
        }
        // leftImage works as a mute toggle: selected means muted, and a tap asks for the opposite
        // state. Its look changes only when setAudioMute applies the new state.
        mViewBinding.leftImage.setOnClick {
            currentOpponentAnchorInfo?.let { info ->
                onAudioMuteClick?.invoke(info.userID, info.name, !mViewBinding.leftImage.isSelected)
            }
        }
    }

    /**
     * Sets scale to 1, then animates to 0.37 of full size over 500 ms. The translation values are
     * absolute, so callers pass the target position minus the current one.
     */
    private fun performAnimate(view: View, translationX: Float, translationY: Float) {
        view.run {
            scaleX = 1f
            scaleY = 1f
            animate()
                .scaleX(0.37f)
                .scaleY(0.37f)
                .translationX(translationX)
                .translationY(translationY).run {
                    duration = 500
                    start()
                }
        }
    }

    // Shrinks both result animations and moves them next to the horizontal center,
    // at the bottom edge of the top layout.
    private fun pkResultScaleAndTranslation() {
        // With a center pivot, scaling by 0.37 puts the right edge at x + 0.685·width, the left
        // edge at x + 0.315·width and the bottom at y + 0.685·height. Example: panel width 1080
        // and first result width 400 give firstWidthPart 274, so the target x is 540 − 274 − 6dp
        // and the shrunk right edge lands 6dp left of center. The second result's left edge lands
        // 6dp right of center.
        val firstResult = mViewBinding.lottieFirstResult
        val secondResult = mViewBinding.lottieSecondResult
        val firstWidthPart = firstResult.width * 0.685f
        val secondWidthPart = secondResult.width * 0.315f
        val firstHeightPart = firstResult.height * 0.685f
        val centerX = width * 0.5f
        val firstTargetX = centerX - firstWidthPart - dipToPx(6f)
        val targetY = mViewBinding.pkTopLayout.height - firstHeightPart - dipToPx(4f)
        val secondTargetX = dipToPx(6f) + (centerX - secondWidthPart)
        // showPKResult zeroes the translation before posting this step, so x and y equal the
        // layout position and the differences below are the absolute translations.
        val firstX = firstResult.x
        val firstY = firstResult.y
        val secondX = secondResult.x
        val secondY = secondResult.y
        performAnimate(firstResult, firstTargetX - firstX, targetY - firstY)
        performAnimate(secondResult, secondTargetX - secondX, targetY - secondY)
    }

    fun opponentFollowGone() {
        mViewBinding.ivOpponentFollow.hide()
    }

    fun setAudioMute(muted: Boolean) {
        mViewBinding.leftImage.isSelected = muted
    }

    fun setOnEaseTimeupListener(listener: (() -> Unit)?) {
        this.mEaseTimeupListener = listener
    }

    fun setOnPKStartListener(listener: (() -> Unit)?) {
        this.mPKStartListener = listener
    }

    fun setOnPKTimeupListener(listener: (() -> Unit)?) {
        mViewBinding.topBar.setOnPKTimeupListener(listener)
    }

    /**
     * A followStatus of 0 shows the follow button; any other value hides it.
     */
    fun updateOpponentAnchorInfo(opponentInfo: UserNameAndAvatar) {
        currentOpponentAnchorInfo = opponentInfo
        mViewBinding.avatar.setAvatar(opponentInfo.avatarUrl)
        mViewBinding.timeText.text = opponentInfo.name
        mViewBinding.opponentUserInfo.show()
        if (opponentInfo.followStatus == 0) {
            mViewBinding.ivOpponentFollow.show()
        } else {
            mViewBinding.ivOpponentFollow.hide()
        }
    }

    /**
     * Only ranks present in the top-3 lists are updated, and a null list leaves that side's
     * avatars unchanged. The two scores then replace the top bar values.
     */
    fun updatePkProcessData(data: PKProcessInfo) {
        with(data.selfTop3) {
            this?.forEach { avatarInfo ->
                mViewBinding.rightRanking.updateAvatar(avatarInfo.rank, avatarInfo.avatarUrl, true)
            }
        }

        with(data.opponentTop3) {
            this?.forEach { avatarInfo ->
                mViewBinding.leftRanking.updateAvatar(avatarInfo.rank, avatarInfo.avatarUrl, false)
            }
        }

        mViewBinding.topBar.setFirstValue(data.self)
        mViewBinding.topBar.setSecondValue(data.opponent)
    }

    /**
     * Passes the score to setFirstValue, the same call updatePkProcessData makes with data.self.
     */
    fun addFirstPKValue(score: Int) {
        mViewBinding.topBar.setFirstValue(score)
    }

    fun addSecondPKValue(score: Int) {
        mViewBinding.topBar.setSecondValue(score)
    }

    /**
     * Returns early if the view is already in the container. Otherwise it detaches the view from
     * its current parent first, because a view that has a parent cannot be added again, then fills
     * the container (-1 is MATCH_PARENT).
     */
    fun addPKVideo(videoView: View) {
        if (mViewBinding.pkVideoContainer.indexOfChild(videoView) != -1) {
            return
        }
        videoView.parent?.apply {
            (this as ViewGroup).removeView(videoView)
        }
        mViewBinding.pkVideoContainer.addView(videoView, FrameLayout.LayoutParams(-1, -1))
    }

    fun containsVideo(videoView: View): Boolean {
        return mViewBinding.pkVideoContainer.indexOfChild(videoView) != -1
    }

    /**
     * The binding is inflated once and reused. Index 0 places the loading view beneath any video
     * already added, and calling this again while it is shown does not restart the animations.
     */
    fun showLoading() {
        if (mLoadingBinding == null) {
            mLoadingBinding = LottieGuideBinding.inflate(LayoutInflater.from(context))
        }
        mLoadingBinding?.let {
            val loadingView = it.root
            val frameContainer = mViewBinding.pkVideoContainer
            if (frameContainer.indexOfChild(loadingView) != -1) {
                return
            }
            frameContainer.addView(loadingView, 0)
            it.firstAnimation.playAnimation()
            it.secondAnimation.playAnimation()
        }
    }

    /**
     * Does nothing if showLoading never ran or the view is already removed. The binding is kept
     * for the next showLoading.
     */
    fun hideLoading() {
        mLoadingBinding?.let {
            val loadingView = it.root
            val frameContainer = mViewBinding.pkVideoContainer
            if (frameContainer.indexOfChild(loadingView) != -1) {
                it.firstAnimation.cancelAnimation()
                it.secondAnimation.cancelAnimation()
                frameContainer.removeView(loadingView)
            }
        }
    }

    /**
     * stopPK shows the previous-results button when pkId is positive, so resetPkId runs after it
     * to hide the button again.
     */
    fun reset() {
        stopPK()
        resetPkId()
        currentOpponentAnchorInfo = null
        mViewBinding.leftImage.isSelected = false
    }

    /**
     * With the defaults, the first result plays win and the second plays lose. Type 1 swaps them
     * when isLeft is false, and type 2 swaps them when isLeft is true; for example, type 2 with
     * isLeft true gives first lose, second win. Any other type plays draw on both.
     */
    fun showPKResult(isLeft: Boolean, resultType: Int) {
        var winAnim = "pk_win.json"
        var loseAnim = "pk_lose.json"
        when (resultType) {
            1 -> {
                if (!isLeft) {
                    winAnim = "pk_lose.json"
                    loseAnim = "pk_win.json"
                }
            }
            2 -> {
                if (isLeft) {
                    loseAnim = "pk_win.json"
                    winAnim = "pk_lose.json"
                }
            }
            else -> {
                winAnim = "pk_draw.json"
                loseAnim = "pk_draw.json"
            }
        }
        // Undoes the shrink left by any earlier result, so the animation starts full size at its
        // layout position.
        with(mViewBinding.lottieFirstResult) {
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
            show()
            setAnimation(winAnim)
            playAnimation()
        }
        with(mViewBinding.lottieSecondResult) {
            translationX = 0f
            translationY = 0f
            scaleX = 1f
            scaleY = 1f
            show()
            setAnimation(loseAnim)
            playAnimation()
        }
        // Both results play at full size for 2000 ms before pkResultScaleAndTranslation shrinks
        // them.
        val duration = 1000 * 2L
        postDelayed({ pkResultScaleAndTranslation() }, duration)
    }

    /**
     * Enters the countdown phase. The start animation is cancelled and hidden if still showing,
     * and the top bar receives the remaining time.
     */
    fun showEaseTime(easeTime: Int) {
        mIsStarting = false
        mIsEndTimeCountingDown = true
        mViewBinding.topBar.showEaseTime(easeTime)
        mViewBinding.pkProgressSpace.show()
        mViewBinding.lottiePkStart.let {
            if (it.isVisible()) {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.hide()
            }
        }
    }

    /**
     * Each animation is cancelled only if it is visible and running, then hidden, so repeat calls
     * skip views that are already hidden.
     */
    fun stopPK() {
        mIsStarting = false
        mIsEndTimeCountingDown = false
        mViewBinding.topBar.stopPK()
        mViewBinding.constraintRank.hide()
        mViewBinding.pkProgressSpace.hide()
        if (isAnchor) {
            mViewBinding.btnStartPk.show()
        }
        mViewBinding.lottiePkStart.let {
            if (it.isVisible()) {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.hide()
            }
        }
        mViewBinding.lottieFirstResult.let {
            if (it.isVisible()) {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.hide()
            }
        }
        mViewBinding.lottieSecondResult.let {
            if (it.isVisible()) {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.hide()
            }
        }
        if (pkId > 0) {
            mViewBinding.tvPreviousResults.show()
        }
    }

    /**
     * Hides any leftover result animations and the previous-results button, resets both rankings'
     * avatars, and plays the start animation, which hides itself when it ends. pkId is stored for
     * stopPK.
     */
    fun startPK(duration: Long, pkId: Int) {
        mIsStarting = true
        mIsEndTimeCountingDown = false
        mViewBinding.topBar.startPK(duration)
        mViewBinding.pkProgressSpace.show()
        mViewBinding.constraintRank.show()
        mViewBinding.rightRanking.initAvatars(true)
        mViewBinding.leftRanking.initAvatars(false)
        mViewBinding.btnStartPk.hide()
        mViewBinding.lottieFirstResult.let {
            if (it.isVisible()) {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.hide()
            }
        }
        mViewBinding.lottieSecondResult.let {
            if (it.isVisible()) {
                if (it.isAnimating) {
                    it.cancelAnimation()
                }
                it.hide()
            }
        }
        mViewBinding.lottiePkStart.show()
        mViewBinding.lottiePkStart.playAnimation()
        this.pkId = pkId
        mViewBinding.tvPreviousResults.hide()
    }

    /**
     * Shows the button whatever the value of pkId.
     */
    fun showPreviousResultButton() {
        mViewBinding.tvPreviousResults.show()
    }

    fun resetPkId() {
        pkId = 0
        mViewBinding.tvPreviousResults.hide()
    }

    /**
     * Lets code outside the class run the shrink-and-move step directly, without the two-second
     * delay that showPKResult uses.
     */
    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun applyPkResultLayout(view: PKView) = view.pkResultScaleAndTranslation()
    }
}
