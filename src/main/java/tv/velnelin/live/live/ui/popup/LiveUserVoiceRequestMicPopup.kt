/*
 * Bottom popup that shows a user's avatar and name and lets the host agree to that user's seat
 * request, identified by requestId. Agreeing goes through an AnchorVoiceRoomViewModel scoped to
 * the hosting activity, and the popup observes that model's seatApplyState. An error is toasted,
 * while success shows a confirmation toast and closes the popup. The binding is set in onCreate
 * before the listeners and the observer are attached.
 */
package tv.velnelin.live.live.ui.popup

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import app.binding.UserRowBinding
import com.lxj.xpopup.core.BottomPopupView
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.ui.vm.AnchorVoiceRoomViewModel

class LiveUserVoiceRequestMicPopup(
    context: Context,
    var user: SimpleUserBean,
    val requestId: Int
) : BottomPopupView(context) {
    lateinit var mViewBinding: UserRowBinding
    
    /**
     * Shared with the hosting activity through its view model store; the casts require the popup
     * to be created with a ComponentActivity context.
     */
    private val mVoiceRoomViewModel: AnchorVoiceRoomViewModel by ViewModelLazy(
        AnchorVoiceRoomViewModel::class,
        {(context as ComponentActivity).viewModelStore},
        {(context as ComponentActivity).defaultViewModelProviderFactory},
        {(context as ComponentActivity).defaultViewModelCreationExtras}
    )

    private fun initView() {
        // 设置用户头像
        mViewBinding.avatar.setAvatar(user.avatar)
        
        // 设置用户名
        mViewBinding.textView.text = user.name
        
        // 设置取消按钮点击事件
        mViewBinding.imageView.setOnClickListener { dismiss() }
        
        // 设置同意按钮点击事件
        mViewBinding.button.setOnClickListener { 
            // 同意用户的上麦请求
            mVoiceRoomViewModel.handleSeatApply( requestId, "agree")
        }
    }
    
    private fun initViewModel() {
        // 观察申请状态
        mVoiceRoomViewModel.seatApplyState.observeData(this, this::onHandleApplyState)
    }

    private fun onHandleApplyState(state: ResultState<*>) {
        when {
            state.error != null -> {
                // A null error message falls back to a fixed text, so the toast always has
                // something to show.
                val message = state.error?.message ?: "Operation failed"
                context?.let {
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }
            }
            // Errors are checked first; only an error-free SUCCESS state toasts the confirmation
            // and dismisses.
            state.status == ResultState.Status.SUCCESS -> {
                context?.let {
                    Toast.makeText(it, R.string.seat_apply_state2, Toast.LENGTH_SHORT).show()
                }
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_live_user_voice_room_call_us
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = UserRowBinding.bind(popupImplView)
        initView()
        initViewModel()
    }

    companion object {
        /** Static forms LiveUserVoiceRequestMicPopupClickListener calls for cancel and agree. */
        @JvmStatic fun onCancelClick(popup: LiveUserVoiceRequestMicPopup, view: android.view.View?) = popup.dismiss()
        /**
         * Repeats the agree listener from initView, so a change to the agree request has to be
         * made in both places.
         */
        @JvmStatic fun onAgreeClick(popup: LiveUserVoiceRequestMicPopup, view: android.view.View?) =
            popup.mVoiceRoomViewModel.handleSeatApply(popup.requestId, "agree")
    }
}
