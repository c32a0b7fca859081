/*
 * Forwards each game list result state, unchanged, to the fragment's onGameListStateChange
 * handler, keeping no state itself.
 */
package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfoV2

internal class GameListStateObserver(private val fragment: HomeNewGameListFragment) : (ResultState<GameInfoV2>) -> Unit {
    override fun invoke(state: ResultState<GameInfoV2>) {
        fragment.onGameListStateChange(state)
    }
}
