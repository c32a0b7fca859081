/*
 * Reads the lazy owner when invoked, not at construction, and returns that owner's ViewModelStore.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeSpendingRankStore(private val ownerDelegate: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return (this.ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
