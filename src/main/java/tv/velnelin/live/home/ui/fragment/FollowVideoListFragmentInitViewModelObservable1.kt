package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState

/**
 * Forwards each new view model state to [FollowVideoListFragment.onNewState].
 */
internal class FollowVideoListFragmentInitViewModelObservable1(private val fragment: FollowVideoListFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        // Every emitted state reaches the fragment unchanged, with no filtering here.
        fragment.onNewState(it)
    }

}
