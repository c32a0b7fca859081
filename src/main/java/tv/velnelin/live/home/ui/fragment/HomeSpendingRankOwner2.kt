/*
 * Returns the HomeSpendingRankFragment given at construction on every call, serving as a
 * zero-argument owner producer.
 */
package tv.velnelin.live.home.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class HomeSpendingRankOwner2(fragment: HomeSpendingRankFragment) : Lambda<Any?>(0), Function0<Any?> {
    private val fragment: Fragment = fragment

    override fun invoke(): Any? {
        return this.fragment
    }
}
