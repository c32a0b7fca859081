package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner produced by [ownerProducer] as a [ViewModelStoreOwner].
 */
class FollowVideoListFragmentViewModelsDefault2(private val ownerProducer: Function0<*>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // The producer must return a ViewModelStoreOwner, otherwise this cast throws
        // ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }

}
