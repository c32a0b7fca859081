package tv.velnelin.live.common.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameInfoV2
import tv.velnelin.live.common.repo.GameRepository

/** Game list of common.ui.fragment.LiveGameListFragment: the lobby's games and the link of the one picked. */
class GameListViewModel @Inject constructor(private val mRepo: GameRepository) : BaseViewModel() {

    val gameListState = MutableLiveData<ResultState<GameInfoV2>>()

    /** The picked game's authenticated URL (a String). */
    val gameAuthenticationUrlLiveData = MutableLiveData<ResultState<String>>()

    /** The game of the last [openGame], kept for its popup size and transparency. */
    var selectedGame: GameInfo? = null

    fun load() {
        viewModelScope.launch {
            gameListState.postValue(mRepo.getGameListV2(null))
        }
    }

    fun openGame(url: String, partner: String, game: GameInfo, roomId: Int?) {
        selectedGame = game
        viewModelScope.launch(Dispatchers.IO) {
            val result = mRepo.gameUrlAuthentication(game.id, url, partner, roomId, null)
            gameAuthenticationUrlLiveData.postValue(ResultState(result.loading, result.error, result.data?.url, result.status))
        }
    }
}
