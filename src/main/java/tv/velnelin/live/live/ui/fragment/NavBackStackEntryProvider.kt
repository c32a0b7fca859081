/*
 * Returns the back stack entry for navGraphId from the fragment's NavController, looking it up
 * again on each call.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavBackStackEntryProvider(private val fragment: Fragment, private val navGraphId: Int):
    Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws IllegalArgumentException when that destination is not on the
        // back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
