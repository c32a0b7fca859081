/*
 * Returns the default ViewModelProvider.Factory of the lazily held back-stack entry; the cast
 * throws if the lazy holds something else.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.navigation.NavBackStackEntry

class NavGraphFactoryProducer (
    private val backStackEntryDelegate: Lazy<*>

) : Function0<Any> {

    override fun invoke(): Any {
        val factoryPro: Any = (backStackEntryDelegate.value as NavBackStackEntry)
            .defaultViewModelProviderFactory
        return factoryPro
    }
}
