package tv.velnelin.live.login.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import result.ResultFactory
import result.Success
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.login.net.VerificationCodeApiService
import tv.velnelin.live.login.ui.VerificationCodeViewModel

class VerificationCodeRepository @Inject constructor(remoteDataSource: VerificationCodeRemoteDataSource) : RemoteSourceRepository(remoteDataSource) {

    /**
     * Set by field injection after construction; reading it before injection throws.
     */
    @Inject
    lateinit var verificationCodeApi: VerificationCodeApiService

    /**
     * Sends the SMS code and posts the outcome to the view model's send event; a sent code is
     * reported with its code type (2 = password reset), and starts the resend countdown.
     */
    suspend fun sendVerificationCodeRequest(
        viewModel: VerificationCodeViewModel,
        phone: String,
        countryKey: String,
        countryCode: Int,
        token: String?,
        type: Int?
    ) {
        val result = (remoteDataSource as VerificationCodeRemoteDataSource)
            .sendValidataCode(phone, countryKey, countryCode, token, type)
        if (result is Success<*>) {
            viewModel.sendVerificationCodeEvent.postValue(ResultState.success(type))
            viewModel.startCountDown()
        } else if (result is ResultFactory.Error) {
            viewModel.sendVerificationCodeEvent.postValue(ResultState.error(result.error))
        }
    }

    /**
     * Counts the resend wait down from 60 to 0 seconds, one value a second. A new countdown
     * replaces a running one.
     */
    suspend fun startCountDownLoop(viewModel: VerificationCodeViewModel) {
        viewModel.verificationJob?.cancel()
        viewModel.verificationJob = viewModel.viewModelScope.launch {
            var left = COUNT_DOWN_SECONDS
            while (isActive && left >= 0) {
                viewModel.mutableCountdown.postValue(Pair(left, ""))
                if (left == 0) break
                delay(1000)
                left--
            }
        }
    }

    /** Checks the typed code; a passed check posts the verification token the server returns. */
    suspend fun verifyCodeRequest(
        viewModel: VerificationCodeViewModel,
        phone: String,
        countryKey: String,
        countryCode: Int,
        codeType: Int,
        captcha: String
    ) {
        val result = (remoteDataSource as VerificationCodeRemoteDataSource)
            .verifyCode(countryCode, codeType, phone, countryKey, captcha)
        if (result is Success<*>) {
            viewModel.verifyCodeEvent.postValue(ResultState.success(result.data as String?))
        } else if (result is ResultFactory.Error) {
            viewModel.verifyCodeEvent.postValue(ResultState.error(result.error))
        }
    }

    private companion object {
        const val COUNT_DOWN_SECONDS = 60
    }
}
