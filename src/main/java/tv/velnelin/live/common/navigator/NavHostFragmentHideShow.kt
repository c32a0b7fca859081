/*
 * A nav host whose fragment navigator is a HideShowNavigator bound to the child fragment manager.
 */
package tv.velnelin.live.common.navigator

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import navigator.HideShowNavigator

class NavHostFragmentHideShow : NavHostFragment() {
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return HideShowNavigator(
            requireContext(),
            childFragmentManager,
            getContainerId()
        )
    }

    private fun getContainerId(): Int {
        // When this fragment has no usable id (0 or -1), a fixed container id is used instead.
        return if (id == 0 || id == -1) 2131363289 else id
    }
}
