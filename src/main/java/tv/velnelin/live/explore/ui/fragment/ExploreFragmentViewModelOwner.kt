/*
 * Returns the ExploreFragment captured at construction every time it is invoked, serving as the
 * owner producer.
 */
package tv.velnelin.live.explore.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ExploreFragmentViewModelOwner(fragment: ExploreFragment) : Lambda<Fragment>(0), () -> Fragment {
    private val thisViewModels: Fragment = fragment

    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
