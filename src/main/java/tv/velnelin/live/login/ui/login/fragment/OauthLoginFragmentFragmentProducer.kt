/*
 * Holds the given OauthLoginFragment and returns that same instance on every call.
 */
package tv.velnelin.live.login.ui.login.fragment

import androidx.fragment.app.Fragment

/** [ViewModel] 拥有者 */
internal class OauthLoginFragmentFragmentProducer(fragment: OauthLoginFragment) :
    () -> Fragment {
    private val thisViewModels: Fragment = fragment

    override fun invoke(): Fragment = thisViewModels
}
