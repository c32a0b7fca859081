/*
 * Shows a lottery dialog built from one LotteryInfo passed in the fragment arguments. onCreate
 * reads that object and takes its nested lotteryInfo as the last draw result, and then initView
 * fills the views from both fields. The lucky numbers are grouped by mergeList into balls with
 * repeat counts, and the last result fills a four-cell reward grid. A single action button either
 * opens the info's url, as a popup or a web view screen, or just closes the dialog.
 */
package tv.velnelin.live.common.ui.fragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.decimalFormat
import tv.velnelin.live.base.ktx.dp2px
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.R
import tv.velnelin.live.common.bean.Awards
import tv.velnelin.live.common.bean.GroupedLotteryNumber
import tv.velnelin.live.common.bean.LotteryInfo
import tv.velnelin.live.common.bean.LotteryNumber
import tv.velnelin.live.common.bean.LotteryResultInfo
import tv.velnelin.live.common.databinding.CommonFragmentLotteryLuckyNumberBinding
import tv.velnelin.live.common.databinding.CommonLotteryBallLayoutBinding
import tv.velnelin.live.common.databinding.CommonLotteryRewardItemLayoutBinding
import tv.velnelin.live.common.interfaces.IWebviewPopupService

/**
 * Holds its data only in the two nullable fields, so every view step checks for null before
 * showing its section.
 */
class LotteryLuckyNumberDialogFragment : BaseDialogFragment(R.layout.common_fragment_lottery_lucky_number) {

    companion object {
        // Static forms of the click lambdas (LotteryLuckyNumberAction).
        @JvmStatic fun dismissDialog(f: LotteryLuckyNumberDialogFragment): Any = f.mViewBinding.btnClose.callOnClick()
        /**
         * Runs the same action listener as a tap on btnAction, which opens the url when one is set
         * and then dismisses.
         */
        @JvmStatic fun openWebOrDismiss(f: LotteryLuckyNumberDialogFragment): Any = f.mViewBinding.btnAction.callOnClick()
        private const val ARG_LOTTERY_INFO = "lotteryInfo"
        
        /**
         * Keeps the info in the arguments Bundle, which onCreate reads back, so a recreated
         * fragment gets the same data.
         */
        @JvmStatic
        fun newInstance(lotteryInfo: LotteryInfo): LotteryLuckyNumberDialogFragment {
            return LotteryLuckyNumberDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LOTTERY_INFO, lotteryInfo)
                }
            }
        }
    }

    private val mViewBinding: CommonFragmentLotteryLuckyNumberBinding by viewbind()
    private var mLotteryInfo: LotteryInfo? = null
    /**
     * Nothing in this class sets this except onCreate, which copies it from
     * mLotteryInfo.lotteryInfo.
     */
    private var mLotteryResultInfo: LotteryResultInfo? = null

    /**
     * Reads the fields that onCreate filled; with both null, the title is blank and neither data
     * section is shown by this method.
     */
    override fun initView() {
        mViewBinding.btnClose.setOnClick {
            dismissAllowingStateLoss()
        }

        val rvNumbers = mViewBinding.rvNumbers
        // Centered chips, at most 5 balls per row
        val manager = ChipsLayoutManager.newBuilder(rvNumbers.context)
            .setMaxViewsInRow(5)
            .setGravityResolver(CenterGravityResolver())
            .setOrientation(1)
            .setRowStrategy(6)
            .withLastRow(true)
            .build()
        rvNumbers.layoutManager = manager
        rvNumbers.addItemDecoration(SpacingItemDecoration(dp2px(4f).toInt(), dp2px(4f).toInt()))
        rvNumbers.setup {
            addType<GroupedLotteryNumber>(R.layout.common_lottery_ball_layout)
            onBind {
                val model = getModel<GroupedLotteryNumber>()
                val dynamicBinding = getBinding<CommonLotteryBallLayoutBinding>()

                // Both "atWill" and "adaptable" balls show an image and a tag instead of text, and
                // they differ only in their drawables. Any other type shows the number text
                // instead.
                when (model.type) {
                    "atWill" -> {
                        dynamicBinding.tvNumber.hide()
                        dynamicBinding.ivBg.show()
                        dynamicBinding.ivTag.show()
                        dynamicBinding.tvCount.hide()
                        dynamicBinding.ivBg.setImageResource(R.drawable.img_lottery_ball)
                        dynamicBinding.ivTag.setImageResource(R.drawable.ic_suiyi)

                    }
                    "adaptable" -> {
                        dynamicBinding.tvNumber.hide()
                        dynamicBinding.ivBg.show()
                        dynamicBinding.ivTag.show()
                        dynamicBinding.tvCount.hide()
                        dynamicBinding.ivBg.setImageResource(R.drawable.img_iottery_ball_maggic)
                        dynamicBinding.ivTag.setImageResource(R.drawable.ic_zishiying)
                    }
                    else -> {
                        dynamicBinding.tvNumber.show()
                        dynamicBinding.ivBg.hide()
                        dynamicBinding.ivTag.hide()
                        dynamicBinding.tvNumber.text = model.number
                        // The badge appears only for repeats: three "07" entries of one type were
                        // merged into one ball with count 3, which shows "3", while count 1 hides
                        // the badge.
                        if (model.count > 1) {
                            dynamicBinding.tvCount.text = model.count.toString()
                            dynamicBinding.tvCount.show()
                        } else {
                            dynamicBinding.tvCount.hide()
                        }
                    }
                }
            }
        }

        // This is null when there is no context, in which case reward rows show no icon.
        val drawable = context?.getDrawable(R.drawable.ic_coin)
        // Four columns match the four-entry topRewards list, so all prizes sit on one row.
        mViewBinding.layoutLastLotteryResult.rvRewards.grid(4, scrollEnabled = false).divider {
            orientation = DividerOrientation.GRID
            setDivider(1)
            setColor(Color.parseColor("#774E97"))
            startVisible = false
            endVisible = false
        }.setup {
            addType<Awards>(R.layout.common_lottery_reward_item_layout)
            onBind {
                val model = getModel<Awards>()
                val dynamicBinding = getBinding<CommonLotteryRewardItemLayoutBinding>()
                // Only positions 0 to 3 get a level label, which covers the fixed four-item list.
                when (modelPosition) {
                    0 -> dynamicBinding.tvLevel.setText(R.string.common_spb_te)
                    1 -> dynamicBinding.tvLevel.setText(R.string.common_spb_yi)
                    2 -> dynamicBinding.tvLevel.setText(R.string.common_spb_sa)
                    3 -> dynamicBinding.tvLevel.setText(R.string.common_spb_si)
                }
                // A zero reward shows "--". Clearing the drawables removes a coin icon that a
                // reused row may still carry.
                if (model.rewards > 0) {
                    dynamicBinding.tvRewards.text = decimalFormat.format(model.rewards)
                    dynamicBinding.tvRewards.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else {
                    dynamicBinding.tvRewards.text = "--"
                    dynamicBinding.tvRewards.setCompoundDrawables(null, null, null, null)
                }
            }
        }

        mViewBinding.tvTitle.text = mLotteryInfo?.title ?: ""
        // The whole last-result block is shown only when a result exists.
        mLotteryResultInfo?.let { resultInfo ->
            val rewardInfo = resultInfo.rewardInfo
            mViewBinding.layoutLastLotteryResult.root.show()
            mViewBinding.layoutLastLotteryResult.tvTitle.text = getString(R.string.swtq_chong_zhi_jiang_xiang_lottery_hao_ma, mLotteryResultInfo?.title)
            mViewBinding.layoutLastLotteryResult.tvNumber.text = mLotteryResultInfo?.number
            // A missing pool or user count shows "0" rather than an empty field.
            mViewBinding.layoutLastLotteryResult.tvPool.text = rewardInfo?.global?.pool?.let { decimalFormat.format(it) } ?: "0"
            mViewBinding.layoutLastLotteryResult.tvRewardUsers.text = rewardInfo?.global?.rewardTotalUsers?.toString() ?: "0"

            // Map rewardInfo to a list containing top1, top2, top3, and top4
            val topRewards = listOf(
                rewardInfo?.top1 ?: Awards(0.0, 0, 0.0, null, null),
                rewardInfo?.top2 ?: Awards(0.0, 0, 0.0, null, null),
                rewardInfo?.top3 ?: Awards(0.0, 0, 0.0, null, null),
                rewardInfo?.top4 ?: Awards(0.0, 0, 0.0, null, null)
            )


            // Any missing top entry was replaced by a zero Awards, so the grid always has four
            // cells, and those cells show "--".
            mViewBinding.layoutLastLotteryResult.rvRewards.models = topRewards
        }

        // An empty numbers list is treated like a null one, so the numbers section is not shown.
        mLotteryInfo?.numbers?.takeIf { it.isNotEmpty() }?.let {
            val numberBeans = mergeList(mLotteryInfo!!.numbers!!)
            mViewBinding.layoutNumbers.show()
            mViewBinding.rvNumbers.models = numberBeans
            mViewBinding.tvSubTitle.text = mLotteryInfo?.subTitle
            mViewBinding.tvMsg.text = mLotteryInfo?.msg
        }

        // Only a null list, not an empty one, together with a result, gets the confirm label.
        // Numbers = [] with a result still gets the other label.
        if (mLotteryInfo?.numbers == null && mLotteryResultInfo != null) {
            mViewBinding.btnAction.text = getString(R.string.common_btn_text_confirm)
        } else {
            mViewBinding.btnAction.text = getString(R.string.swtq_hou_ji_xu_gou_mai_ji_pin)
        }

        // The dialog dismisses after every tap, whether or not a url was opened.
        mViewBinding.btnAction.setOnClick {
            val linkUrl = mLotteryInfo?.url

            if (!linkUrl.isNullOrEmpty()) {
                activity?.let { activity ->
                    val topName = ActivityStack.getTop()?.javaClass?.simpleName

                    // The choice rests on the top activity's simple class name. Those two live
                    // screens get an in-place popup, and any other screen navigates to the web
                    // view route. If the service lookup returns null, nothing opens, but the
                    // dialog still closes.
                    when (topName) {
                        "LiveWatchActivity", "NewLiveActivity" -> {
                            TheRouter.get(IWebviewPopupService::class.java)
                                ?.showWebviewPopup(activity, linkUrl, isCancelable = true)
                        }

                        else -> {
                            TheRouter
                                .build("/module_common/WebViewActivity")
                                .withString("webview_url", linkUrl)
                                .navigation()
                        }
                    }
                }
            }
            dismissAllowingStateLoss()
        }
    }


    /**
     * Groups entries by the (number, type) pair and counts repeats. mutableMapOf keeps insertion
     * order, so groups keep their first-seen order. For [("3",a), ("5",a), ("3",a)] the result is
     * [("3",a,2), ("5",a,1)]. Null numbers or types form their own keys, and an empty input gives
     * an empty list.
     */
    fun mergeList(lotteryNumbers: List<LotteryNumber>): List<GroupedLotteryNumber> {
        val map = mutableMapOf<Pair<String?, String?>, GroupedLotteryNumber>()
        for (item in lotteryNumbers) {
            val key = Pair(item.number, item.type)
            if (key in map) {
                val existing = map[key]!!
                // GroupedLotteryNumber is replaced by a copy with a raised count rather than
                // changed in place.
                map[key] = existing.copy(count = existing.count + 1)
            } else {
                map[key] = GroupedLotteryNumber(item.number, item.type, count = 1)
            }
        }
        return map.values.toList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelable with a class argument exists from API 33, so older devices use the untyped
        // overload.
        arguments?.let { args ->
            mLotteryInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_LOTTERY_INFO, LotteryInfo::class.java)
            } else {
                args.getParcelable<LotteryInfo>(ARG_LOTTERY_INFO)
            }

            // The result info comes only from inside the passed LotteryInfo, which is read here
            // before initView uses it.
            if (mLotteryResultInfo == null && mLotteryInfo?.lotteryInfo != null) {
                mLotteryResultInfo = mLotteryInfo?.lotteryInfo
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // These are set on every start so that back presses and outside taps cannot close the
        // dialog. Only the two buttons dismiss it.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Returns Gravity.CENTER for every position, which centers each ball within its row in the
     * chips layout.
     */
    class CenterGravityResolver : IChildGravityResolver {

        override fun getItemGravity(position: Int): Int {
            return Gravity.CENTER
        }
    }

}
