/*
 * Shows a bottom sheet with the current user's avatar and the host's avatar while a voice-seat
 * request is pending, and lets the user cancel it. onCreate reads the host info and live ID from
 * the arguments, and onCreateView binds the views and subscribes to stopMicResult on the
 * activity-scoped AudienceRtcViewModel. Tapping the cancel text only invokes onCancelApply, and
 * the dialog sends no request itself. It then reacts to the result with a loading popup while
 * pending, a toast on error and dismissal on success.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.databinding.LiveDialogVoiceRequestingBinding
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel

class VoiceRequestingDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val ARG_ZHUBO_INFO = "zhuboInfo"
        private const val ARG_LIVE_ID = "liveId"
    }

    private var mZhuboInfo: SimpleUserBean? = null
    private var mLiveID: Int? = null
    /**
     * Set by whoever shows the dialog; while null, tapping the cancel text does nothing.
     */
    var onCancelApply: (() -> Unit)? = null

    /**
     * Activity scope lets the dialog observe the same stopMicResult that the activity's code
     * updates.
     */
    private val mAudienceRtcViewModel by activityViewModels<AudienceRtcViewModel>()
    private val mViewBinding: LiveDialogVoiceRequestingBinding by FragmentViewBinding(
        LiveDialogVoiceRequestingBinding::class.java,
        this
    )

    private fun initView() {
        requestWindowInsets(mViewBinding.root)

        // Set Avatar
        mViewBinding.avatar.setAvatar(UserSession.getCurrentUser()?.avatar)
        mViewBinding.secondAvatar.setAvatar(mZhuboInfo?.avatar)

        mViewBinding.textView.setOnClickListener { onCancelApply?.invoke() }
    }

    private fun initViewModel() {
        mAudienceRtcViewModel.stopMicResult.observeData(this) {
            onVoiceSeatCancelApplyStateUpdate(it)
        }
    }

    private fun onVoiceSeatCancelApplyStateUpdate(event: ResultState<*>) {
        // Results can arrive after the fragment is detached, when requireContext below would
        // throw.
        if (context == null) return
        if (event.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        // Returning here skips the success check, so after an error the dialog stays open.
        event.error?.let {
            Toast.makeText(context, it.message ?: "Cancel apply failed", Toast.LENGTH_SHORT).show()
            return
        }

        if (event.status == Status.SUCCESS) {
            // Tolerates state loss because the result may arrive after the host state has been
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mZhuboInfo = it.getParcelable(ARG_ZHUBO_INFO)
            // If the key is absent, getInt yields 0.
            mLiveID = it.getInt(ARG_LIVE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initViewModel()

        return mViewBinding.root
    }

    override fun onDestroyView() {
        mViewBinding.animationView.cancelAnimation()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val x = this.attributes
            // A dim amount of 0 removes the background shading, and the attributes are assigned
            // back so the window applies the change.
            x.dimAmount = 0f
            this.attributes = x
        }
    }
}
