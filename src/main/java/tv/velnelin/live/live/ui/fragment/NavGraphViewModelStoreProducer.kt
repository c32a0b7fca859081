/*
 * Returns the ViewModelStore of the lazily held NavBackStackEntry, so view models created there
 * live as long as that entry.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProducer(
    private val backStackEntryDelegate: Lazy<*>
) : Function0<Any>
{
    override fun invoke(): Any {
        val backStackEntry = backStackEntryDelegate.value as NavBackStackEntry
        return backStackEntry.viewModelStore
    }

}
