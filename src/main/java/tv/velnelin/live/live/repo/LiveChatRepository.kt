/*
 * Exposes LiveChatRemoteDataSource through the RemoteSourceRepository base and declares no members
 * of its own.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject

class LiveChatRepository @Inject constructor(remoteDataSource: LiveChatRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource)
