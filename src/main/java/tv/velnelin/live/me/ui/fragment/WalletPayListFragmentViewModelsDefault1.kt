/*
 * Owner producer that returns the fragment it was built with, the same instance on every call.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class WalletPayListFragmentViewModelsDefault1(fragment: WalletPayListFragment) : Lambda<Fragment>(0), Function0<Fragment> {
    private val `$this_viewModels`: Fragment = fragment

    override fun invoke(): Fragment {
        return this.`$this_viewModels`
    }
}
