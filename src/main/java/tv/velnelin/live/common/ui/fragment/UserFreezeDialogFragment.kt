/*
 * Shows a dialog that cannot be cancelled, for a frozen account. Its one button logs the user out
 * of the Tencent IM service and the local UserSession, opens the OAuth login screen, then closes
 * the dialog and its host activity. The IM logout result only reaches LogoutCallback, which just
 * logs it.
 */
package tv.velnelin.live.common.ui.fragment

import android.util.Log
import com.hi.dhl.binding.viewbind
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.therouter.TheRouter
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentUserFreezeDialogBinding
import tv.velnelin.live.common.repo.UserSession

class UserFreezeDialogFragment : BaseDialogFragment(R.layout.common_fragment_user_freeze_dialog) {

    companion object {
        @JvmStatic
        fun newInstance() = UserFreezeDialogFragment()
    }

    private val mViewBinding: CommonFragmentUserFreezeDialogBinding by viewbind()

    override fun initView() {
        mViewBinding.textButton.setOnClickListener {
            // The steps after this run without waiting for the IM logout callback.
            logout()
            UserSession.logout()
            val builder = TheRouter.build("/module_login/OauthLoginActivity")
            builder.navigation()
            dismissAllowingStateLoss()
            // Finishing the host activity after navigating means the frozen screen is not left
            // behind the login screen.
            activity?.finish()
        }
    }

    private fun logout() {
        TUILogin.logout(LogoutCallback())
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Fixes the window size in pixels from the two dimension resources.
            setLayout(resources.getDimensionPixelOffset(R.dimen.dialog_fragment_width),
                resources.getDimensionPixelOffset(R.dimen.enter_dialog_fragment_height))
        }
    }

    class LogoutCallback : V2TIMCallback {
        /**
         * Errors are only logged, with no retry, and the user still ends up on the login screen.
         */
        override fun onError(code: Int, desc: String?) {
            Log.i("logout", "Tx im logout error,code=$code,message=$desc")
        }

        override fun onSuccess() {
            Log.i("logout", "Tx im logout success")
        }
    }
}
