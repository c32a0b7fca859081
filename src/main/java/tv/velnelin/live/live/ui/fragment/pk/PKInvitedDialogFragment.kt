/*
 * Shows a non-cancelable dialog that slides in a card with the avatar and name from a PKInviteInfo
 * passed in the arguments, then counts down eight seconds on the reject button before sending the
 * reject response automatically. The countdown, the reject button and the accept button all end in
 * respondToInvite on the activity-scoped AnchorPkViewModel and disable both buttons. The dialog
 * closes only when pkInviteResponseState later reports success. On an error it shows a toast and
 * re-enables the buttons. onCreate must load mData first, because every response path does nothing
 * while mData is null.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.UserCardBinding7
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.pk.PKInviteInfo
import tv.velnelin.live.live.ui.fragment.BundleExtractors
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class PKInvitedDialogFragment : BaseDialogFragment(R.layout.user_card_binding_7) {
    private val mViewBinding by FragmentViewBinding(UserCardBinding7::class.java, this)
    private val mViewModel by activityViewModels<AnchorPkViewModel>()

    /**
     * Holds the running countdown so that either button can cancel it and stop a second, automatic
     * response. It stays null until the slide-in animation ends, and the safe-call cancel then
     * does nothing.
     */
    private var rejectCountDownJob : Job?=null

    var mData:PKInviteInfo ?=null
    private fun initViewModel(){
        // The ViewModel is shared with the activity, so the response state can come from any
        // request made through it, not only this dialog's.
        mViewModel.pkInviteResponseState.observeData(this@PKInvitedDialogFragment,::onPKInviteResponseState)
    }

    /**
     * Trace with 8000: the label shows 8s, then 7s down to 0s after eight one-second ticks, and
     * then the reject response is sent. Integer division floors the seconds. The coroutine is tied
     * to lifecycleScope, so it stops if the fragment is destroyed.
     */
    private fun startRejectCountDown(duration:Long){
        rejectCountDownJob = lifecycleScope.launch{
            var remainingTime = duration
            mViewBinding.name.text = getString(R.string.live_reject) +" ${remainingTime / 1000}s"
            while (remainingTime > 0){
                delay(1000)
                remainingTime -= 1000
                mViewBinding.name.text =  getString(R.string.live_reject) + " ${remainingTime/1000}s"
            }
            mData?.let{
                val id = it.id
                mViewBinding.name.isEnabled = false
                mViewBinding.button.isEnabled = false
                mViewBinding.name.text = getString(R.string.live_reject)
                mViewModel.respondToInvite(it,1)
            }
        }
    }
    /**
     * A non-loading state without an error and without SUCCESS only hides the loading popup and
     * leaves the dialog open.
     */
    private fun onPKInviteResponseState(state: ResultState<*>){
        if(state.isLoading){
            context?.run { LoadingPopup.show(this) }
        } else {
            LoadingPopup.dismissDelayed()
            state.error?.let {th ->
                val error = when(th){
                    is HttpException -> "network failure"
                    is UnknownHostException -> "network failure"
                    else -> th.message
                }
                context?.let { Toast.makeText(it, error, Toast.LENGTH_SHORT).show() }
                // Re-enabling both buttons lets the user respond again after a failed request. If
                // the countdown had already finished, no new countdown starts.
                mViewBinding.name.isEnabled = true
                mViewBinding.button.isEnabled = true
            }?:run {if(state.status == ResultState.Status.SUCCESS) dismissAllowingStateLoss()
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes the dismissal on to the listener from BaseDialogFragment, if one is set, after
        // the base handling runs.
        mOnDismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists once the dialog has started, so the dim, background and full-width
        // layout are applied here.
        val params = dialog?.window?.attributes
        params?.dimAmount = 0f
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val width = ViewGroup.LayoutParams.MATCH_PARENT // 使用屏幕宽度
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, mData stays null and no response can ever be sent.
        arguments?.run {
            mData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.getPkInviteInfo(this) as PKInviteInfo?
            } else {
                getParcelable(ARG_DATA) as PKInviteInfo?
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        // 禁用点击外部区域取消对话框
        dialog?.setCancelable(false)
        // With cancelling turned off, the dialog can only be closed by a successful response.
        dialog?.setCanceledOnTouchOutside(false)

        mData?.let {
            val user = it.userInfo
            user?.run {
                mViewBinding.avatar.setAvatar(avatar)
                mViewBinding.subtitle.text = name
            }
        }

        mViewBinding.name.setOnClick{ onRejectClick() }
        mViewBinding.button.setOnClick{ onAcceptClick() }
        // The card moves from -1000 px to its laid-out position in 250 ms.
        val layoutAnimator = ObjectAnimator.ofFloat(mViewBinding.card, "translationX", -1000f, 0f)
        layoutAnimator.duration = 250
        layoutAnimator.interpolator = AccelerateDecelerateInterpolator()
        layoutAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                mViewBinding.button.show()
                mViewBinding.name.show()
                // The buttons appear and the countdown begins only after the card has finished
                // sliding in.
                startRejectCountDown(8000);
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        layoutAnimator.start()
    }


    private fun onRejectClick(){
        mData?.let {
            val id = it.id
            // The countdown is cancelled first, so its own rejection cannot follow this one.
            rejectCountDownJob?.cancel()
            mViewBinding.name.text = getString(R.string.live_reject)
            mViewBinding.name.isEnabled = false
            mViewBinding.button.isEnabled = false
            // This passes the same value, 1, that the countdown sends when it runs out.
            mViewModel.respondToInvite(it,1)
            //不在此处关闭弹窗，等响应结果回来再关闭
            }
    }

    private fun onAcceptClick(){
        mData?.let{
            val id = it.id
            rejectCountDownJob?.cancel()
            mViewBinding.name.text = getString(R.string.live_reject)
            mViewBinding.name.isEnabled = false
            mViewBinding.button.isEnabled = false
            // Accepting passes 0, where both reject paths pass 1.
            mViewModel.respondToInvite(it,0)

        }
    }

    companion object {
        private const val ARG_DATA = "arg_data"
        @JvmStatic
        fun newInstance(data: PKInviteInfo) : PKInvitedDialogFragment{
            val fragment = PKInvitedDialogFragment()
            val  argument  = Bundle()
            // Stored under ARG_DATA so that onCreate can read it back, including after the
            // fragment is recreated.
            argument.putParcelable(ARG_DATA,data)
            fragment.arguments = argument
            return fragment
        }

        // Static forms of the two button clicks, for PKInvitedDialogSupplier.
        @JvmStatic
        fun onRejectClick(owner: PKInvitedDialogFragment): Unit? = owner.onRejectClick()

        /**
         * Delegates to the private instance method, so the same null check on mData and the same
         * button disabling apply.
         */
        @JvmStatic
        fun onAcceptClick(owner: PKInvitedDialogFragment): Unit? = owner.onAcceptClick()
    }
}
