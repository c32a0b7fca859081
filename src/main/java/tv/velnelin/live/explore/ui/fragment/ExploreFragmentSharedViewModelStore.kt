/*
 * Yields the ViewModelStore of the owner held in the Lazy, resolving that owner only when invoked.
 */
package tv.velnelin.live.explore.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ExploreFragmentSharedViewModelStore(
    private val ownerDelegate: Lazy<*>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The Lazy must produce a ViewModelStoreOwner, or this cast throws.
        val ownerViewModelStoreOwner = this.ownerDelegate.value as ViewModelStoreOwner
        return ownerViewModelStoreOwner.viewModelStore
    }
}
