package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Uses the extras from [extrasProducer] when it yields any, else the owner's default
 * ViewModel creation extras if the owner has a default factory, else empty extras.
 */
class ViewModelExtrasLambda(internal val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {

    internal val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Reading ownerDelegate.value here forces the lazy owner, so call this only once the owner can
     * be created. The result is never null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

    }
}
