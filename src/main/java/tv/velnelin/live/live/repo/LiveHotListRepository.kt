/*
 * Turns a list type into a request and returns the hot-list reply as a ResultState, reading the
 * token from UserSession at call time.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.live.bean.HotListInfo
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ResultState
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody

class LiveHotListRepository @Inject constructor(remoteDataSource: LiveHotListRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /** The hot hosts of the given list type, as a UI state. */
    suspend fun getHotList(type: Int): ResultState<HotListInfo> {
        val body = JSONObject().put("type", type).toString().toRequestBody()
        // The cast holds because the constructor accepts only a LiveHotListRemoteDataSource and
        // hands it to the base.
        return (remoteDataSource as LiveHotListRemoteDataSource)
            .getHotList(UserSession.getToken(), body).toResultState()
    }
}
