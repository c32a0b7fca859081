/*
 * Produces the CreationExtras for a view model tied to a lazily resolved owner. invoke gives
 * precedence to a non-null result from extrasProducer, then to the owner's own defaults, and last
 * returns CreationExtras.Empty.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class HotVideosCategoriesExtras2(ownerDelegate: Lazy<*>) : Lambda<Any?>(0), Function0<Any?> {
    private val extrasProducer: Function0<Any?>? = null
    private val ownerDelegate: Lazy<*> = ownerDelegate

    override fun invoke(): Any? {
        val producer = this.extrasProducer
        if (producer != null) {
            val extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        // Reading value resolves the lazy owner at this point; an owner that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val owner = this.ownerDelegate.value as ViewModelStoreOwner
        // Fall back to the owner's default extras, or empty ones if it provides none
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
