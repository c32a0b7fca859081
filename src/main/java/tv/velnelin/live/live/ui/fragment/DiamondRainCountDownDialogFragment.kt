/*
 * Plays a full-screen countdown before the diamond rain itself, and back press or outside taps
 * cannot close it meanwhile. onCreate reads the DiamondActivityInfo stored under diamondInfo.
 * onViewCreated attaches an end listener to firstAnimation and starts both animations in a later
 * main-thread message. When firstAnimation ends, DiamondRainDialogFragment gets the same info
 * under the same key on the parent fragment manager, and this dialog dismisses itself.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.DiamondActivityInfo
import tv.velnelin.live.live.databinding.LiveFragmentDiamondRainCountDownBinding

/**
 * 红包下落的弹窗
 * */
class DiamondRainCountDownDialogFragment : BaseDialogFragment(R.layout.live_fragment_diamond_rain_count_down) {
    private val viewBinding: LiveFragmentDiamondRainCountDownBinding by FragmentViewBinding(
        LiveFragmentDiamondRainCountDownBinding::class.java,
        this
    )

    /**
     * Null when the arguments lack the key; the flow then still ends in dismiss but opens no rain
     * dialog.
     */
    private var currentDiamondData: DiamondActivityInfo? = null

    companion object {
        private const val ARG_DIAMOND_INFO = "diamondInfo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            currentDiamondData = it.getParcelable(ARG_DIAMOND_INFO)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.firstAnimation.cancelAnimation()
        viewBinding.secondAnimation.cancelAnimation()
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
        // Only firstAnimation's end moves the flow on. secondAnimation plays alongside it, and its
        // end is not observed. The listener comes first, and the animations start after this
        // transaction: with system animations off and the composition already cached, the
        // animation ends within playAnimation, and its end shows the next dialog.
        viewBinding.firstAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // show runs before dismiss, so the rain dialog is added to the parent manager while
            // this one still exists; dismiss runs even when the info is null.
            override fun onAnimationEnd(animation: Animator) {
                val currentData = currentDiamondData

                if (currentData != null) {
                    DiamondRainDialogFragment().apply {
                        arguments = Bundle().apply { putParcelable("diamondInfo", currentData) }
                        show(this@DiamondRainCountDownDialogFragment.parentFragmentManager, DiamondRainDialogFragment::class.java.simpleName)
                    }
                }
                dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        Handler(Looper.getMainLooper()).post {
            // The posted block can run after the view is gone, for example if the dialog was
            // dismissed first, so the animations start only while a view exists.
            if (this.view != null) {
                viewBinding.firstAnimation.playAnimation()
                viewBinding.secondAnimation.playAnimation()
            }
        }


    }


}
