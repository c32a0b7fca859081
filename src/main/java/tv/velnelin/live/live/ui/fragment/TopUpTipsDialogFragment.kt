/*
 * Shows a first top-up prompt that cannot be dismissed for about ten seconds and then reveals a
 * close button. newInstance stores the deposit URL in the arguments, and onCreate reads it back.
 * initView builds the tip text with an inline diamond image, starts the countdown, and wires up
 * the close and top-up buttons, while onDestroyView stops the countdown.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentTopUpTipsDialogBinding

class TopUpTipsDialogFragment : BaseDialogFragment(R.layout.live_fragment_top_up_tips_dialog) {

    companion object {

        private const val ARG_FIRSDEPOSIT_URL = "firsDepositUrl"

        @JvmStatic
        fun newInstance(firsDepositUrl: String): TopUpTipsDialogFragment {
            return TopUpTipsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FIRSDEPOSIT_URL, firsDepositUrl)
                }
            }
        }
    }

    private var mFirstDepositUrl: String? = null

    private val mViewBinding by viewbind<LiveFragmentTopUpTipsDialogBinding>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mFirstDepositUrl = it.getString(ARG_FIRSDEPOSIT_URL)
        }
    }

    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 原始字符串
        val text = resources.getString(R.string.your_first_top_up_is_the_fourth_working39)

        // 创建SpannableString对象
        val spannableString = SpannableString(text)

        // 获取"1M"的起始和结束索引
        val startIndex = text.indexOf("1M")
        // The image span covers only the single character right after "1M": if "1M" starts at
        // index 4, the span is [6, 7), so that character is drawn as the diamond drawable.
        val endIndex = startIndex + "1M".length

        context?.let { ctx ->
            val drawable = ContextCompat.getDrawable(ctx, R.drawable.first_recharge_diamond)
            val imageSpan = ImageSpan(drawable!!)
            // 设置ImageSpan，替换"1M"之后的一个字符
            spannableString.setSpan(imageSpan, startIndex + 2, endIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // 设置SpannableString到TextView
            mViewBinding.tvTips.text = spannableString
        }

        // Setting the base 10000 ms in the future makes base minus now count down from 10 seconds
        // instead of the usual count up.
        mViewBinding.chronometer.base = SystemClock.elapsedRealtime() + 10000
        mViewBinding.chronometer.format = "%ss"

        // 设置计时监听器
        mViewBinding.chronometer.setOnChronometerTickListener { chronometer ->
            val remain = chronometer.base - SystemClock.elapsedRealtime()
            // This replaces the Chronometer's own formatted text on each tick, so the display
            // shows whole seconds left, rounded down: 9500 ms remaining shows 9s.
            mViewBinding.chronometer.text = "${remain / 1000}s"
            // 判断倒计时是否结束
            if (remain <= 0) {
                mViewBinding.chronometer.stop()
                mViewBinding.chronometer.hide()
                mViewBinding.ivClose.show()
            }
        }

        mViewBinding.chronometer.start()

        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mViewBinding.btnTopUp.setOnClickListener {
            // If the URL or the activity is missing, the button does nothing; otherwise the web
            // dialog opens on the activity's fragment manager and this prompt stays open beneath
            // it.
            mFirstDepositUrl?.let { url ->
                activity?.let {
                    val dialog = LiveWebViewBottomDialogFragment.create(url, null, true, false)
                    dialog.show(it.supportFragmentManager, "liveWebViewDialog")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroyView() {
        mViewBinding.chronometer.stop() // 确保在Fragment销毁时停止计时
        super.onDestroyView()
    }
}
