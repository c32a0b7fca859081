package tv.velnelin.live.live.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Failure
import result.Success
import tv.velnelin.live.common.bean.OrganizationInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.AnchorApplyInfo

/**
 * The host application calls as flows for HostOnboardingViewModel: each flow makes one request with
 * the session token and emits its data once, or throws the failure's error into the flow.
 */
class HostOnboardingRepository @Inject constructor(remoteDataSource: HostOnboardingRemoteDataSource) :
    HostOnboardingReposition(remoteDataSource) {

    private val source: HostOnboardingRemoteDataSource
        get() = remoteDataSource as HostOnboardingRemoteDataSource

    private fun dataOf(result: Any): Any? = when (result) {
        is Success<*> -> result.data
        else -> throw (result as Failure).error
    }

    fun getAnchorApplyInfo(): Flow<AnchorApplyInfo?> = flow {
        emit(dataOf(source.getAnchorApplyInfo(UserSession.getToken())) as AnchorApplyInfo?)
    }

    fun getOrganization(orgId: Int): Flow<OrganizationInfo?> = flow {
        emit(dataOf(getOrganization(UserSession.getToken(), orgId)) as OrganizationInfo?)
    }

    /** Looks the agency up by [orgId] and joins it with its invite code, for [country]. */
    fun joinOrganization(orgId: Int, country: String?): Flow<Any?> = flow {
        emit(dataOf(joinOrganization(orgId, UserSession.getToken(), country ?: "")))
    }

    fun submitAnchorApplyInfo(
        name: String?,
        countryCode: Int,
        phone: String?,
        socialContact: String?,
        socialContact2: String?,
        idNumber: String?,
        imgIDNumber1: String?,
        imgIDNumber2: String?,
        imgSelfie: String?,
        imgBody: String?,
        country: String
    ): Flow<Any?> = flow {
        emit(
            dataOf(
                source.submitAnchorApplyInfo(
                    UserSession.getToken(), name ?: "", countryCode, phone ?: "", socialContact,
                    socialContact2, idNumber ?: "", imgIDNumber1 ?: "", imgIDNumber2 ?: "",
                    imgSelfie ?: "", imgBody ?: "", country
                )
            )
        )
    }
}
