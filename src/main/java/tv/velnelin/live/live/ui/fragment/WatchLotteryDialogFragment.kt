/*
 * Shows a bottom-sheet lucky draw on a 3x3 grid, where the eight border cells form a clockwise
 * ring of prizes around a central Go cell. Tapping the action text picks a random ring index and
 * runs a ValueAnimator through four laps plus that index. Each frame moves the highlight through
 * setSelectionPosition, which maps ring indices to adapter positions with posMap and
 * reversePosition. When the animation ends, the prize under the highlight goes to
 * WatchLotteryWinDialogFragment after one second and this sheet dismisses itself. lotteryStatus
 * blocks a second draw while one is running.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import kotlin.random.Random
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.WatchLotteryBean
import app.binding.ItemCardBinding
import tv.velnelin.live.live.databinding.LiveFragmentWatchLotteryBinding

class WatchLotteryDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * 伴生对象，存储常量
     */
    companion object {
        /**
         * Argument key under which the caller stores the SimpleUserBean that onCreate reads.
         */
        private const val USER_BEAN = "user_bean"
    }

    //当前中奖的位置
    private var selectPosition = -1

    //0 待抽取，1 已经开始抽取
    var lotteryStatus = 0

    //当前中奖的索引
    var mLuckyIndex = 4

    //位置与中奖位置的映射
    var posMap: Map<Int, Int> = mapOf(
        0 to 0, 1 to 1, 2 to 2,
        3 to 7, 4 to 8, 5 to 3,
        6 to 6, 7 to 5, 8 to 4
    )

    /**
     * 获取视图绑定对象
     */
    private val viewBinding: LiveFragmentWatchLotteryBinding by FragmentViewBinding(
        LiveFragmentWatchLotteryBinding::class.java, this
    )

    //数据对象
    private val dataList: MutableList<WatchLotteryBean> = mutableListOf()

    //用户帐号
    private var userBean: SimpleUserBean? = null

    //动画对象
    private val animator = ValueAnimator()

    /**
     * 创建视图
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Builds the grid and the animator listeners before returning the root. onDestroyView
        // removes those listeners so the next call does not stack duplicates.
        initView()
        return viewBinding.root
    }

    /**
     * 拿到数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed getParcelable overload is used, and older versions
            // fall back to the deprecated untyped call. userBean stays null when there are no
            // arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                userBean = it.getParcelable(USER_BEAN, SimpleUserBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                userBean = it.getParcelable(USER_BEAN)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Fixes the sheet height at 475dp, converted to pixels.
        viewBinding.root.layoutParams.height = fragmentDpToPx(475f)
        dialog?.window?.let { window ->
            val params = window.attributes
            // A dim amount of 0 leaves the content behind the sheet undimmed.
            params.dimAmount = 0f
            window.attributes = params
        }
    }

    override fun onDestroyView() {
        // Listeners are added again by initView when a new view is created.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        // The listeners are removed before cancel, so cancelling a running draw never reaches
        // onAnimationEnd and no win dialog is posted for a view that is gone.
        animator.cancel()
        // Resets the guard so a draw can start on the next view.
        lotteryStatus = 0
        super.onDestroyView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        viewBinding.avatar.setAvatar(userBean?.avatar)
        initAnimator()
        // Three columns give a 3x3 grid for the nine models added below.
        viewBinding.lotteryView.grid(3).setup {
            //设置添加key
            addType<WatchLotteryBean>(R.layout.item_card)
            //绑定事件
            onBind {
                val dataModel = getModel<WatchLotteryBean>()
                val itemCardBinding = ItemCardBinding.bind(itemView)
                val divider = itemCardBinding.viewShadow
                val root = itemCardBinding.root
                val icon = itemCardBinding.ivLottery
                val label = itemCardBinding.tvLotteryName
                // posMap turns the adapter position into a ring index. Positions 0, 1 and 2 are
                // ring 0 to 2, then 5→3, 8→4, 7→5, 6→6 and 3→7, so the ring runs clockwise around
                // the border. The centre position 4 maps to 8.
                val i = posMap[modelPosition]
                // Ring index 8 is the centre cell, drawn as the Go button with no prize icon and
                // no highlight.
                if (i != null && i == 8) {
                    root.setBackgroundResource(R.drawable.selector_button_circle_deep_ffc359)
                    icon.hide()
                    label.show()
                    label.text = "Go"
                    label.textSize = 18f
                    label.setTextColor(Color.WHITE)
                    divider.hide()
                } else {
                    root.setBackgroundResource(R.drawable.shape_circle_deep_1a_ffc359)
                    icon.show()
                    // Status 0 shows the small diamond, and any other status shows the large one.
                    if (dataModel.status == 0) {
                        icon.setImageResource(R.drawable.live_icon_lucky_little_diamond)
                    } else {
                        icon.setImageResource(R.drawable.live_icon_lucky_big_diamond)
                    }
                    label.show()
                    label.text = dataModel.name
                    label.textSize = 12f
                    label.setTextColor(Color.parseColor("#CCFF9100"))
                    // Only the cell whose ring index equals selectPosition shows the highlight
                    // view.
                    divider.visibility = if (i != null && selectPosition == i) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }

        dataList.clear()
        // Even positions get status 0 named "5", and odd positions get status 1 named "10".
        // Position 4 is even but is drawn as the Go cell.
        for (i in 0 until 9) {
            if (i % 2 == 0) {
                val bean = WatchLotteryBean(0, "5")
                dataList.add(bean)
            } else {
                val bean = WatchLotteryBean(1, "10")
                dataList.add(bean)
            }
        }
        viewBinding.lotteryView.bindingAdapter.models = dataList
        viewBinding.actionText.setOnClick {
            // The upper bound is exclusive, so the drawn ring index is from 0 to 6.
            startLottery(Random.nextInt(0, 7))
        }
    }

    /**
     * 初始化抽奖动画
     */
    private fun initAnimator() {
        // Four seconds with accelerate-decelerate easing, so the highlight speeds up and then
        // slows before it stops.
        animator.duration = 4000
        // This is only the initial range. startLottery resets it with the drawn index before each
        // run.
        animator.setIntValues(0, mLuckyIndex + 32)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            // Adding 32 (four laps of 8) makes the final value land on the drawn index under % 8.
            // For example, index 5 ends at 37, and 37 % 8 = 5. Frames sample the value, so the
            // highlight can jump over cells.
            setSelectionPosition(animatedValue % 8)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Re-applies the drawn index so the highlight ends on the prize cell.
                setSelectionPosition(mLuckyIndex)
                // The prize is read from the adapter position that reversePosition gives for the
                // drawn ring index.
                val data = viewBinding.lotteryView.bindingAdapter.getModel<WatchLotteryBean>(
                    reversePosition(mLuckyIndex)
                )
                // Clears the guard at once, before the one-second delay.
                lotteryStatus = 0
                // After one second the win dialog is shown only if an activity is still attached.
                // The sheet is dismissed either way, allowing state loss because this runs from a
                // posted callback.
                viewBinding.lotteryView.postDelayed({
                    val activity = activity
                    if (activity != null) {
                        val watchLotteryWinDialogFragment = WatchLotteryWinDialogFragment()
                        val bundle = Bundle()
                        // This key matches WATCH_LOTTERY in WatchLotteryWinDialogFragment.
                        bundle.putParcelable("watchLotteryBean", data)
                        watchLotteryWinDialogFragment.arguments = bundle
                        watchLotteryWinDialogFragment.show(
                            activity.supportFragmentManager,
                            "WatchLotteryWinDialogFragment"
                        )
                    }
                    dismissAllowingStateLoss()
                }, 1000L)
            }
        })
    }

    /**
     * @param i
     * 根据位置开始抽奖
     */
    private fun startLottery(i: Int) {
        // Taps are ignored while a draw runs. onAnimationEnd or onDestroyView sets lotteryStatus
        // back to 0.
        if (lotteryStatus == 0) {
            this.mLuckyIndex = i
            animator.setIntValues(0, mLuckyIndex + 32)
            animator.start()
            lotteryStatus = 1
        }
    }

    /**
     * 设置当前的选择位置
     */
    fun setSelectionPosition(i: Int) {
        val lastSelectPosition = selectPosition
        selectPosition = i
        // The first call redraws the whole grid because there is no previous cell. Later calls
        // redraw only the old and new cells, which moves the highlight.
        if (lastSelectPosition != -1) {
            viewBinding.lotteryView.bindingAdapter.notifyItemChanged(reversePosition(lastSelectPosition))
        } else {
            viewBinding.lotteryView.bindingAdapter.notifyDataSetChanged()
        }
        viewBinding.lotteryView.bindingAdapter.notifyItemChanged(reversePosition(selectPosition))
    }

    /**
     * @param i
     * @return
     * 根据值获取位置
     */
    private fun reversePosition(i: Int): Int {
        // Linear search of the nine entries for the adapter position holding ring index i. For
        // example, 4 returns 8, and a value not in posMap gives -1.
        for ((key, value) in posMap) {
            if (value == i) {
                return key
            }
        }
        return -1
    }
}
