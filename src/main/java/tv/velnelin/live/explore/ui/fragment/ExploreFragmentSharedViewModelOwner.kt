/*
 * Returns the ExploreFragment captured at construction on every call, acting as a producer of the
 * ViewModel owner.
 */
package tv.velnelin.live.explore.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ExploreFragmentSharedViewModelOwner(fragment: ExploreFragment) : Lambda<Fragment>(0), () -> Fragment {
    private val thisViewModels: Fragment = fragment

    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
