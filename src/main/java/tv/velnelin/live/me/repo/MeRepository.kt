/*
 * Exposes an injected QRCodeScanRemoteDataSource through the shared RemoteSourceRepository base
 * and adds no members.
 */
package tv.velnelin.live.me.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class MeRepository @Inject constructor(
    remoteDataSource: QRCodeScanRemoteDataSource,
) : RemoteSourceRepository(remoteDataSource) {

}
