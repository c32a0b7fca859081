/*
 * Builds a RemoteSourceRepository around the injected WalletRemoteDataSourceImpl rather than a
 * settlement-specific source.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class AgencySettlementRepository  @Inject constructor(remoteDataSource: WalletRemoteDataSourceImpl)
    : RemoteSourceRepository(remoteDataSource)
