/*
 * Follows an amount pushed through MessageCenter message 146 and runs backpack item use as a flow.
 * The ViewModel registers for 146 on creation and removes itself in onCleared. Each amount goes
 * into a StateFlow that starts at null; amountState drops that null, so collectors receive nothing
 * until the first message.
 */
package tv.velnelin.live.me.ui.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.common.ResultState
import result.Result
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.BackpackRemoteDataSource
import tv.velnelin.live.me.repo.BackpackRepository

@HiltViewModel
class UseBackpackViewModel @Inject constructor(
    private val mRepo: BackpackRepository
) : BaseViewModel(), MessageListener {

    val repository
        get() = mRepo

    private val amountFlow: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * StateFlow keeps only the latest value and skips a value equal to the current one, so two
     * messages with the same amount produce a single emission.
     */
    val amountState: Flow<Int> = amountFlow.asStateFlow().filterNotNull()

    init {
        MessageCenter.getInstance().addListener(146, this)
    }

    override fun onCleared() {
        super.onCleared()
        MessageCenter.getInstance().removeListener(146, this)
    }

    override fun onMessage(what: Int, data: Any?) {
        if (what == 146) {
            (data as? JSONObject)?.optJSONObject("args")?.let { args ->
                val amount = args.optInt("amount")
                amountFlow.value = amount
            }
        }
    }

    fun useBackpackItem(
        propId: Int, packageType: Int
    ): Flow<ResultState<*>> = flow {
        emit(ResultState.loading())
        
        val result = (repository.remoteDataSource as BackpackRemoteDataSource)
            .useBackpackItem(UserSession.getToken(), propId, packageType)
        
        when (result) {
            is Result.Error -> {
                emit(ResultState.error(result.error))
            }
            is Result.Success -> {
                emit(ResultState.success(Unit))
            }
        }
        
    }

}
