package tv.velnelin.live.login.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import tv.velnelin.live.login.net.VerificationCodeApiService

class ResetPasswordRepository @Inject constructor(remoteDataSource: ResetPasswordRemoteDataSource) : RemoteSourceRepository(remoteDataSource) {

    /**
     * Set by field injection after construction; reading it before injection throws.
     */
    @Inject
    lateinit var verificationCodeApi: VerificationCodeApiService

}
