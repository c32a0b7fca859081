/*
 * A zero-argument function that always returns the LiveSetupFragment it was built with, which
 * OwnerProducerA uses as the owner.
 */
package tv.velnelin.live.live.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducerA(private val thisViewModels : LiveSetupFragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
