/*
 * Returns the owner's ViewModelStore, resolving the lazy owner only when the store is first asked
 * for.
 */
package tv.velnelin.live.live.ui.fragment.pk

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 返回持有者的 ViewModelStore。
 */
class PKContributionRankingStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
