/*
 * Exposes whatever the owner producer returns, a Fragment, as the ViewModelStoreOwner.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class HomeNewGameListFragmentStoreOwnerProducer(
    private val ownerProducer: HomeNewGameListFragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
