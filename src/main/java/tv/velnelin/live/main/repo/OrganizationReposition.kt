/*
 * Joins an organization in two network steps. It first fetches the organization's info, then joins
 * with the id and invite code that this info returns.
 */
package tv.velnelin.live.main.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.base.bean.Results
import tv.velnelin.live.common.bean.OrganizationInfo

class OrganizationReposition @Inject constructor(
    remoteDataSource: OrganizationRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    /** 先获取组织信息，再用其组织 ID 与邀请码加入组织 */
    suspend fun joinOrganization(token: String, orgId: Int): Results {
        val remoteDS = remoteDataSource as OrganizationRemoteDataSource
        val res = remoteDS.getOrganization(token, orgId)
        // A failed lookup stops here, so no join request is sent; its exception is wrapped in a
        // new error.
        if (res is Results.Error) return Results.fromError(res.exception)
        val org = (res as Results.Success<OrganizationInfo>).data
        // The join uses org.orgId from the server, not the orgId argument.
        return (remoteDataSource as OrganizationRemoteDataSource).joinOrganization(token, org.orgId, org.inviteCode)
    }

}
