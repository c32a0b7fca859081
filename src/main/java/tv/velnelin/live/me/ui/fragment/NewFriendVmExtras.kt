/*
 * Supplies view-model creation extras by resolving the lazy owner on each call and reading its
 * default extras when the owner provides a default factory.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The lazy value must be a non-null ViewModelStoreOwner, or the cast in invoke throws.
 */
class NewFriendVmExtras(
    private val ownerDelegate: Lazy<Any?>,
) : () -> Any {
    private val extrasProducer: (() -> Any?)? = null

    // Falls back to the owner's default extras, else to empty extras.
    override fun invoke(): Any = (extrasProducer?.invoke() as CreationExtras?)
        ?.let { extras -> extras }
        ?: ownerDelegate.let { (it.value as ViewModelStoreOwner) }
            .let { owner -> owner as? HasDefaultViewModelProviderFactory }
            .let { owner -> owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
