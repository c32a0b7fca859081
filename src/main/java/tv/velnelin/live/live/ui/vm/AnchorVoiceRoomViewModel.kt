package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.auto.common.p_2
import app.data.repository.RemoteSourceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import result.Result
import app.live.ResultStates
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.repo.AnchorRtcRemoteDataSource

/**
 * Each seat action calls the remote source on the IO dispatcher and posts the outcome to its own
 * state. Local seat state changes only on success, so a failed request leaves the seats untouched.
 */
internal abstract class AnchorVoiceRoomViewModel : BaseViewModel() {
    abstract val anchorRtcRepository: RemoteSourceRepository

    protected abstract val applicationsState: ResultStateFlow<List<VoiceSeatApplyListInfo>>

    protected abstract val seatApplyState: MutableLiveData<ResultStates<Unit>>

    protected abstract val kickSeatState: MutableLiveData<ResultStates<Unit>>

    protected abstract val lockSeatState: MutableLiveData<ResultStates<Unit>>

    protected abstract val muteSeatState: MutableLiveData<ResultStates<Unit>>

    fun fetchVoiceSeatApplications(token: String, liveId: Int, status: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The remote source must be an AnchorRtcRemoteDataSource; any other type throws
            // ClassCastException inside the coroutine.
            when (val result = (anchorRtcRepository.remoteDataSource as AnchorRtcRemoteDataSource).fetchVoiceSeatApplications(
                token,
                liveId,
                status
            )) {
                is Result.Error -> {
                    // postValue, not setValue, because this runs on an IO thread.
                    applicationsState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    p_2.r(ResultStates, result.data, applicationsState)
                }
            }
        }
    }

    fun handleSeatApply(token: String, requestId: Int, action: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Here requestId comes before token, unlike the other remote calls.
            when (val result = (anchorRtcRepository.remoteDataSource as AnchorRtcRemoteDataSource).handleVoiceSeatApply(
                requestId,
                token,
                action
            )) {
                is Result.Error -> {
                    seatApplyState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    seatApplyState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    fun kickSeat(token: String, liveId: Int, userId: Int, index: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcRepository.remoteDataSource as AnchorRtcRemoteDataSource).kickVoiceSeat(
                token,
                liveId,
                userId,
                index
            )) {
                is Result.Error -> {
                    kickSeatState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    // The seat is cleared before success is posted, so observers reacting to
                    // success find it already empty.
                    clearSeat(index)
                    kickSeatState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    fun lockSeat(
        token: String,
        liveId: Int,
        index: Int,
        isLocked: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcRepository.remoteDataSource as AnchorRtcRemoteDataSource).lockVoiceSeat(
                token,
                liveId,
                index,
                isLocked
            )) {
                is Result.Error -> {
                    lockSeatState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    // Local lock state follows the requested value only after the server accepts
                    // it.
                    setSeatLocked(index, isLocked)
                    lockSeatState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    fun muteSeat(
        token: String,
        liveId: Int,
        index: Int,
        isMuted: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = (anchorRtcRepository.remoteDataSource as AnchorRtcRemoteDataSource).muteVoiceSeat(
                token,
                liveId,
                index,
                isMuted
            )) {
                is Result.Error -> {
                    muteSeatState.postValue(ResultStates.error(result.exception))
                }

                is Result.Success -> {
                    // setSeatMuted takes an Int, so the flag becomes 1 for muted and 0 otherwise.
                    setSeatMuted(index, if (isMuted) 1 else 0)
                    muteSeatState.postValue(ResultStates.success(Unit))
                }
            }
        }
    }

    /**
     * Called from the IO coroutine, so implementations must not touch views directly.
     */
    protected abstract fun clearSeat(index: Int)

    protected abstract fun setSeatLocked(index: Int, locked: Boolean)

    protected abstract fun setSeatMuted(index: Int, muted: Int)
}
