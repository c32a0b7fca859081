/*
 * Passes a password reset straight through to the remote data source, casting it back to
 * ResetPasswordRemoteDataSource, so every result and error comes unchanged from that source.
 */
package tv.velnelin.live.login.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import result.ResultFactory
import tv.velnelin.live.login.net.VerificationCodeApiService

/**
 * The constructor accepts only ResetPasswordRemoteDataSource, so the cast in resetPasswordV2 holds
 * for instances built this way.
 */
class ResetPasswordRepository @Inject constructor(remoteDataSource: ResetPasswordRemoteDataSource) : RemoteSourceRepository(remoteDataSource) {

    @Inject
    lateinit var verificationCodeApi: VerificationCodeApiService

    /** Sets the new password; the token is the one a passed SMS check returned. */
    suspend fun resetPasswordV2(
        phone: String?, countryKey: String?, countryCode: Int,
        password: String?, rePassword: String?, verificationToken: String?
    ): ResultFactory = (remoteDataSource as ResetPasswordRemoteDataSource)
        .resetPassWordV2(phone, countryKey, countryCode, password, rePassword, verificationToken)
}
