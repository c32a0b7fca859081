/*
 * Wraps an AnchorWishRemoteDataSource in the shared repository base and declares no methods of its
 * own.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class ContributeDataRepository @Inject constructor(remoteDataSource: AnchorWishRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

}
