/*
 * Builds the CreationExtras handed to a ViewModel factory. The owner comes from a lazy value that
 * is read on each call. An owner that also has a default factory supplies its own default extras,
 * and any other owner gets empty extras.
 */
package tv.velnelin.live.live.ui.fragment.pk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 返回创建 ViewModel 所用的 CreationExtras：优先 extrasProducer，其次持有者的默认值，否则为空。
 */
class PKContributionRankingExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the lazy owner on first use, so the owner only has to exist when
        // extras are requested, not when this object is built.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
