/*
 * Passes each game URL authentication result state straight to the fragment's
 * onGameUrlAuthentication handler, holding only that fragment reference.
 */
package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameUrlAuthResult

internal class GameUrlAuthObserver(private val fragment: HomeNewGameListFragment) : (ResultState<GameUrlAuthResult>) -> Unit {
    override fun invoke(state: ResultState<GameUrlAuthResult>) {
        fragment.onGameUrlAuthentication(state)
    }
}
