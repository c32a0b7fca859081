package tv.velnelin.live.me.ui.vm

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import tv.velnelin.live.common.ResultState
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.me.repo.MeRepository

@HiltViewModel
class QRCodeScanViewModel @Inject constructor(
    private val mRepo: MeRepository
):BaseViewModel(){
    val repository
        get() = mRepo

    val scanResultEvent= ValueTrackingLiveData<ResultState>()
    /**
     * Same instance as scanResultEvent. loginResult below aliases loginEvent the same way, so
     * observe either name.
     */
    val scanResult=scanResultEvent

    val loginEvent= ValueTrackingLiveData<ResultState>()
    val loginResult=loginEvent

    /**
     * A null scan result is passed on unchanged.
     */
    fun qrCodeScanResult(result:String?){
        viewModelScope.launch {
            runQrCodeScanResult(result)
        }
    }

    /**
     *
     * 确认扫码登录
     */
    fun qrCodeScanConfirmLogin(uuid:String){
        viewModelScope.launch {
            runConfirmLogin(uuid)
        }
    }
}
