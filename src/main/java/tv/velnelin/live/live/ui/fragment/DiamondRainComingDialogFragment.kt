/*
 * Shows a full-screen diamond rain prompt built from a DiamondActivityInfo read out of the
 * arguments. image1 posts the info's status, or 1 when there is no info, with 0 diamonds on
 * liveDiamondBoxStatus and closes. image2 first calls UserSession.ensureLoggedIn; when that
 * returns true it posts the same pair and closes, and otherwise it sends the current user to the
 * countdown dialog at level 2 or higher, or to the result dialog below that.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.databinding.LiveFragmentDiamondRainComingBinding

/**
 * 红包下落提示弹窗
 * */
class DiamondRainComingDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_rain_coming) {
    private val viewBinding: LiveFragmentDiamondRainComingBinding by FragmentViewBinding(
        LiveFragmentDiamondRainComingBinding::class.java,
        this
    )

    /**
     * Stays null when the arguments lack the key; image1 then still posts status 1, while image2
     * opens nothing after the login check and leaves this dialog open.
     */
    private var currentDiamondData: DiamondActivityInfo? = null

    companion object {
        /**
         * The countdown dialog reads its info under this same key.
         */
        private const val ARG_DIAMOND_INFO = "diamondInfo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            currentDiamondData = it.getParcelable(ARG_DIAMOND_INFO)
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            //设置dialog的背景
            setBackgroundDrawableResource(android.R.color.transparent)
            //设置宽度
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.image1.setOnClickListener {
            val currentData = currentDiamondData

            LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                .post(Pair(currentData?.status ?: 1,0))
            // dismissAllowingStateLoss lets this close go through even after the activity has
            // saved its state, where dismiss would throw.
            dismissAllowingStateLoss()
        }
        viewBinding.image2.setOnClickListener {
            //检测登录
            if (UserSession.ensureLoggedIn(activity, activity?.intent)){
                LiveEventBus.get<Pair<Int, Int>>("liveDiamondBoxStatus")
                    .post(Pair(currentDiamondData?.status ?: 1,0))
                dismiss()
                return@setOnClickListener
            }

            // Without a current user the click ends here: nothing is posted and the dialog stays
            // open.
            val user = UserSession.getCurrentUser() ?: return@setOnClickListener
            var currentData = currentDiamondData

            if (currentData != null) {
                // For example, a level 1 user gets the result dialog, while level 2 or 3 gets the
                // countdown.
                if (user.level >= 2) {
                    //等级大于等于2级，显示倒计时
                    val fragment = DiamondRainCountDownDialogFragment()
                    fragment.arguments = Bundle().apply {
                        putParcelable(ARG_DIAMOND_INFO, currentData)
                    }
                    fragment.show(parentFragmentManager, DiamondRainCountDownDialogFragment::class.java.simpleName)
                    dismiss()
                } else {
                    //等级不够
                    val fragment = DiamondRainResultDialogFragment.newInstance(2,currentData.liveID,currentData.redPacketId,currentData.diamonds,currentData.status)
                    // This result dialog goes on the activity's fragment manager, while the
                    // countdown above uses parentFragmentManager.
                    fragment.show((context as FragmentActivity).supportFragmentManager, DiamondRainResultDialogFragment::class.java.simpleName)
                    dismiss()
                }
            }
        }
    }
}
