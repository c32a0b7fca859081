/*
 * Calls the owner producer on each invocation and hands back its fragment as a
 * ViewModelStoreOwner.
 */
package tv.velnelin.live.explore.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ExploreFragmentSharedViewModelStoreOwner(
    ownerProducer: ExploreFragmentSharedViewModelOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        // A Fragment implements ViewModelStoreOwner, so this cast holds for the fragment the
        // producer returns.
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
