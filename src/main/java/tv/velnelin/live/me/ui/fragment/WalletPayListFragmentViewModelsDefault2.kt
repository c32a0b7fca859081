/*
 * Defers to the given owner producer on every call, so the ViewModelStoreOwner it yields is
 * whatever that producer returns, here the fragment.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class WalletPayListFragmentViewModelsDefault2(
    ownerProducer: WalletPayListFragmentViewModelsDefault1
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    private val `$ownerProducer`: Function0<ViewModelStoreOwner> = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        return this.`$ownerProducer`.invoke()
    }
}
