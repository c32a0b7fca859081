/*
 * Reads the lazy owner, initializing it on first access, and returns that owner's ViewModelStore;
 * the value must be a ViewModelStoreOwner.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class BaseUserInfoFragmentViewModelsDefault8(private val ownerDelegate: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
