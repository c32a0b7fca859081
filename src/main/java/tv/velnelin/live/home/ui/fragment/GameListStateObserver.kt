package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState

internal class GameListStateObserver(private val fragment: HomeNewGameListFragment) : (ResultState<*>) -> Unit {
    override fun invoke(p0: ResultState<*>) {
        // Forwards every emitted state unfiltered; the fragment decides how to react.
        fragment.onGameListStateChange(p0)
    }
}
