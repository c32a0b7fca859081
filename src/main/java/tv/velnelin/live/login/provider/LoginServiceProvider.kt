package tv.velnelin.live.login.provider

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import tv.velnelin.live.common.interfaces.ILoginService
import tv.velnelin.live.login.ui.login.fragment.OauthLoginFragment

private const val OAUTH_LOGIN_TAG = "OauthLoginFragment"

/**
 * The ILoginService TheRouter hands out (a/ServiceProvider__TheRouter__*): shows the guest login
 * sheet, OauthLoginFragment, once per activity. [ILoginService.showOauthLoginFragment]'s intent is
 * where to go after a login; without one the sheet routes as after any login.
 */
fun loginServiceCreate(): ILoginService = object : ILoginService {
    override fun showOauthLoginFragment(activity: FragmentActivity, userId: Intent?, autoLogin: Boolean) {
        val fm = activity.supportFragmentManager
        if (fm.findFragmentByTag(OAUTH_LOGIN_TAG) != null || fm.isStateSaved) return
        OauthLoginFragment().apply {
            arguments = bundleOf("intent" to userId)
        }.show(fm, OAUTH_LOGIN_TAG)
    }
}
