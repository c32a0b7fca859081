/*
 * Shows a bottom sheet while the viewer's RTC request is pending, with two avatars and an
 * animation, and lets the viewer withdraw the request. onCreate reads mZhuboInfo and the live ID
 * from the arguments, and onCreateView wires the views and the result observer. A confirmed cancel
 * calls rtcCancelApply on the activity-scoped AudienceRtcViewModel. Its cancelApplyResult then
 * drives a loading popup, an error toast, or dismissal of the sheet on success.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentRtcRequestingBinding
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel

class LiveRtcRequestingDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Filled from the arguments in onCreate and used for the second avatar; if it is null,
     * setAvatar receives null.
     */
    private var mZhuboInfo: SimpleUserBean? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so when arguments exist but hold no live ID this
     * becomes 0, not null. It stays null only when there are no arguments at all.
     */
    var mLiveID: Int? = null

    private val mViewBinding by FragmentViewBinding(LiveFragmentRtcRequestingBinding::class.java, this)
    val mAudienceRtcViewModel by activityViewModels<AudienceRtcViewModel>()

    private fun initView() {
        // The first avatar is the logged-in user from UserSession; the second is mZhuboInfo.
        mViewBinding.avatar.setAvatar(UserSession.currentUser?.avatar)

        mViewBinding.secondAvatar.setAvatar(mZhuboInfo?.avatar)

        mViewBinding.textView.setOnClickListener {
            activity?.let {
                ConfirmDialog(it, it.getString(R.string.cancel_rtc_request)).apply {
                    // The cancel request is sent only after the user confirms and only when a live
                    // ID is set; the outcome arrives through cancelApplyResult.
                    setOnButtonClickListener {
                        mLiveID?.let { liveId ->
                            mAudienceRtcViewModel.rtcCancelApply(liveId)
                        }
                    }
                }.show()

            }
        }
    }

    private fun initViewModel() {

        mAudienceRtcViewModel.cancelApplyResult.observeData(this) {
            onRtcCancelApplyStateUpdate(it)
        }
    }

    private fun onRtcCancelApplyStateUpdate(data: ResultState<*>) {
        // Results can arrive after the fragment detaches, and without a context neither the popup
        // nor the toast can be shown.
        if (context == null) return
        if (data.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }
        val error = data.error
        if (error != null) {
            // HTTP errors and unresolved hosts both show the same fixed text; any other error
            // shows its own message, which may be null.
            val msg = when (error) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> error.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else if (data.status == ResultState.Status.SUCCESS) {
            // Dismisses even if state has already been saved, because the result can arrive while
            // the activity is in the background.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            mZhuboInfo = it.getParcelable(ARG_ZHUBO_Info)
            mLiveID = it.getInt(ARG_LIVE_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Views and the observer are wired here, before the root is returned, rather than in
        // onViewCreated.
        initView()
        initViewModel()

        return mViewBinding.root
    }

    override fun onDestroyView() {
        // Stops the animation while the view still exists, before the base class tears it down.
        mViewBinding.animationView.cancelAnimation()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val attr = attributes
            // A dim amount of zero means nothing is darkened behind the sheet.
            attr.dimAmount = 0F
            attributes = attr
        }
    }

    companion object {
        /**
         * These are the argument keys read in onCreate. Callers must store the live ID as an Int
         * and mZhuboInfo as a Parcelable under these exact names.
         */
        private const val ARG_LIVE_ID = "liveId"
        private const val ARG_ZHUBO_Info = "zhuboInfo"
    }
}
