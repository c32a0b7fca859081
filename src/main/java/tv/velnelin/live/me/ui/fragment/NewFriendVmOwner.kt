/*
 * Returns the fragment producer's result as a ViewModelStoreOwner, which an androidx Fragment
 * implements.
 */
package tv.velnelin.live.me.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class NewFriendVmOwner(
    ownerProducer: NewFriendVmFragment,
) : () -> Any {
    private val ownerProducer: () -> Any = ownerProducer

    override fun invoke(): Any = ownerProducer.invoke() as ViewModelStoreOwner
}
