/*
 * Calls ownerProducer again on every invocation without caching, so it returns whatever owner the
 * producer gives then.
 */
package tv.velnelin.live.live.ui.fragment.pk

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从 ownerProducer 取得 ViewModelStoreOwner。
 */
class PKContributionRankingOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
