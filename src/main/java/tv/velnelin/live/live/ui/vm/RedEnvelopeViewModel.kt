package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.ReceiveDiamondInfo
import tv.velnelin.live.live.repo.DiamondActivityRemoteDataSource
import tv.velnelin.live.live.repo.toResultState

/** Opens one red envelope of a room (ReceiveRedEnvelopeDialogFragment). */
@HiltViewModel
class RedEnvelopeViewModel @Inject constructor(
    private val source: DiamondActivityRemoteDataSource
) : BaseViewModel() {
    val resultLiveData = MutableLiveData<ResultState<ReceiveDiamondInfo>>()

    fun receiveRedPacket(liveId: Int, redPacketId: Int) {
        viewModelScope.launch {
            resultLiveData.value = source.receiveDiamond(UserSession.getToken(), liveId, redPacketId).toResultState()
        }
    }
}
