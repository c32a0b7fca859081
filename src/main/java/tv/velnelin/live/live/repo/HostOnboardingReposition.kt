/*
 * Repository for the become-a-host flow that forwards calls to a HostOnboardingRemoteDataSource,
 * casting the inherited remoteDataSource at each use. joinOrganization chains two remote calls: it
 * fetches the organization and, only if that succeeds, joins using the fetched data.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import result.Failure
import result.ResultFactory
import result.Success
import javax.inject.Inject
import tv.velnelin.live.common.bean.OrganizationInfo

/**
 * 成为主播接口
 */
open class HostOnboardingReposition @Inject constructor(remoteDataSource: HostOnboardingRemoteDataSource)
    : RemoteSourceRepository(remoteDataSource) {

    suspend fun getOrganization(token: String, orgId: Int): ResultFactory {
        return (remoteDataSource as HostOnboardingRemoteDataSource).getOrganization(token,orgId)
    }

    /**
     * 先获取组织信息，再用返回的组织ID和邀请码加入组织
     */
    suspend fun joinOrganization(orgId: Int, token: String, country: String): ResultFactory {
        val response = (remoteDataSource as HostOnboardingRemoteDataSource).getOrganization(token,orgId)
        if (response is Failure) {
            return ResultFactory.error(response.exception)
        }
        // Any non-Failure result is taken as a Success holding OrganizationInfo; the generic
        // argument is erased, so only the Success class is checked here.
        val organization = (response as Success<OrganizationInfo>).data
        return (remoteDataSource as HostOnboardingRemoteDataSource).joinOrganization(organization.orgId, organization.inviteCode, token, country)
    }
}
