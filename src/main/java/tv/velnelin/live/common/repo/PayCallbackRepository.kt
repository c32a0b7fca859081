package tv.velnelin.live.common.repo

import javax.inject.Inject

import app.data.repository.RemoteSourceRepository

/**
 * Declares no members of its own beyond wrapping PayCallbacRemoteDataSource.
 */
class PayCallbackRepository @Inject constructor(remoteDataSource: PayCallbacRemoteDataSource) :
    RemoteSourceRepository<PayCallbacRemoteDataSource>(remoteDataSource)
