/*
 * Exposes the account security remote data source through the shared RemoteSourceRepository base.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class AccountSecurityRepository @Inject constructor(
    remoteDataSource: AccountSecurityRemoteDataSource
):RemoteSourceRepository(remoteDataSource)
