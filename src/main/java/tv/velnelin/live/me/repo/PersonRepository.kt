/*
 * Exposes PersonRemoteDataSource through the RemoteSourceRepository base and adds no members.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class PersonRepository @Inject constructor(
    remoteDataSource: PersonRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

}
