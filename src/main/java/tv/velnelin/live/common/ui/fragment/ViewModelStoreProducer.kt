/*
 * Resolves the lazy owner on first call and returns its ViewModelStore; a null owner throws at the
 * cast.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(ownerDelegate: kotlin.Lazy<kotlin.Any?>) : kotlin.jvm.functions.Function0<kotlin.Any?> {
    private val ownerDelegate: kotlin.Lazy<kotlin.Any?> = ownerDelegate

    override fun invoke(): Any? {
        return (this.ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
