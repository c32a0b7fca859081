/*
 * Shows a non-cancelable dialog that invites the user to apply as an anchor, with part of its text
 * colored. The AnchorApplyInfo goes into the arguments bundle built by newInstance, is read back
 * in onCreate, and is sent to the host onboarding route when the user confirms. Both buttons
 * dismiss the dialog first; confirm then navigates with request code 1, and the companion offers
 * the same two actions as static methods.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AnchorApplyInfo
import tv.velnelin.live.live.databinding.LiveFragmentAnchorJoinDialogBinding

class AnchorJoinDialogFragment : BaseDialogFragment(R.layout.anchor_join_dialog) {
    private val mViewBinding : LiveFragmentAnchorJoinDialogBinding by FragmentViewBinding(LiveFragmentAnchorJoinDialogBinding::class.java, this)

    /**
     * Null when the fragment was made without the argument; it is then forwarded as null.
     */
    private var mAnchorApplyInfo: AnchorApplyInfo? = null

    companion object{
        const val ARG_ANCHOR_APPLY_INFO = "anchorApplyInfo"

        @JvmStatic
        fun newInstance(info:AnchorApplyInfo):AnchorJoinDialogFragment{
            return AnchorJoinDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ANCHOR_APPLY_INFO,info)
                }
            }
        }

        // Static forms of the cancel and confirm clicks, for AnchorJoinClickListener.
        @JvmStatic
        fun onCloseClick(fragment: AnchorJoinDialogFragment, view: View) = fragment.dismissAllowingStateLoss()

        @JvmStatic
        fun onApplyClick(fragment: AnchorJoinDialogFragment, view: View) {
            fragment.dismissAllowingStateLoss()
            TheRouter.build("/module_live/HostOnboardingActivity")
                .withParcelable("anchor_apply_info", fragment.mAnchorApplyInfo)
                .navigation(fragment.activity, 1)
        }
    }

    override fun initView() {
        // With back presses and outside touches turned off, only the two buttons close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val hint = resources.getString(R.string.wool_live_candidates_apply_text)
        val spannableStringBuilder = SpannableString(hint)
        // The span runs from the phrase to the end of the text. For "Join Woo Live now", start is
        // 5 and characters 5 to 17 are colored. A missing phrase gives -1, and the text stays
        // plain.
        val start = hint.indexOf("Woo Live")
        if(context != null){
            if(start >= 0){
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FE2BFF")),
                    start,
                    hint.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
            mViewBinding.tvContent.text = spannableStringBuilder
        }
        mViewBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.btnConfirm.setOnClickListener {
            dismissAllowingStateLoss()
            TheRouter.build("/module_live/HostOnboardingActivity")
                .withParcelable("anchor_apply_info", mAnchorApplyInfo)
                .navigation(activity, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAnchorApplyInfo = it.getParcelable(ARG_ANCHOR_APPLY_INFO)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the width is set again each time the dialog comes back to the
        // foreground.
        mViewBinding.rootLayout.layoutParams.width = resources.getDimensionPixelOffset(R.dimen.base_360_dp)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
