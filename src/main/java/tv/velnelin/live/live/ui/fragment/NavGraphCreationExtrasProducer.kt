/*
 * Supplies CreationExtras for a view model scoped to a navigation back-stack entry. The entry is
 * taken from the lazy only when this is invoked.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphCreationExtrasProducer(
    private val backStackEntryDelegate: Lazy<*>
) : Function0<Any> {

    /**
     * Never assigned, so it stays null and invoke always falls back to the entry's default extras.
     */
    private val extrasProducer: Function0<*>? = null

    /**
     * @return CreationExtras
     */
    override fun invoke(): Any {
        // A non-null result here would be used without reading the back-stack entry at all.
        val extrasPro = extrasProducer?.invoke() as CreationExtras?
        return extrasPro ?: (backStackEntryDelegate.value as NavBackStackEntry)
            .defaultViewModelCreationExtras
    }
}
