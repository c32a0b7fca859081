package tv.velnelin.live.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.ResultStateFlow
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.login.repo.VerificationCodeRepository

/**
 * 验证码ViewModel
 * 提供验证码相关的通用功能
 */
class VerificationCodeViewModel @Inject constructor(
    mRepo: VerificationCodeRepository
) : BaseViewModel() {
    
    private val repository = mRepo
    private val mutableCountdown = MutableLiveData<Int>()
    val countdown: LiveData<Int> = mutableCountdown
    var verificationJob: Job? = null
   
  /**
   * Send state is built sticky and verify state below is not; keep the two settings distinct when
   * changing either.
   */
  val sendCodeState = ResultStateFlow.Builder().apply {
        sticky = true
    }.build()
   val verifyCodeState = ResultStateFlow.Builder().apply {
        sticky = false
    }.build()


    /**
     * 发送验证码
     * @param phone 手机号
     * @param countryKey 国家代码
     */
    fun sendVerificationCode(
        phone: String,
        countryKey: String,
        type: Int,
        deviceId: String?,
        isTemp: Int? = null,
        isSendRequest: Boolean = true,
    ) {
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.sendVerificationCodeRequest(
                this@VerificationCodeViewModel,
                phone,
                countryKey,
                type,
                deviceId,
                isTemp,
                isSendRequest
            )
        }

    }

    /**
     * Each call launches a new coroutine, which runs until the repository call returns or the
     * scope is cancelled.
     */
    fun startCountDown() {
        viewModelScope.launch {
            repository.startCountDownLoop(this@VerificationCodeViewModel)

        }

    }

    fun verifyCode(userId: Int,  authKey: Int, phone : String, countryKey: String, captcha: String) {
        // Loading is posted here, before the request is launched.
        verifyCodeState.postValue(ResultState.loading())
        viewModelScope.launch {
            repository.verifyCodeRequest(this@VerificationCodeViewModel, phone, countryKey, userId, authKey, captcha)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // viewModelScope coroutines are cancelled by the scope, but verificationJob is a public
        // var and is cancelled here explicitly.
        verificationJob?.cancel()
    }

}
