/*
 * Delegates to TaskCenterOwnerProducer, so the ViewModelStoreOwner it returns is that fragment
 * itself.
 */
package tv.velnelin.live.activity.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class TaskCenterOwnerStoreProducer(private val ownerProducer: TaskCenterOwnerProducer):
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
