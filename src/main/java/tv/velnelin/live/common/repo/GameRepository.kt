package tv.velnelin.live.common.repo

import javax.inject.Inject
import app.data.repository.RemoteSourceRepository
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.GameInfo
import tv.velnelin.live.common.bean.GameInfoV2
import tv.velnelin.live.common.bean.GameUrlAuthResult
import tv.velnelin.live.common.bean.TimingChestInfo

/**
 * Game centre calls of GameViewModel; each answers with the ResultState its screens observe.
 */
class GameRepository @Inject constructor(
        remoteDataSource: GameRemoteDataSource
) : RemoteSourceRepository(remoteDataSource) {

    private val source get() = remoteDataSource as GameRemoteDataSource

    private val token: String
        get() = UserSession.getCurrentUser()?.token.orEmpty()

    /** Launch url of game [gameSourceID] in room [anchorId] (no room: ""). */
    @Suppress("UNCHECKED_CAST")
    suspend fun gameUrlAuthentication(
        gameSourceID: Int,
        gameUrl: String,
        partner: String,
        anchorId: Int?,
        orientation: String?
    ): ResultState<GameUrlAuthResult> =
        source.getGameToken(gameSourceID.toString(), anchorId?.toString().orEmpty()).toResultState()
            as ResultState<GameUrlAuthResult>

    /** Page [page] ([pageSize] games) of the games being played now. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getGameListOnline(page: Int, pageSize: Int): ResultState<GameInfoV2> =
        source.getGameListOnline(ALL, page, pageSize).toResultState() as ResultState<GameInfoV2>

    /** The game centre lists (latest, recommended, all); the anchor id is not sent. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getGameListV2(anchorId: Int?): ResultState<GameInfoV2> =
        source.getGameListV2(ALL, null).toResultState() as ResultState<GameInfoV2>

    /** RTP list of the games of type [gameName]; [isFetchCache] is sent as open_wash. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getGameRtpList(gameName: String?, isFetchCache: Boolean): ResultState<List<GameInfo>> =
        source.getGameRtpList(gameName.orEmpty(), isFetchCache, "android").toResultState()
            as ResultState<List<GameInfo>>

    @Suppress("UNCHECKED_CAST")
    suspend fun getTimingChestInfo(): ResultState<TimingChestInfo> =
        source.getTimingChestInfo(token).toResultState() as ResultState<TimingChestInfo>

    /** Takes the chest's reward (in live room [liveId] when given); answers with the next chest. */
    @Suppress("UNCHECKED_CAST")
    suspend fun receiveTimingChest(liveId: Int?): ResultState<TimingChestInfo> {
        val body = JSONObject().apply { if (liveId != null) put("liveID", liveId) }.toString().toRequestBody()
        return source.receiveTimingChest(token, body).toResultState() as ResultState<TimingChestInfo>
    }

    private companion object {
        const val ALL = "all"
    }
}
