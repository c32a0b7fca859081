/*
 * Wraps FragmentOwnerProducer and narrows its untyped result to ViewModelStoreOwner. It throws a
 * cast error if the produced object is not one.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class  ViewModelStoreOwnerProducer(
    ownerProducer: FragmentOwnerProducer
) : Function0<Any> {
    private val ownerProducer: Function0<*> = ownerProducer

    /**
     * @return ViewModelStoreOwner
     */
    override fun invoke(): Any {
        val viewModelStoreOwner: ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
        return viewModelStoreOwner
    }
}
