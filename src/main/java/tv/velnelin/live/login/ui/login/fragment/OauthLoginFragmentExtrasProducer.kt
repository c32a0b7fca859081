/*
 * Supplies CreationExtras for a view model request. Because extrasProducer is always null, it
 * resolves the lazy owner and returns that owner's default extras if it has a default factory, and
 * CreationExtras.Empty otherwise.
 */
package tv.velnelin.live.login.ui.login.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OauthLoginFragmentExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
            ownerDelegate.value.let { owner ->
                owner as? HasDefaultViewModelProviderFactory
            }?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty

    }
}
