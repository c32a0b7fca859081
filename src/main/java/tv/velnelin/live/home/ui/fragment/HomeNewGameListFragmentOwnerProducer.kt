/*
 * Returns the fragment it was given, making that fragment the owner.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.fragment.app.Fragment

class HomeNewGameListFragmentOwnerProducer(private val fragment: HomeNewGameListFragment) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
