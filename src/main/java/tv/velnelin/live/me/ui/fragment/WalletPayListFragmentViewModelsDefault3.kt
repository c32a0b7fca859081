/*
 * Returns the ViewModelStore of the lazily resolved owner; the first read of value resolves the
 * owner, and later calls reuse that result.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class WalletPayListFragmentViewModelsDefault3(private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return `$ownerDelegate`.value.viewModelStore
    }
}
