package tv.velnelin.live.common.repo

import javax.inject.Inject

import app.data.repository.RemoteSourceRepository

/**
 * Declares no members of its own beyond wrapping PayCallbackRemoteDataSource.
 */
class PayCallbackRepository @Inject constructor(remoteDataSource: PayCallbackRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
