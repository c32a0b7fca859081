/*
 * Each call reads ownerLazy and returns that owner's viewModelStore, and a value that is not a
 * ViewModelStoreOwner throws.
 */
package tv.velnelin.live.common.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AdminRecordViewModelStoreSecond(private val ownerLazy: Lazy<*>) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }
}
