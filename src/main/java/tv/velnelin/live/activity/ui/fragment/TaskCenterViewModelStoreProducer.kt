/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first
 * invocation rather than at construction.
 */
package tv.velnelin.live.activity.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class TaskCenterViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
