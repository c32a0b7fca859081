/*
 * Bottom popup that shows a user's avatar and name and lets the anchor approve that user's RTC
 * request. The approve button goes through an AnchorRtcViewModel taken from the hosting activity's
 * view model store, so the popup and the activity share one instance. The popup observes that
 * model's rtcApproveApplyState and either toasts the error or dismisses on success. onCreate must
 * bind the layout before initView and initViewModel run.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import app.binding.ProfileItemBinding
import com.lxj.xpopup.core.BottomPopupView
import retrofit2.HttpException
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel
import java.net.UnknownHostException

class LiveUserRtcRequestLinkPopup(
    context: Context,
    var user: SimpleUserBean
) : BottomPopupView(context) {

    /**
     * Every lambda casts context to ComponentActivity, so the popup must be built with an activity
     * context; any other Context fails with a ClassCastException when the model is first used.
     */
    private val mAnchorRtcViewModel: AnchorRtcViewModel by ViewModelLazy(
        AnchorRtcViewModel::class,
        {(context as ComponentActivity).viewModelStore},
        {(context as ComponentActivity).defaultViewModelProviderFactory},
        {(context as ComponentActivity).defaultViewModelCreationExtras}
    )

    lateinit var mViewBinding: ProfileItemBinding

    private fun initView() {
        mViewBinding.avatar.setAvatar(user.avatar)
        mViewBinding.textView.text = user.name
        mViewBinding.imageView.setOnClickListener { dismiss() }
        mViewBinding.button.setOnClickListener {
            // While callingFlag is set, one or more entries in callingList is enough to refuse the
            // approval with a toast and skip the request.
            if(mAnchorRtcViewModel.callingFlag && mAnchorRtcViewModel.callingList.size >=1){
                Toast.makeText(context,context.getString(R.string.rtc_invite_out_max),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mAnchorRtcViewModel.rtcApproveApply(user.uid)
        }
    }

    private fun initViewModel() {
        mAnchorRtcViewModel.rtcApproveApplyState.observeData(this, this::onRtcApproveApplyState)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_live_user_call_us
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = ProfileItemBinding.bind(popupImplView)
        initView()
        initViewModel()
    }

fun onRtcApproveApplyState(state: ResultState<*>) {
    when {
        // The error branch is tested first, so a state carrying an error is never treated as
        // success even if its status is SUCCESS.
        state.error != null -> {
            val message = when (state.error) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> state.error!!.message
            }
            context?.let {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }
        }
        state.status == ResultState.Status.SUCCESS -> {
            dismiss()
        }
    }
}
}
