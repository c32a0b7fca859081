/*
 * Backs the verification-code screens. sendVerificationCode and verifyCode each post a loading
 * state to their event flow, then launch a coroutine in viewModelScope that passes this ViewModel
 * and the inputs to VerificationCodeRepository; the return value of that call is not used here.
 * startCountDown passes the ViewModel to the repository's countdown loop in the same way, and
 * countdown exposes mutableCountdown as read-only LiveData. Coroutines end with viewModelScope,
 * and onCleared also cancels any Job stored in verificationJob.
 */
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
    val mutableCountdown = MutableLiveData<Pair<Int, String>>()
    val countdown: LiveData<Pair<Int, String>> = mutableCountdown
    var verificationJob: Job? = null
   
  /**
   * This flow is sticky, unlike verifyCodeEvent below; sending carries a ResultState of Any? and
   * verifying carries a ResultState of String.
   */
  val sendVerificationCodeEvent = ResultStateFlow.Builder<ResultState<Any?>>().apply {
        sticky = true
    }.build()
   val verifyCodeEvent = ResultStateFlow.Builder<ResultState<String>>().apply {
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
        countryCode: Int,
        token: String?,
        type: Int? = null,
    ) {
        // Loading is posted before the coroutine is launched, so it goes out before the repository
        // call begins.
        sendVerificationCodeEvent.postValue(ResultState.loading())
        viewModelScope.launch {
            repository.sendVerificationCodeRequest(
                this@VerificationCodeViewModel,
                phone,
                countryKey,
                countryCode,
                token,
                type
            )
        }

    }

    fun startCountDown() {
        viewModelScope.launch {
            repository.startCountDownLoop(this@VerificationCodeViewModel)

        }

    }

    fun verifyCode(countryCode: Int, codeType: Int, phone : String, countryKey: String, captcha: String) {
        verifyCodeEvent.postValue(ResultState.loading())
        viewModelScope.launch {
            repository.verifyCodeRequest(this@VerificationCodeViewModel, phone, countryKey, countryCode, codeType, captcha)
        }
    }


    override fun onCleared() {
        super.onCleared()
        // If no job was ever assigned, the null-safe call cancels nothing.
        verificationJob?.cancel()
    }

}
