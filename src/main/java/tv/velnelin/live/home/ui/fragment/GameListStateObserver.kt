package tv.velnelin.live.home.ui.fragment

import app.live.ResultState

internal class GameListStateObserver(private val fragment: HomeNewGameListFragment) : (ResultState<*>) -> Unit {
    override fun invoke(p0: ResultState<*>) {
        // Forwards every emitted state unfiltered; the fragment decides how to react.
        fragment.onGameListStateChange(p0)
    }
}
