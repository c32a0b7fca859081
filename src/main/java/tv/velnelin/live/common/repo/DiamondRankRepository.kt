/*
 * Turns a period offset and an is_me flag into the string date and JSON body the remote data
 * source expects, then converts each reply with toResultState.
 */
package tv.velnelin.live.common.repo

import javax.inject.Inject
import org.json.JSONObject
import okhttp3.RequestBody.Companion.toRequestBody
import app.data.repository.RemoteSourceRepository

class DiamondRankRepository @Inject constructor(remoteDataSource: DiamondRankRemoteDataSource) :
    RemoteSourceRepository(remoteDataSource) {
    /**
     * Casts the inherited source back to its concrete type; the constructor only passes a
     * DiamondRankRemoteDataSource up, so the cast holds.
     */
    private val dataSource: DiamondRankRemoteDataSource
        get() = remoteDataSource as DiamondRankRemoteDataSource

    /** [day] 0 is the current day (week, month); [isMe] asks for the signed-in anchor's own rank. */
    private fun body(isMe: Boolean) = JSONObject().put("is_me", isMe).toString().toRequestBody()

    /**
     * For example, day 0 and isMe true send date "0" with body {"is_me":true}, and the body
     * carries no content type.
     */
    suspend fun getDiamondRankDay(day: Int, isMe: Boolean) =
        dataSource.getDiamondRankDay(day.toString(), body(isMe)).toResultState()

    suspend fun getDiamondRankWeek(day: Int, isMe: Boolean) =
        dataSource.getDiamondRankWeek(day.toString(), body(isMe)).toResultState()

    suspend fun getDiamondRankMonth(day: Int, isMe: Boolean) =
        dataSource.getDiamondRankMonth(day.toString(), body(isMe)).toResultState()
}
