/*
 * Exposes AgencySettlementRemoteDataSource through RemoteSourceRepository and adds no members of
 * its own.
 */
package tv.velnelin.live.me.repo

import javax.inject.Inject

import app.data.repository.RemoteSourceRepository

class AgencySettlementRepository2 @Inject constructor(
    remoteDataSource: AgencySettlementRemoteDataSource
) : RemoteSourceRepository(remoteDataSource)
