/*
 * Returns the view-model store of the owner held in a Lazy, resolving the Lazy on the first call.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class FriendFragmentViewModelsDefault3(private val ownerDelegate: Lazy<*>) : Lambda<ViewModelStore>(0),
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A value that is not a ViewModelStoreOwner throws ClassCastException here.
        return ownerDelegate.value.let { owner ->
            (owner as ViewModelStoreOwner).viewModelStore
        }
    }
}
