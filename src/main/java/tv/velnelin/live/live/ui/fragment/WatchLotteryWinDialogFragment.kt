/*
 * Shows the result of a watch-lottery draw in a dialog with a transparent window. onCreate reads
 * the WatchLotteryBean that WatchLotteryDialogFragment stores in the arguments, and initView fills
 * the views from it. Status 0 shows the small diamond, the un_lucky text and a line ending in bold
 * text and a diamond icon. Any other status shows the large diamond and hides the received rows.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.utils.CenterAlignImageSpan
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.WatchLotteryBean
import tv.velnelin.live.live.databinding.LiveFragmentWatchLotteryWinBinding

class WatchLotteryWinDialogFragment : BaseDialogFragment(R.layout.info_panel) {

    /**
     * 伴生对象，存储常量
     */
    companion object {
        /**
         * Must match the key WatchLotteryDialogFragment uses when it puts the bean into the
         * bundle.
         */
        private const val WATCH_LOTTERY = "watchLotteryBean"
    }

    //抽奖对象
    private var watchLotteryBean: WatchLotteryBean? = null

    /**
     * 获取视图绑定对象
     */
    private val viewBinding by FragmentViewBinding(LiveFragmentWatchLotteryWinBinding::class.java, this)

    /**
     * 拿到抽奖参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed overload is used. Without arguments the bean stays
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                watchLotteryBean = it.getParcelable(WATCH_LOTTERY, WatchLotteryBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                watchLotteryBean = it.getParcelable(WATCH_LOTTERY)
            }
        }
    }

    /**
     * 设置背景颜色
     */
    override fun onStart() {
        super.onStart()
        // A transparent window background lets only the layout's own shapes show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * 设置显示内容
     */
    override fun initView() {
        super.initView()
        // Nothing is filled in when no bean was passed, so the layout keeps its own content.
        watchLotteryBean?.let {
            viewBinding.text3.text = it.name
            if (it.status == 0) {
                viewBinding.image.setImageResource(R.drawable.live_icon_lucky_little_diamond)
                viewBinding.text2.text = getString(R.string.un_lucky)
                viewBinding.constraint1mDiamonds.show()
                viewBinding.tvYouReceived.show()
                // The line is built as the get string, a space, the bold lucky_total string, and a
                // final space that the icon span covers.
                val spannableStringBuilder = SpannableStringBuilder()
                spannableStringBuilder.append(getString(R.string.get))
                spannableStringBuilder.append(" ")
                val luckyTotal = getString(R.string.lucky_total)
                spannableStringBuilder.append(luckyTotal)
                // The bold span covers only the lucky_total text. With a 3-character get string
                // and a 5-character lucky_total, the builder holds 9 characters and the span runs
                // from 4 to 9.
                spannableStringBuilder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableStringBuilder.length - luckyTotal.length,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(" ")
                // After the second space the builder is 10 characters long, so the image span
                // covers character 9 and draws the diamond icon in place of that space.
                spannableStringBuilder.setSpan(
                    CenterAlignImageSpan(context, R.drawable.icon_diamond_info_panel, 1),
                    spannableStringBuilder.length - 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                viewBinding.text1.text = spannableStringBuilder
            } else {
                viewBinding.image.setImageResource(R.drawable.live_icon_lucky_big_diamond)
                viewBinding.text2.text = getString(R.string.lucky_no_fees)
                // Any non-zero status hides the received rows and shows the no-fees text instead.
                viewBinding.constraint1mDiamonds.hide()
                viewBinding.tvYouReceived.hide()
            }
        }
    }
}
