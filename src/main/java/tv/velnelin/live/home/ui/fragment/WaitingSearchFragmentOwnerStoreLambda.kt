/*
 * Gives the view model store of a lazily resolved owner. The owner is looked up only when the
 * store is first asked for.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class WaitingSearchFragmentOwnerStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
