/*
 * Builds the JSON body for each contribution list, adds the session token, and passes the data
 * source's Result2 through toResultState. The this-live list sends a live_id. The day, week and
 * all lists send a page_size instead.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.bean.ContributeInfo
import tv.velnelin.live.common.ResultState
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody

class ContributeRepository @Inject constructor(remoteDataSource: ContributeRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    private val source: ContributeRemoteDataSource
        get() = remoteDataSource as ContributeRemoteDataSource

    /**
     * Null arguments are left out of the JSON, so body(7, pageSize = 20) gives
     * {"user_id":7,"page_size":20} with no live_id key.
     */
    private fun body(userId: Int, liveId: Int? = null, pageSize: Int? = null) = JSONObject().apply {
        put("user_id", userId)
        liveId?.let { put("live_id", it) }
        pageSize?.let { put("page_size", it) }
    }.toString().toRequestBody()

    /** The ranking of the host's viewers in the given live. */
    suspend fun getThisLiveContribute(userId: Int, liveId: Int): ResultState<ContributeInfo> =
        source.getThisLiveContribute(UserSession.getToken(), body(userId, liveId)).toResultState()

    /**
     * A null pageSize leaves page_size out of the request. getWeekContribute and getAllContribute
     * build the same body.
     */
    suspend fun getDayContribute(userId: Int, pageSize: Int?): ResultState<ContributeInfo> =
        source.getDayContribute(UserSession.getToken(), body(userId, pageSize = pageSize)).toResultState()

    suspend fun getWeekContribute(userId: Int, pageSize: Int?): ResultState<ContributeInfo> =
        source.getWeekContribute(UserSession.getToken(), body(userId, pageSize = pageSize)).toResultState()

    suspend fun getAllContribute(userId: Int, pageSize: Int?): ResultState<ContributeInfo> =
        source.getAllContribute(UserSession.getToken(), body(userId, pageSize = pageSize)).toResultState()
}
