/*
 * A draggable floating panel that sends the gift held in giftData to the user in uid, either once
 * per tap or once a second in a loop, through the GiftViewModel shared with the hosting activity.
 * Setting giftData loads its image, stops any running auto-send and shows or hides the quantity
 * buttons. Those buttons set mGiftAmount, which both the single send and the loop multiply by the
 * gift price and check against the view model's balance. Send results reach observer, which is
 * registered on attach and removed on detach, and either toast an error or play the send
 * animation. Touch handling lets the panel be dragged inside its parent, while a tap without
 * movement still counts as a click.
 */
package tv.velnelin.live.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import coil.load
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.gone
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.bean.IBaseGift
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.ui.popup.LiveRechargePopup
import tv.velnelin.live.live.ui.vm.GiftViewModel
import tv.velnelin.live.live.databinding.QuickGiftFloatBinding

class QuickGiftFloatView : FrameLayout {

    /**
     * Assigned in init, which only the three-argument constructor calls; the other two delegate to
     * it, so every member using the binding runs after inflation.
     */
    private lateinit var mViewBinding: QuickGiftFloatBinding

    /**
     * Touch-down position in view-local pixels, shared by onInterceptTouchEvent and onTouchEvent
     * to measure drag distance, and reset to 0 on ACTION_UP.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Counts the DOWN and MOVE events of one gesture seen by onTouchEvent; a count of exactly 1 at
     * ACTION_UP means no move event arrived, so the gesture is treated as a tap.
     */
    private var mPressCount = 0

    /**
     * Resolved from the activity's ViewModelStore, so this view shares balance and sendGiftResult
     * with the rest of that activity; the casts throw if context is not a ComponentActivity.
     */
    private val mGiftViewModel: GiftViewModel by ViewModelLazy(
            GiftViewModel::class,
            { (context as ComponentActivity).viewModelStore },
            { (context as ComponentActivity).defaultViewModelProviderFactory },
            { (context as ComponentActivity).defaultViewModelCreationExtras }
    )

    /**
     * Runs on the main dispatcher so the auto-send loop can touch views and the view model
     * directly; SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val mScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    /**
     * Quantity per send, set by the radio buttons and reset to 1 whenever a Gift is assigned.
     */
    private var mGiftAmount = 1

    /**
     * Tracks whether autoSendJob is looping and decides what the btnAutoSend toggle does.
     */
    private var isSendingAuto = false
    private var autoSendJob: Job? = null

    /**
     * Replaced in init by the device's scaled touch slop.
     */
    private var mTouchSlop = 8

    var giftData: IBaseGift? = null
        set(value) {
            // Changing the gift ends auto-send. For a Gift of type 3 or 4 the 1, 10 and 99 buttons
            // are shown with 1 checked; other Gift types hide them; any other IBaseGift leaves the
            // buttons and mGiftAmount unchanged.
            field = value
            if (isSendingAuto) {
                stopAutoSend(true)
            }
            value?.let {
                mViewBinding.ivQuickGift.load(it.imageUrl)
                if (it is Gift) {
                    if (it.giftType == 3 || it.giftType == 4) {
                        mViewBinding.rbOneGift.visible()
                        mViewBinding.rbTenGift.visible()
                        mViewBinding.rbNinetyNineGift.visible()
                        mGiftAmount = 1
                        mViewBinding.rbOneGift.isChecked = true
                    } else {
                        mViewBinding.rbOneGift.gone()
                        mViewBinding.rbTenGift.gone()
                        mViewBinding.rbNinetyNineGift.gone()
                        mGiftAmount = 1
                    }
                }
            }
        }
    var uid: Int = 0

    /**
     * Ignores every result while canShowSendAnimationView is false, and skips loading states. An
     * error takes precedence over status: network and HTTP failures toast a fixed text, other
     * errors toast their message. Without an error, only SUCCESS with non-null data plays the
     * animation.
     */
    val observer =
            Observer<ResultState<SendGiftInfo?>> {
                if (!canShowSendAnimationView) {
                    return@Observer
                }
                if (it.isLoading) return@Observer
                val exception = it.error
                exception?.run {
                    val errMsg =
                            when (this) {
                                is UnknownHostException,
                                is HttpException -> {
                                    "network failure"
                                }
                                else -> {
                                    this.message
                                }
                            }
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                }
                        ?: run {
                            when (it.status) {
                                ResultState.Status.SUCCESS -> {
                                    if (it.data != null && canShowSendAnimationView) {
                                        mViewBinding.sendAnimationView.playAnimation()
                                    }
                                }
                                else -> {}
                            }
                        }
            }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun init(context: Context) {
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        mViewBinding = QuickGiftFloatBinding.inflate(LayoutInflater.from(context), this, true)
        // Removing the view from its parent triggers onDetachedFromWindow, which stops auto-send
        // and removes the observer.
        mViewBinding.ivClose.setOnClickListener {
            if (this.parent != null) {
                (this.parent as ViewGroup).removeView(this)
            }
        }
        // For a Gift the cost is quantity times price, e.g. 10 × 5 = 50, which must not exceed the
        // balance; a null balance also counts as insufficient. Types 3 and 4 pass through and
        // every other type is sent as 1. Other IBaseGift kinds are sent with cost 0 and type 1
        // without a balance check.
        mViewBinding.btnSend.setOnClickListener {
            giftData?.let {
                val sendAmount: Int
                val giftType: Int
                when (it) {
                    is Gift -> {
                        sendAmount = mGiftAmount * it.price
                        if (mGiftViewModel.balance.value == null ||
                                        sendAmount > mGiftViewModel.balance.value!!
                        ) {
                            showInsufficientBalanceDialog()
                            return@setOnClickListener
                        } else {
                            giftType =
                                    when (it.giftType) {
                                        3 -> 3
                                        4 -> 4
                                        else -> 1
                                    }
                        }
                    }
                    else -> {
                        sendAmount = 0
                        giftType = 1
                    }
                }
                mGiftViewModel.sendGift(uid, it.id, mGiftAmount, sendAmount, giftType)
            }
        }
        mViewBinding.rbOneGift.setOnClickListener { onRadioButtonClicked(it) }
        mViewBinding.rbTenGift.setOnClickListener { onRadioButtonClicked(it) }
        mViewBinding.rbNinetyNineGift.setOnClickListener { onRadioButtonClicked(it) }
        mViewBinding.rbOneHundredNinetyNineGift.setOnClickListener { onRadioButtonClicked(it) }
        // Toggles the loop: a tap while sending stops it, otherwise it starts.
        mViewBinding.btnAutoSend.setOnClickListener {
            if (isSendingAuto) {
                stopAutoSend(true)
            } else {
                startAutoSend()
            }
        }
    }

    /**
     * Picking a quantity other than the current one stops auto-send and sets mGiftAmount only if
     * the button ends up checked; tapping the current quantity does nothing. For example, with 10
     * selected and the loop running, tapping 99 stops the loop and sets 99, and the loop must be
     * restarted by hand.
     */
    private fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.id) {
                R.id.rb_one_gift -> {
                    if (mGiftAmount != 1) {
                        if (isSendingAuto) stopAutoSend(true)
                        if (checked) mGiftAmount = 1
                    }
                }
                R.id.rb_ten_gift -> {
                    if (mGiftAmount != 10) {
                        if (isSendingAuto) stopAutoSend(true)
                        if (checked) mGiftAmount = 10
                    }
                }
                R.id.rb_ninety_nine_gift -> {
                    if (mGiftAmount != 99) {
                        if (isSendingAuto) stopAutoSend(true)
                        if (checked) mGiftAmount = 99
                    }
                }
                R.id.rb_one_hundred_ninety_nine_gift -> {
                    if (mGiftAmount != 199) {
                        if (isSendingAuto) stopAutoSend(true)
                        if (checked) mGiftAmount = 199
                    }
                }
            }
        }
    }

    /**
     * Pauses rather than cancels, so the animation keeps its progress.
     */
    fun stopAnimationIfNeed() {
        if (mViewBinding.sendAnimationView.isAnimating) {
            mViewBinding.sendAnimationView.pauseAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on every attach and bound to the activity's lifecycle; onDetachedFromWindow
        // removes it again.
        mGiftViewModel.sendGiftResult.observe((context as LifecycleOwner), observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop before the observer goes, so no further sends start while nobody handles
        // their results.
        stopAutoSend(true)
        if (mViewBinding.sendAnimationView.isAnimating) {
            mViewBinding.sendAnimationView.pauseAnimation()
        }
        mGiftViewModel.sendGiftResult.removeObserver(observer)
    }

    private fun checkTouchSlop(dx: Float, dy: Float): Boolean {
        // Compares squared distance with squared slop to avoid a square root; with slop 8, dx 6
        // and dy 6 give 72 > 64, which counts as a drag.
        return dx * dx + dy * dy > mTouchSlop * mTouchSlop
    }

    /**
     * DOWN only records the position and lets children such as the send button receive it. A MOVE
     * beyond the slop takes over the gesture and asks the parent not to intercept, so the rest of
     * the drag reaches onTouchEvent.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - mDownX
                val dy = event.y - mDownY
                return if (checkTouchSlop(dx, dy)) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    true
                } else false
            }
            MotionEvent.ACTION_UP -> return false
        }
        return super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mPressCount++
                mDownX = event.x
                mDownY = event.y
                return super.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                mPressCount++
                val moveX = event.x - mDownX
                val moveY = event.y - mDownY
                // Move only once the drag passes the touch slop, clamped to the parent's bounds
                if (checkTouchSlop(moveX, moveY)) {
                    // These locals shadow the view's left and top; the new position is the current
                    // one plus the offset from the down point, while this.left and this.top still
                    // read the view's actual bounds.
                    var left = (left + moveX).toInt()
                    var top = (top + moveY).toInt()
                    var right = left + width
                    var bottom = top + height
                    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
                    // Both margins start at the current position, so an axis without movement
                    // stays where it is.
                    layoutParams?.leftMargin = this.left
                    layoutParams?.topMargin = this.top
                    layoutParams?.bottomMargin = 0
                    // Clamps into the parent: with parent width 1000, view width 200 and a new
                    // left of 850, right is 1050, so right becomes 1000 and left 800.
                    if (moveX != 0f) {
                        if (left <= 0) {
                            left = 0
                            right = left + width
                        } else if (right > (parent as ViewGroup).width) {
                            right = (parent as ViewGroup).width
                            left = right - width
                        }
                        layoutParams?.leftMargin = left
                    }
                    if (moveY != 0f) {
                        if (top <= 0) {
                            top = 0
                            bottom = top + height
                        } else if (bottom > (parent as ViewGroup).height) {
                            bottom = (parent as ViewGroup).height
                            top = bottom - height
                        }
                        layoutParams?.topMargin = top
                    }
                    // Top-left gravity makes the margins count from the parent's top-left corner.
                    if (layoutParams is FrameLayout.LayoutParams) layoutParams.gravity = Gravity.TOP or Gravity.LEFT
                    // Reassigning layoutParams requests a new layout at the moved position.
                    this@QuickGiftFloatView.layoutParams = layoutParams
                }
            }
            MotionEvent.ACTION_UP -> {
                // Releases the parent's intercept block, and clicks only when the gesture was a
                // single DOWN.
                parent?.requestDisallowInterceptTouchEvent(false)
                if (mPressCount == 1) {
                    performClick()
                }
                mDownY = 0f
                mDownX = mDownY
                mPressCount = 0
            }
        }
        return true
    }

    /**
     * Confirm opens the recharge popup; cancel only dismisses.
     */
    private fun showInsufficientBalanceDialog() {
        val top = ConfirmDialog(context, context.getString(R.string.insufficient_balance), context.getString(R.string.insufficient_balance_tip))
        top.setOnButtonClickListener(object : ConfirmDialog.ButtonClickListener {
            override fun onCancelClick() {}

            override fun onConfirmClick() {
                gotoWallet()
            }
        })
        top.show()
    }

    /**
     * Shows LiveRechargePopup through an XPopup builder.
     */
    private fun gotoWallet() {
        XPopup.Builder(context).S(false).Z(true).O(false).f0(true)
                .r(LiveRechargePopup(context)).show()
    }

    /**
     * Stops any earlier job first so only one loop runs. Each pass reads giftData and mGiftAmount
     * afresh, sends at once and then waits 1000 ms, so changes take effect on the next pass.
     */
    private fun startAutoSend() {
        stopAutoSend()
        isSendingAuto = true
        mViewBinding.btnAutoSend.isSelected = true
        autoSendJob = mScope.launch {
            repeat(Int.MAX_VALUE) {
                val data = giftData
                if (data != null) {
                    val sendAmount: Int
                    val giftType: Int
                    when (data) {
                        is Gift -> {
                            sendAmount = mGiftAmount * data.price
                            if (mGiftViewModel.balance.value == null ||
                            sendAmount > mGiftViewModel.balance.value!!) {
                                // Cancels this coroutine's own job; return@launch then ends the
                                // loop immediately.
                                stopAutoSend(true)
                                showInsufficientBalanceDialog()
                                return@launch
                            } else {
                                val type = data.giftType
                                giftType = when (type) {
                                    3 -> 3
                                    4 -> 4
                                    else -> 1
                                }
                            }
                        }
                        else -> {
                            sendAmount = 0
                            giftType = 1
                        }
                    }
                    mGiftViewModel.sendGift(uid, data.id, mGiftAmount, sendAmount, giftType)
                }
                // A cancellation point: a stop requested from outside ends the loop here.
                delay(1000)
            }
        }
    }

    /**
     * With no job running it only clears the flag and unselects btnAutoSend.
     */
    fun stopAutoSend(resetRadio: Boolean = false) {
        try {
            isSendingAuto = false
            autoSendJob?.run {
                if (isActive) {
                    cancel()
                }
            }
            autoSendJob = null
            mViewBinding.btnAutoSend.isSelected = false
        } catch (e: Exception) {
        }
    }

    /**
     * False by default, so send results are ignored until the owner sets it to true.
     */
    var canShowSendAnimationView = false
}
