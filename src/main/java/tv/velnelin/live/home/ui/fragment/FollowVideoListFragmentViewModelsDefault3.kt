package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class FollowVideoListFragmentViewModelsDefault3(private val ownerDelegate: Lazy<*>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the owner on first use. A value that is not an owner throws
        // ClassCastException.
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }

}
