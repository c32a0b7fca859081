/*
 * Shows a dialog that cannot be cancelled, describing the user's reward lottery chances. It is
 * built from a RewardLotteryInfo that newInstance stores in the arguments, which onCreate reads
 * into mData and initView then puts on screen. Closing only dismisses the dialog. Opening sends
 * the url to the recharge service when the top activity is LiveWatchActivity, or otherwise to the
 * web view route, and then dismisses the dialog.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Build
import android.os.Bundle
import coil.load
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.R
import tv.velnelin.live.common.bean.RewardLotteryInfo
import tv.velnelin.live.common.databinding.CommonFragmentRewardLotteryBinding
import tv.velnelin.live.common.interfaces.IRechareService

class RewardLotteryDialogFragment :
    BaseDialogFragment(R.layout.common_fragment_reward_lottery) {

    companion object {

        const val REWARD_LOTTERY_INFO = "reward_lottery_info"

        @JvmStatic
        fun newInstance(info: RewardLotteryInfo) = RewardLotteryDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(REWARD_LOTTERY_INFO, info)
            }
        }

        /** Static forms of the two click handlers (RewardLotteryFunction). */
        @JvmStatic fun onCloseClicked(f: RewardLotteryDialogFragment): Any = f.onCloseClicked()
        @JvmStatic fun onOpenClicked(f: RewardLotteryDialogFragment): Any = f.onOpenClicked()
    }

    private var mData: RewardLotteryInfo? = null
    private val mViewBinding: CommonFragmentRewardLotteryBinding by viewbind()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments mData stays null, and initView then shows empty title and message with
        // "xnull" as the count.
        val data = arguments ?: return
        // API 33 and later use the typed getParcelable; older versions fall back to the untyped,
        // deprecated form.
        mData = if (Build.VERSION.SDK_INT >= 33) {
            data.getParcelable(REWARD_LOTTERY_INFO, RewardLotteryInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getParcelable(REWARD_LOTTERY_INFO)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set here because the dialog exists by onStart; with back press and outside touch
        // disabled, only the two buttons close it.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun initView() {
        mViewBinding.apply {
            countText.text = mData?.title
            subtitleText.text = mData?.msg
            // For example, chances = 3 is shown as "x3".
            titleText.text = "x${mData?.chances}"
            badgeImage.load(mData?.chanceIcon)
            iconImage.setOnClick { onCloseClicked() }
            actionButton.setOnClick { onOpenClicked() }
        }
    }

    private fun onCloseClicked() {
        dismissAllowingStateLoss()
    }

    // Inside the live room the lottery is shown by the recharge service, elsewhere as a web page.
    private fun onOpenClicked() {
        // With no activity on the stack it returns before dismissing, so the dialog stays open.
        val top = ActivityStack.getTop() ?: return
        val url = mData?.url
        if (url != null) {
            // Matches on the simple class name string, so renaming that activity would send users
            // down the web view path instead.
            if (top.javaClass.simpleName == "LiveWatchActivity") {
                TheRouter.get(IRechareService::class.java)?.showFirstRechareLottery(url, top)
            } else {
                TheRouter.build("/module_common/WebViewActivity").withString("webview_url", url).navigation()
            }
        }
        // Runs even when url is null, so the button then simply closes the dialog.
        dismissAllowingStateLoss()
    }
}
