/*
 * Turns the fragment producer into a ViewModelStoreOwner by casting its result, which holds
 * because an androidx Fragment implements ViewModelStoreOwner.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FriendFragmentViewModelsDefault7(private val ownerProducer: FriendFragmentViewModelsDefault6) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
