/*
 * Calls the wrapped HomeSpendingRankOwner2, which yields the fragment, and returns that result
 * cast to ViewModelStoreOwner.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class HomeSpendingRankOwnerStore2(ownerProducer: HomeSpendingRankOwner2) : Lambda<Any?>(0), Function0<Any?> {
    private val ownerProducer: Function0<Any?> = ownerProducer

    override fun invoke(): Any? {
        return this.ownerProducer.invoke() as ViewModelStoreOwner
    }
}
