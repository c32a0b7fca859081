package tv.velnelin.live.home.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model owner.
 */
class FollowVideoListFragmentViewModelsDefault1(private val fragment: FollowVideoListFragment) : Function0<Fragment> {

    /**
     * Always the same instance, so every lookup resolves to one owner.
     */
    override fun invoke(): Fragment = fragment

}
