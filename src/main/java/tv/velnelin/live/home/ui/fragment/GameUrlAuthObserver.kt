package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState

internal class GameUrlAuthObserver(private val fragment: HomeNewGameListFragment) : (ResultState<*>) -> Unit {
    override fun invoke(p0: ResultState<*>) {
        // Passes each state through unchanged; handling lives in the fragment.
        fragment.onGameUrlAuthentication(p0)
    }
}
