/*
 * Wraps the install-referrer remote data source in RemoteSourceRepository, adding no members.
 */
package tv.velnelin.live.main.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class GoogleInstallReferrerRepository @Inject constructor(
    remoteDataSource: GoogleInstallReferrerRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

}
