package tv.velnelin.live.main.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.lxj.xpopup.core.CenterPopupView
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.ui.handler.CallbackRouter
import tv.velnelin.live.main.R
import tv.velnelin.live.main.ui.vm.OrganizationViewModel

/**
 * Invitation to join an agency, opened by an ORGANIZATION_INVITE deep link with the agency's
 * [agencyName] and its recruit [inviteCode]. Joining asks for confirmation first; CallbackRouter
 * route 10 then joins with the code, and [JoinAgencyStateObserver] shows the outcome.
 */
class JoinAgencyPopup(
    context: Context,
    val agencyName: String?,
    val inviteCode: String?
) : CenterPopupView(context) {

    /** Scoped to the hosting activity, which must be a ComponentActivity. */
    val mViewModel: OrganizationViewModel by ViewModelLazy(
        OrganizationViewModel::class,
        { provideViewModelStore(context) },
        { provideViewModelFactory(context) },
        { provideCreationExtras(context) }
    )

    override fun getImplLayoutId(): Int = R.layout.main_popup_join_agency

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.join_agency_name)?.text = agencyName
        findViewById<TextView>(R.id.join_agency_code)?.text = inviteCode
        findViewById<View>(R.id.join_agency_confirm)
            ?.setOnClickListener(JoinAgencyPopupClickListener(this, 0))
        findViewById<View>(R.id.join_agency_cancel)
            ?.setOnClickListener(JoinAgencyPopupClickListener(this, 1))
        mViewModel.state.observe(this, JoinAgencyStateObserver(this))
    }

    companion object {
        @JvmStatic
        fun provideViewModelStore(context: Context): ViewModelStore =
            (context as ComponentActivity).viewModelStore

        @JvmStatic
        fun provideViewModelFactory(context: Context): ViewModelProvider.Factory =
            (context as ComponentActivity).defaultViewModelProviderFactory

        @JvmStatic
        fun provideCreationExtras(context: Context): CreationExtras =
            (context as ComponentActivity).defaultViewModelCreationExtras

        /** The join button: a numeric code is confirmed first, then joined (CallbackRouter route 10). */
        @JvmStatic
        fun onGoToMainClick(popup: JoinAgencyPopup, view: View) {
            if (popup.inviteCode?.toIntOrNull() == null) return
            ConfirmDialog(popup.context, popup.context.getString(R.string.join_thisagency)).apply {
                setOnButtonClickListener(CallbackRouter(popup, 10))
            }.show()
        }

        /** The cancel button closes the invitation. */
        @JvmStatic
        fun onSecondaryClick(popup: JoinAgencyPopup, view: View) {
            popup.dismiss()
        }
    }
}
