/*
 * Shows a draggable floating panel that sends the current gift either on a tap or through a loop
 * that sends once per second. Setting giftData loads its image, chooses which of the 1, 10 and 99
 * count buttons are visible, and sets the amount sent each time. Sends go through the
 * activity-scoped GiftViewModel2, and Gift items are first checked against the balance. Results
 * arrive through an observer on balanceTask that is registered on attach; it shows a toast or the
 * success animation and resets an idle counter. A timer started on attach collapses the count
 * selector after 5 s without interaction and removes the view after 60 s with no result. Detaching
 * tears down the send loop, the animations, the observer and the coroutine scope, then invokes
 * onDetachedFromWindowListener.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.live.databinding.QuickGiftFloatBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.getScreenWidth
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.bean.IBaseGift
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import java.net.UnknownHostException

/**
 * Works both as a touch target that can be dragged around the screen and as a container whose
 * child buttons still receive taps.
 */
class NewQuickGiftFloatView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(
    context, attributeSet, defStyleAttr, defStyleRes
) {

    /**
     * Bound in init to the inflated child layout, not to this FrameLayout.
     */
    private val viewBinding: QuickGiftFloatBinding

    /**
     * Counts the ACTION_DOWN and ACTION_MOVE events this view handles in one gesture. ACTION_UP
     * calls performClick only when the count is 1, that is, a press with no move.
     */
    private var mPressCount = 0
    /**
     * Set in onInterceptTouchEvent once a move passes the slop, and cleared on ACTION_UP in
     * onTouchEvent. While it is set, moves reposition the view.
     */
    private var isBeingDragged = false
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Starts at 8 and is replaced in init by the device's scaled touch slop.
     */
    private var mTouchSlop = 8

    /**
     * Invoked as the last step of onDetachedFromWindow, after all jobs and observers are torn
     * down.
     */
    var onDetachedFromWindowListener: (() -> Unit)? = null

    /**
     * Created on first use and cancelled on detach. The timer and auto-send jobs both run in it.
     */
    private val mScope by lazy { createScope() }
    /**
     * Scoped to the activity's ViewModelStore, so the instance is shared with anything else in the
     * same activity. The first access throws ClassCastException if the context is not a
     * ComponentActivity.
     */
    private val mGiftViewModel by ViewModelLazy(
        GiftViewModel2::class,
        { (context as ComponentActivity).viewModelStore },
        { (context as ComponentActivity).defaultViewModelProviderFactory },
        { (context as ComponentActivity).defaultViewModelCreationExtras }
    )

    var giftData: IBaseGift? = null
        set(value) {
            field = value

            // A change of gift stops a running auto-send, because the loop reads giftData on every
            // pass and would otherwise go on sending the new gift.
            if (isSendingAuto) stopAutoSend(true)

            value?.let {
                val imageView = viewBinding.ivGift
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(it.imageUrl)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)

                if (it is Gift) {
                    val maxAmount = it.maxAmount
                    // For example, maxAmount 5 hides all three buttons and keeps "1" selected, and
                    // 50 shows only 1 and 10. Both 0 and 150 fall to the else branch and show all
                    // three.
                    when (maxAmount) {
                        in 1..9 -> {
                            viewBinding.tvCountOne.hide()
                            viewBinding.tvCountTen.hide()
                            viewBinding.tvCountNinetyNine.hide()
                            viewBinding.tvCountOne.isSelected = true
                        }

                        in 10..98 -> {
                            viewBinding.tvCountOne.show()
                            viewBinding.tvCountTen.show()
                            viewBinding.tvCountNinetyNine.hide()
                        }

                        else -> {
                            viewBinding.tvCountOne.show()
                            viewBinding.tvCountTen.show()
                            viewBinding.tvCountNinetyNine.show()
                        }
                    }

                    // The amount comes from the shared view model's pageIndex, or is 1 when that
                    // is above the gift's maximum. The selection below mirrors only 1, 10 and 99;
                    // any other value leaves it as it was.
                    val amount = if (maxAmount in 1 until mGiftViewModel.pageIndex) 1 else mGiftViewModel.pageIndex
                    // With pageIndex 10 and maxAmount 5, the range is 1 until 10, so the amount is
                    // 1. With maxAmount 0 the range is empty, so the amount is 10.
                    mGiftAmount = amount

                    when (amount) {
                        1 -> {
                            viewBinding.tvCountOne.isSelected = true
                            viewBinding.tvCountTen.isSelected = false
                            viewBinding.tvCountNinetyNine.isSelected = false
                        }
                        10 -> {
                            viewBinding.tvCountOne.isSelected = false
                            viewBinding.tvCountTen.isSelected = true
                            viewBinding.tvCountNinetyNine.isSelected = false
                        }
                        99 -> {
                            viewBinding.tvCountOne.isSelected = false
                            viewBinding.tvCountTen.isSelected = false
                            viewBinding.tvCountNinetyNine.isSelected = true
                        }
                    }

                    viewBinding.tvGiftCount.show()
                    viewBinding.tvGiftCount.numberString = amount.toString()
                }
            }
        }

    /**
     * The number of gifts in each send, read by sendGiftClick and by every pass of the auto-send
     * loop. Only the giftData setter and the three count handlers set it.
     */
    private var mGiftAmount = 1

    /**
     * Raw screen coordinates of the last event handled. A drag moves the view by the difference
     * from these, not from the down position.
     */
    private var lastX: Float = 0f
    private var lastY: Float = 0f

    /**
     * Seconds since the last result from balanceTask. onGiftResult resets it, and the timer
     * removes the view when it reaches 60.
     */
    private var lastSendGiftTimerCount = 0
    /**
     * Set by any count or auto-send tap. Once it is true, the timer's collapse at 5 s is skipped.
     */
    private var isSelectGiftCount = false
    /**
     * Set to true when the timer collapses the selector.
     */
    private var isShowGiftCountSelect = false

    /**
     * Seconds since startTimerCount began. The code never resets it, so the check for exactly 5
     * can fire only once.
     */
    private var firstShowTimerCount = 0

    private var countTimerJob: Job? = null

    /**
     * Passed as the first argument of every accumulateGiftCombo call.
     */
    var uid = 0

    /**
     * Needs a FragmentActivity context for its fragment manager, and throws ClassCastException
     * otherwise.
     */
    fun gotoWallet() {
        val d = LiveRechargeDialogFragment()
        d.show(
            (context as FragmentActivity).supportFragmentManager,
            "LiveRechargeDialogFragment"
        )
    }

    init {
        // Inflated with attachToRoot false and then added by hand, so that view is the root the
        // binding binds to.
        val view =
            LayoutInflater.from(context).inflate(R.layout.quick_gift_float_layout, this, false)
        addView(view)
        viewBinding = QuickGiftFloatBinding.bind(view)
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

        viewBinding.tvGiftCount.enableAnim = false
        viewBinding.tvGiftCount.postfixString = "  "

        // Matches the starting mGiftAmount of 1.
        viewBinding.tvCountOne.isSelected = true

        viewBinding.btnSend.setOnClickListener {
            sendGiftClick()
        }

        viewBinding.tvCountOne.setOnClickListener {
            onSelectOneClick()
        }

        viewBinding.tvCountTen.setOnClickListener {
            onSelectTenClick()
        }

        viewBinding.tvCountNinetyNine.setOnClickListener {
            onSelectNinetyNineClick()
        }

        viewBinding.btnAutoSend.setOnClickListener {
            onAutoSendClick()
        }

        // Clips the content to a pill shape whose corner radius is half the current height. For
        // example, a height of 120 px gives a radius of 60 px, and the radius is recomputed
        // whenever the outline is invalidated.
        viewBinding.layoutContent.clipToOutline = true
        viewBinding.layoutContent.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
            }
        }

        viewBinding.ivExpand.setOnClickListener {
            onExpandClick()
        }

        viewBinding.ivCollapse.setOnClickListener {
            onCollapseClick()
        }
    }

    /**
     * A Gift is checked first: its price is the unit price times the amount, and it is not sent if
     * that exceeds the balance. For example, price 20 and amount 10 give 200, so a balance of 150
     * opens the dialog. Any other IBaseGift is sent with price 0 and type 1, with no balance
     * check.
     */
    private fun sendGiftClick() {
        val gift = giftData

        if (gift != null) {
            var giftAmount = mGiftAmount
            var giftPrice = 0
            var giftType = 1

            if (gift is Gift) {
                giftPrice = gift.price * giftAmount
                val balance = mGiftViewModel.balanceValue.value
                // A balance that has not loaded yet (null) counts as insufficient.
                if (balance == null || balance < giftPrice) {
                    showInsufficientBalanceDialog()
                    return
                }

                // Gift types 3 and 4 pass through unchanged, and every other value is sent as 1.
                giftType = when (gift.giftType) {
                    3 -> 3
                    4 -> 4
                    else -> 1
                }
            }

            mGiftViewModel.accumulateGiftCombo(
                uid,
                gift.id,
                giftAmount,
                giftPrice,
                giftType,
                null,
            )
        }
    }

    /**
     * The selection and the displayed count update every time. The amount changes, and a running
     * auto-send stops, only when the amount actually differs, so tapping the current count again
     * leaves auto-send running.
     */
    private fun onSelectOneClick() {
        viewBinding.tvCountOne.isSelected = true
        viewBinding.tvCountTen.isSelected = false
        viewBinding.tvCountNinetyNine.isSelected = false
        viewBinding.tvGiftCount.show()
        isSelectGiftCount = true
        viewBinding.tvGiftCount.numberString = viewBinding.tvCountOne.text.toString()

        if (mGiftAmount != 1) {
            if (isSendingAuto) stopAutoSend(true)

            if (viewBinding.tvCountOne.isSelected) mGiftAmount = 1
        }
    }

    /**
     * Same flow as onSelectOneClick, with amount 10.
     */
    private fun onSelectTenClick() {
        viewBinding.tvCountOne.isSelected = false
        viewBinding.tvCountTen.isSelected = true
        viewBinding.tvCountNinetyNine.isSelected = false
        viewBinding.tvGiftCount.show()
        isSelectGiftCount = true
        viewBinding.tvGiftCount.numberString = viewBinding.tvCountTen.text.toString()

        if (mGiftAmount != 10) {
            if (isSendingAuto) stopAutoSend(true)

            if (viewBinding.tvCountTen.isSelected) mGiftAmount = 10

        }
    }

    /**
     * Same flow as onSelectOneClick, with amount 99.
     */
    private fun onSelectNinetyNineClick() {
        viewBinding.tvCountOne.isSelected = false
        viewBinding.tvCountTen.isSelected = false
        viewBinding.tvCountNinetyNine.isSelected = true
        viewBinding.tvGiftCount.show()
        isSelectGiftCount = true
        viewBinding.tvGiftCount.numberString = viewBinding.tvCountNinetyNine.text.toString()

        if (mGiftAmount != 99) {
            if (isSendingAuto) stopAutoSend(true)

            if (viewBinding.tvCountNinetyNine.isSelected) mGiftAmount = 99
        }
    }

    /**
     * Toggles auto-send, and marks the user as having interacted so the timer's 5-second collapse
     * does not fire.
     */
    private fun onAutoSendClick() {
        isSelectGiftCount = true

        if (isSendingAuto) stopAutoSend(true) else startAutoSend()
    }

    /**
     * Places the selector offset down by its height minus 67 dp, then slides it to 0 while fading
     * it to full alpha over 500 ms. This reverses giftCountCloseAnimate, which leaves it at that
     * offset with alpha 0.
     */
    private fun onExpandClick() {
        viewBinding.ivExpand.hide()
        viewBinding.linearSelectGiftCount.translationY =
            viewBinding.linearSelectGiftCount.height - 67f.dipToPx()
        viewBinding.linearSelectGiftCount.show()
        viewBinding.linearSelectGiftCount.animate()
            .setDuration(500)
            .translationY(0f).alpha(1f)
            .start()
    }

    private fun onCollapseClick() {
        viewBinding.ivExpand.show()
        giftCountCloseAnimate()
    }

    /**
     * Compares squared values, so no square root is needed. With slop 8, dx 6 and dy 6 give 72 >
     * 64, which counts as a drag.
     */
    private fun checkTouchSlop(dx: Float, dy: Float): Boolean {
        return dx * dx + dy * dy > mTouchSlop * mTouchSlop
    }

    /**
     * The selector is hidden only when the 500 ms slide and fade finish, so it stays visible while
     * animating.
     */
    private fun giftCountCloseAnimate() {
        viewBinding.linearSelectGiftCount.animate()
            .setDuration(500)
            .translationY(viewBinding.linearSelectGiftCount.height - 67f.dipToPx())
            .alpha(0f)
            .withEndAction {
                hideGiftCountLayout()
            }.start()
    }

    private fun hideGiftCountLayout() {
        viewBinding.linearSelectGiftCount.hide()
    }

    /**
     * The dialog's button opens the recharge dialog through gotoWallet.
     */
    private fun showInsufficientBalanceDialog() {
        ConfirmDialog(
            context,
            context.getString(R.string.insufficient_balance),
            context.getString(R.string.current_balance_not_enough_select_gift)
        )
            .apply {
                setOnButtonClickListener {
                    gotoWallet()
                }
            }
            .show()
    }

    private var isSendingAuto = false

    /**
     * Calls stopAutoSend first, so only one send loop is ever active.
     */
    private fun startAutoSend() {
        stopAutoSend()

        isSendingAuto = true

        canShowSendAnimationView = true

        viewBinding.btnAutoSend.isSelected = true

        viewBinding.lottieAutoSend.show()
        viewBinding.lottieAutoSend.playAnimation()

        // Sends the current gift once per second until stopped or the balance runs out
        autoSendJob = mScope.launch {
            // The loop ends only by cancellation while in delay, or by return when the balance is
            // short. Each pass reads giftData and mGiftAmount again, and a null gift just waits
            // for the next tick.
            for (i in 0 until Int.MAX_VALUE) {
                val gift = giftData
                if (gift != null) {
                    var giftAmount = mGiftAmount
                    var giftPrice = 0
                    var giftType = 1
                    if (gift is Gift) {
                        giftPrice = gift.price * giftAmount
                        val balance = mGiftViewModel.balanceValue.value
                        if (balance == null || balance < giftPrice) {
                            // Cancelling the job here cancels this coroutine itself. Cancellation
                            // is cooperative, so the dialog still shows, and then return ends the
                            // loop.
                            stopAutoSend(true)
                            showInsufficientBalanceDialog()
                            return@launch
                        }

                        giftType = when (gift.giftType) {
                            3 -> 3
                            4 -> 4
                            else -> 1
                        }
                    }

                    mGiftViewModel.accumulateGiftCombo(
                        uid,
                        gift.id,
                        giftAmount,
                        giftPrice,
                        giftType,
                        null,
                    )
                }

                delay(1000)
            }
        }
    }

    /**
     * Gates every branch of onGiftResult. Both startAutoSend and stopAutoSend reset it to true.
     */
    var canShowSendAnimationView = true

    private var autoSendJob: Job? = null

    /**
     * Clears the flag, cancels and drops the job, and resets the button and animation. Any
     * exception thrown along the way is caught and ignored, so callers such as the setter and
     * onDetachedFromWindow carry on.
     */
    fun stopAutoSend(immediately: Boolean = false) {
        try {
            isSendingAuto = false
            autoSendJob?.apply {
                if (isActive) cancel()
            }
            autoSendJob = null
            canShowSendAnimationView = true

            viewBinding.btnAutoSend.isSelected = false
            viewBinding.lottieAutoSend.invisible()
            viewBinding.lottieAutoSend.cancelAnimation()
        } catch (caught: Exception) {
        }
    }

    /**
     * Kept as a field so that the same instance can be removed in onDetachedFromWindow.
     */
    private val observer = Observer<ResultState<*>> {
        onGiftResult(context, it)
    }

    private fun onGiftResult(context: Context, rs: ResultState<*>) {
        // Reset before any check, so every emission, including loading and error states, restarts
        // the 60-second idle count.
        lastSendGiftTimerCount = 0

        if (canShowSendAnimationView) {
            if (rs.loading) return

            rs.error?.let { error ->
                val message = if (error is HttpException || error is UnknownHostException) {
                    "network failure"
                } else {
                    error.message
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                return
            }

            if (rs.status == tv.velnelin.live.common.ResultState.Status.SUCCESS
                && rs.data != null
                && canShowSendAnimationView
            ) {
                viewBinding.lottieSendSuccess.playAnimation()
            }
        }
    }

    private fun createScope(): CoroutineScope {
        // Uses the Main dispatcher so that both loops can update views directly. The SupervisorJob
        // keeps a failure in one child from cancelling the other.
        return CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    // Ticks every second: collapses the count selector after 5 s and removes the view after 60 s without a send result
    private fun startTimerCount() {
        // Waits 1 s, then adds a tick every second. Without a count or auto-send tap, tick 5
        // collapses the selector. Tick 60 with no result removes the view, which triggers
        // onDetachedFromWindow and cancels this job.
        countTimerJob = mScope.launch {
            if (isActive) {
                delay(1000)

                while (true) {
                    firstShowTimerCount += 1
                    lastSendGiftTimerCount += 1

                    if (!isSelectGiftCount) {
                        if (firstShowTimerCount == 5) {
                            viewBinding.ivExpand.show()
                            giftCountCloseAnimate()
                            isShowGiftCountSelect = true
                        }
                    }

                    // Equality means the removal fires only at exactly 60, and a later result
                    // resets the count to 0.
                    if (lastSendGiftTimerCount == 60) {
                        if (parent != null) {
                            val viewGroup = parent as ViewGroup
                            viewGroup.removeView(this@NewQuickGiftFloatView)
                        }
                    }

                    if (isActive) {
                        delay(1000)
                    } else {
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Pauses the success animation, which keeps its current frame, and cancels the auto-send
     * animation.
     */
    fun stopAnimationIfNeed() {
        if (viewBinding.lottieSendSuccess.isAnimating) viewBinding.lottieSendSuccess.pauseAnimation()
        if (viewBinding.lottieAutoSend.isAnimating) viewBinding.lottieAutoSend.cancelAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires a LifecycleOwner context. The observer is added on every attach and removed on
        // every detach.
        mGiftViewModel.balanceTask.observe(context as LifecycleOwner, observer)
        startTimerCount()
    }

    /**
     * Stops sending and animations first, removes the observer so no more results reach the views,
     * cancels both jobs, and only then notifies the listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopAutoSend(true)

        if (viewBinding.lottieSendSuccess.isAnimating) {
            viewBinding.lottieSendSuccess.cancelAnimation()
        }
        if (viewBinding.lottieAutoSend.isAnimating) {
            viewBinding.lottieAutoSend.cancelAnimation()
        }

        mGiftViewModel.balanceTask.removeObserver(observer)

        countTimerJob?.cancel()
        mScope.cancel()

        onDetachedFromWindowListener?.invoke()
    }

    /**
     * ACTION_DOWN is recorded but not taken, so child buttons can receive the tap. Once a move
     * passes the slop, this view takes the gesture and asks its parent not to intercept, and the
     * following events go to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.rawX
                mDownY = ev.rawY
                lastX = ev.rawX
                lastY = ev.rawY

                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isBeingDragged) {
                    if (checkTouchSlop(
                            ev.rawX - mDownX,
                            ev.rawY - mDownY
                        )
                    ) {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        isBeingDragged = true
                    }
                }

                return isBeingDragged
            }

            // Returns false so a child that received the down can complete its click.
            // isBeingDragged is cleared later in onTouchEvent.
            MotionEvent.ACTION_UP -> {
                return false
            }

        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Consumes every event so the rest of the gesture keeps arriving here, whether the touch began
     * on this view or was intercepted from a child.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPressCount += 1
                mDownX = event.rawX
                mDownY = event.rawY
                lastX = event.rawX
                lastY = event.rawY

                return super.onTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                mPressCount += 1

                if (isBeingDragged) {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY

                    // A horizontal move applies only if the whole view stays on screen. With a
                    // 1080 px screen, width 300, x 700 and dx 100, the right edge would reach
                    // 1100, so x is unchanged.
                    if (x + dx > 0 && x + dx + width < context.getScreenWidth()) {
                        x += dx
                    }
                    // Downward moves are always checked. Upward moves are checked only if the new
                    // top stays more than one view height down. With height 200: y 300 and dy -50
                    // give 250 > 200, so the move applies; y 220 and dy -50 give 170, so it is
                    // blocked.
                    if (dy > 0 || y + dy > height) {
                        if (y + dy + height < context.resources.displayMetrics.heightPixels) {
                            y += dy
                        }
                    }

                    // Updated even when a move is blocked, so blocked distance is dropped rather
                    // than added to the next move.
                    lastX = event.rawX
                    lastY = event.rawY
                }

                return true
            }

            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                isBeingDragged = false
                // A drag has at least one move, which makes the count greater than 1, so dragging
                // never counts as a click.
                if (mPressCount == 1) {
                    performClick()
                }

                mDownX = 0f
                mDownY = 0f
                mPressCount = 0

                return true
            }

        }

        return true
    }

    /**
     * Each wrapper forwards to the private instance method of the same name and adds no logic.
     */
    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun hideGiftCountLayout(target: NewQuickGiftFloatView) = target.hideGiftCountLayout()

        /** Static forms QuickGiftClickListener calls; the clicked view is unused. */
        @JvmStatic fun onAutoSendClick(target: NewQuickGiftFloatView, v: View?) = target.onAutoSendClick()
        @JvmStatic fun onExpandClick(target: NewQuickGiftFloatView, v: View?) = target.onExpandClick()
        @JvmStatic fun onCollapseClick(target: NewQuickGiftFloatView, v: View?) = target.onCollapseClick()
        @JvmStatic fun sendGiftClick(target: NewQuickGiftFloatView, v: View?) = target.sendGiftClick()
        @JvmStatic fun onSelectOneClick(target: NewQuickGiftFloatView, v: View?) = target.onSelectOneClick()
        @JvmStatic fun onSelectTenClick(target: NewQuickGiftFloatView, v: View?) = target.onSelectTenClick()
        @JvmStatic fun onSelectNinetyNineClick(target: NewQuickGiftFloatView, v: View?) = target.onSelectNinetyNineClick()
    }
}
