/*
 * Shows a dialog that holds a first deposit URL string, passed in through newInstance and read
 * back in onCreate. The handler on mViewBinding.b opens that URL in a way that depends on the top
 * activity. The handler on mViewBinding.c does not open it. Both handlers clear firstDepositUrl on
 * the current UserSession user and then dismiss. onStart makes the dialog impossible to cancel.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentFirstTopUpSuccessfullyBinding
import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.repo.UserSession

class FirstTopupSuccessfullyDialogFragment :
    BaseDialogFragment(R.layout.common_fragment_first_top_up_successfully) {
    /**
     * Null when the argument is missing. An empty string is treated as absent by the isEmpty check
     * in initView.
     */
    private var mFirstDepositUrl: String? = null

    private val mViewBinding: CommonFragmentFirstTopUpSuccessfullyBinding by FragmentViewBinding(
        CommonFragmentFirstTopUpSuccessfullyBinding::class.java,
        this
    )

    companion object {
        // Static forms of the click lambdas of initView (FirstTopupSuccessAction).
        @JvmStatic fun handleCloseClick(f: FirstTopupSuccessfullyDialogFragment): Any = f.mViewBinding.c.callOnClick()
        @JvmStatic fun handleOpenDepositClick(f: FirstTopupSuccessfullyDialogFragment): Any = f.mViewBinding.b.callOnClick()
        const val FIRST_DEPOSIT_URL = "first_deposit_url"

        @JvmStatic
        fun newInstance(firstDepositUrl: String): FirstTopupSuccessfullyDialogFragment {
            val fragment = FirstTopupSuccessfullyDialogFragment()
            val args = Bundle()
            args.putString(FIRST_DEPOSIT_URL, firstDepositUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mFirstDepositUrl = it.getString(FIRST_DEPOSIT_URL)
        }
    }

    override fun initView() {
        mViewBinding.b.setOnClick {
            // With no activity on the stack, this returns before the session URL is cleared and
            // before dismissing, so nothing changes.
            val aty = ActivityStack.getTop() ?: return@setOnClick
            // isEmpty is true for both null and "". Either case skips navigation but still clears
            // and dismisses below. The let gives a non-null copy of the var.
            if (!TextUtils.isEmpty(mFirstDepositUrl)) {
                mFirstDepositUrl?.let {
                    // From an activity named LiveWatchActivity, the URL goes to the
                    // IRechareService lottery, or nowhere if no service is found. From any other
                    // activity, it opens in the WebView route under the webview_url key.
                    if (aty.javaClass.simpleName == "LiveWatchActivity") {
                        TheRouter.get(IRechareService::class.java)?.showFirstRechareLottery(it, aty)
                    } else {
                        TheRouter.build("/module_common/WebViewActivity")
                            .withString("webview_url", it)
                            .navigation()
                    }
                }
            }

            // Clearing the session field is skipped when there is no current user.
            UserSession.getCurrentUser()?.firstDepositUrl = null
            dismissAllowingStateLoss()
        }
        mViewBinding.c.setOnClick {
            UserSession.getCurrentUser()?.firstDepositUrl = null
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        // Turns off back and outside-touch cancelling, so the only ways out are the two click
        // handlers, which both clear the session URL.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
