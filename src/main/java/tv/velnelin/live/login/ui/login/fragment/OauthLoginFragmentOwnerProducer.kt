/*
 * Wraps the fragment producer as a ViewModelStoreOwner supplier; each call delegates to it,
 * yielding the fragment itself as owner.
 */
package tv.velnelin.live.login.ui.login.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OauthLoginFragmentOwnerProducer(ownerProducer: OauthLoginFragmentFragmentProducer) :
    () -> ViewModelStoreOwner {

    private val ownerProducer: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
