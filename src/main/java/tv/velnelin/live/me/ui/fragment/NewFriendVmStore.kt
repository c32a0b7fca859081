/*
 * Resolves the lazy owner, which must be a ViewModelStoreOwner, and returns its view-model store.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class NewFriendVmStore(
    private val ownerDelegate: Lazy<Any?>,
) : () -> Any {
    override fun invoke(): Any = ownerDelegate.let { (it.value as ViewModelStoreOwner) }
        .let { owner -> owner.viewModelStore }
}
