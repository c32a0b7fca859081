/*
 * Bar with a rolling view and close and action buttons. The rolling view runs only while the
 * window is visible. Either button hides the bar and stores today's date under the same MMKV key.
 * Only the action button also calls the lambda set through setOnClickListener.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.binding.MarqueeItemBinding2
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.live.R

class MagicBallDivideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val mBinding: MarqueeItemBinding2

    private var onClickListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.magic_ball_layout_bottom, this)
        // View.inflate attaches the layout root as the first child, which is what the binding is
        // built from.
        mBinding = MarqueeItemBinding2.bind(getChildAt(0))
        initView()
    }

    private fun initView() {
        mBinding.btnClose.setOnClickListener { view ->
            onCloseClick(this, view)
        }
        mBinding.btnAction.setOnClickListener { view ->
            onActionClick(this, view)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            // The isRolling checks keep start and stop from being repeated on each visibility
            // change.
            if (!mBinding.rollingView.isRolling()) {
                mBinding.rollingView.start()
            }
        } else {
            if (mBinding.rollingView.isRolling()) {
                mBinding.rollingView.stop()
            }
        }
    }

    companion object {
        @JvmStatic fun onCloseClick(magicBallDivideBar: MagicBallDivideBar, view: View) {
            // Closing also stops the rolling view; the action path only hides the bar.
            magicBallDivideBar.mBinding.rollingView.stop()
            magicBallDivideBar.hide()
            MmkvUtils.putString("showed_magic_ball_divider_bar_day", getCurrentDate())
        }

        @JvmStatic fun onActionClick(magicBallDivideBar: MagicBallDivideBar, view: View) {
            magicBallDivideBar.hide()
            val date = getCurrentDate()
            MmkvUtils.putString("showed_magic_ball_divider_bar_day", date)
            // With a null listener, the action only hides the bar and records the date.
            magicBallDivideBar.onClickListener?.run {
                this.invoke()
            }
        }
    }

    /**
     * This overload takes a Kotlin lambda and is separate from View's setOnClickListener; the
     * lambda fires only from the action button.
     */
    fun setOnClickListener(listener: (() -> Unit)?) {
        this.onClickListener = listener
    }
}
