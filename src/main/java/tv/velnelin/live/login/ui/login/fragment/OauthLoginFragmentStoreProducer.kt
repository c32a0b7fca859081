/*
 * Reads ownerDelegate.value on each call and returns that owner's ViewModelStore, so the owner is
 * resolved only when a store is needed.
 */
package tv.velnelin.live.login.ui.login.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OauthLoginFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
