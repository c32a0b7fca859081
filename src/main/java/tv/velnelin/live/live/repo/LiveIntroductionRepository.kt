/*
 * Reads and updates the logged-in host's room introduction. Each call reads the token from
 * UserSession and converts the data source's Results into a ResultState.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteSourceRepository
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession

class LiveIntroductionRepository @Inject constructor(remoteDataSource: LiveIntroductionRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {

    /** The room's introduction of the logged-in host. */
    suspend fun <T> getLiveIntroductionInfo(): ResultState<T> =
        (remoteDataSource as LiveIntroductionRemoteDataSource).getLiveIntroductionInfo(UserSession.getToken()).toResultState()

    /** Sends {"show_desc": enable, "desc": desc}. */
    suspend fun <T> updateLiveIntroductionInfo(enable: Boolean, desc: String?): ResultState<T> {
        // org.json drops a key whose value is null, so a null desc sends only {"show_desc":true}
        // or {"show_desc":false}.
        val body = JSONObject().put("show_desc", enable).put("desc", desc).toString().toRequestBody()
        return (remoteDataSource as LiveIntroductionRemoteDataSource).updateLiveIntroductionInfo(UserSession.getToken(), body).toResultState()
    }
}
