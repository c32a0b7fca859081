/*
 * Sends a scanned QR code's content to the server, then confirms the login it stands for, both
 * with the session token. Each call posts its outcome as a code and message pair to a
 * ValueTrackingLiveData. scanResult and loginResult are the same instances under second names.
 */
package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.me.repo.MeRepository
import tv.velnelin.live.me.repo.QRCodeScanRemoteDataSource

@HiltViewModel
class QRCodeScanViewModel @Inject constructor(
    private val mRepo: MeRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    val scanResultEvent= ValueTrackingLiveData<Pair<Int, String>>()
    val scanResult=scanResultEvent

    val loginEvent= ValueTrackingLiveData<Pair<Int, String>>()
    val loginResult=loginEvent

    fun qrCodeScanResult(result:String?){
        viewModelScope.launch {
            runQrCodeScanResult(result)
        }
    }

    /**
     *
     * 确认扫码登录
     */
    fun confirmLogin(uuid:String){
        viewModelScope.launch {
            runConfirmLogin(uuid)
        }
    }

    /**
     * Cast to the scan data source on each access; any other type throws ClassCastException.
     */
    private val source: QRCodeScanRemoteDataSource
        get() = mRepo.remoteDataSource as QRCodeScanRemoteDataSource

    /**
     * A null scan result is sent as an empty string instead of skipping the request.
     */
    private suspend fun runQrCodeScanResult(result: String?) {
        scanResultEvent.postValue(source.qrCodeScanResult(UserSession.getToken(), result.orEmpty()).toCodeMessage())
    }

    private suspend fun runConfirmLogin(uuid: String) {
        loginEvent.postValue(source.qrCodeScanConfirmLogin(UserSession.getToken(), uuid).toCodeMessage())
    }
}
