/*
 * Shows the outcome of a diamond box grab in a small dialog that back press and outside taps
 * cannot close. create packs every input into the arguments bundle, onCreate copies them into
 * fields, and onViewCreated uses the type to fill the texts and show or hide the views. Each
 * closing button posts a (status, diamonds) pair on the liveDiamondBoxStatus channel before
 * dismissing, and one of them also opens the recharge dialog. textOne instead hands the live, box,
 * status and diamond values to the list dialog and posts nothing.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentDiamondBoxResultBinding

/**
 * 钻石宝箱结果弹窗
 * */
class DiamondBoxResultDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_box_result) {
    private val viewBinding: LiveFragmentDiamondBoxResultBinding by FragmentViewBinding(
        LiveFragmentDiamondBoxResultBinding::class.java,
        this
    )

    /** 当前类型 **/
    private var currentType: Int = TYPE_WIN

    /** 直播间id **/
    private var liveId: Int = 0

    /** 宝箱id **/
    private var redPacketId: Int = 0

    /** 钻石数 **/
    private var receivedDiamonds: Int = 0

    /** 是否是抢到钻石的人 **/
    private var isMe: Boolean = false

    /** 当前状态 **/
    private var currentStatus: Int = -1

    /** 是否已领取 **/
    private var received = false

    companion object {
        /**
         * 领取到了红包
         * */
        const val TYPE_WIN = 0

        /**
         * 未中奖
         * */
        const val TYPE_NOT_WIN = 1

        /**
         * 没有权限
         * */
        const val TYPE_NOT_PERMISSION = 2

        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_RED_PACKER_ID = "redPacketId"
        private const val ARG_TYPE = "type"
        private const val ARG_IS_ME = "isMe"
        private const val ARG_DIAMONDS = "diamonds"
        private const val ARG_STATUS = "status"
        private const val ARG_RECEIVED = "received"

        /**
         * Puts all inputs into arguments rather than constructor fields, because the framework
         * keeps arguments when it recreates the fragment; onCreate reads them back. For example
         * create(TYPE_NOT_WIN, 5, 9, 0, false) stores status -1 and received false from the
         * defaults.
         */
        fun create(
            type: Int,
            liveId: Int,
            redPacketId: Int,
            diamonds: Int,
            isMe: Boolean,
            status: Int = -1,
            received: Boolean = false
        ): DiamondBoxResultDialogFragment {
            val dialog = DiamondBoxResultDialogFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, type)
            bundle.putInt(ARG_LIVE_ID, liveId)
            bundle.putInt(ARG_RED_PACKER_ID, redPacketId)
            bundle.putInt(ARG_DIAMONDS, diamonds)
            bundle.putBoolean(ARG_IS_ME, isMe)
            bundle.putInt(ARG_STATUS, status)
            bundle.putBoolean(ARG_RECEIVED, received)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its initial value, so the dialog shows a win with 0
        // diamonds.
        arguments?.let {
            currentType = it.getInt(ARG_TYPE, TYPE_WIN)
            liveId = it.getInt(ARG_LIVE_ID, 0)
            redPacketId = it.getInt(ARG_RED_PACKER_ID, 0)
            receivedDiamonds = it.getInt(ARG_DIAMONDS, 0)
            isMe = it.getBoolean(ARG_IS_ME, false)
            currentStatus = it.getInt(ARG_STATUS, -1)
            received = it.getBoolean(ARG_RECEIVED)
        }
    }

    override fun onStart() {
        super.onStart()
        // These settings run in onStart, after the dialog exists, so they apply to the shown
        // window; with cancelling off, the buttons below are the usual way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            //设置dialog的背景
            setBackgroundDrawableResource(android.R.color.transparent)
            //设置宽度
            setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.textThree.setOnClickListener {
            // The pair is posted before dismiss, so observers get the status and diamond count
            // even when the user only closes the dialog.
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                .post(Pair(currentStatus,receivedDiamonds))
            dismiss()
        }
        viewBinding.textFour.setOnClickListener {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                .post(Pair(currentStatus,receivedDiamonds))
            dismiss()
        }
        //充值
        viewBinding.textSix.setOnClickListener {
            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                .post(Pair(currentStatus,receivedDiamonds))
            // The host context is cast to FragmentActivity to reach its fragment manager, and the
            // recharge dialog is shown there before this dialog closes.
            context?.let {
                LiveRechargeDialogFragment().show(
                    ( it as FragmentActivity).supportFragmentManager,
                    LiveRechargeDialogFragment::class.java.simpleName
                )
            }
            dismiss()
        }
        // A type other than the three constants matches no branch and leaves the views as the
        // layout declares them.
        if (currentType == TYPE_WIN) {
            //恭喜抢到红包
            viewBinding.imageOne.show()
            if (isMe) {
                //是我抢到的
                viewBinding.textFive.text = getString(R.string.diamond_box_result_win3)
                viewBinding.textThree.text = getString(R.string.ok)

            } else {
                viewBinding.textFive.text = getString(R.string.diamond_box_result_win)
                // For someone else's win, an already received box shows OK and any other shows the
                // recharge text; the click handler set above is the same for both labels.
                viewBinding.textThree.text = getString(if (received) R.string.ok else R.string.diamond_box_recharge)
            }

            viewBinding.textTwo.text = getString(R.string.diamond_box_result_win2)
            viewBinding.textTwo.setTextColor(Color.parseColor("#76737E"))
            // The count gets a trailing space, so 120 is shown as "120 ".
            viewBinding.textImage.text = "$receivedDiamonds "
            viewBinding.textImage.show()
            viewBinding.textThree.show()
            viewBinding.group.hide()

        } else if (currentType == TYPE_NOT_WIN) {
            //未中奖
            viewBinding.imageOne.hide()
            viewBinding.textFive.text = getString(R.string.diamond_box_result_failed)
            viewBinding.textTwo.text = getString(R.string.diamond_box_result_failed2)
            viewBinding.textTwo.setTextColor(Color.parseColor("#1B1724"))
            viewBinding.textImage.hide()
            viewBinding.textThree.text = getString(R.string.ok)
            viewBinding.textThree.show()
            viewBinding.group.hide()

        } else if (currentType == TYPE_NOT_PERMISSION) {
            //没有权限
            viewBinding.imageOne.hide()
            viewBinding.textFive.text = getString(R.string.diamond_box_result_level)
            viewBinding.textTwo.setTextColor(Color.parseColor("#1B1724"))
            // The span colors characters 11 through 14 of the localized string, so each
            // translation must be at least 15 characters long or setSpan throws;
            // INCLUSIVE_EXCLUSIVE lets text inserted at index 11 take the color too.
            val spannableString = SpannableString(getString(R.string.diamond_box_result_level2))
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF0000")),
                11,
                15,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewBinding.textTwo.text = spannableString
            viewBinding.textImage.hide()
            viewBinding.textThree.invisible()
            viewBinding.group.show()

        }


        //抢到钻石列表
        viewBinding.textOne.setOnClickListener {
            // Unlike the other buttons, this one posts no event; the list dialog is shown on the
            // parent fragment manager before this one is dismissed and gets the diamond count
            // under ReceivedDiamonds beside the shared keys.
            DiamondBoxResultListDialogFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_LIVE_ID, liveId)
                bundle.putInt(ARG_RED_PACKER_ID, redPacketId)
                bundle.putInt(ARG_STATUS, currentStatus)
                bundle.putInt("ReceivedDiamonds", receivedDiamonds)
                arguments = bundle
            }.show(parentFragmentManager, DiamondBoxResultListDialogFragment::class.java.simpleName)
            dismiss()
        }


    }

}
