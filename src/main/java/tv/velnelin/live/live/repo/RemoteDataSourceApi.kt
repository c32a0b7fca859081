/*
 * Contract for the gift calls of the remote source. Each is a suspend function returning a
 * result.Result rather than a typed body, so callers unwrap success or failure themselves. Every
 * method takes the session token. Most take it first, but getGiftListV3 takes it last.
 */
package tv.velnelin.live.live.repo

import app.data.repository.RemoteDataSource
import result.Result

/**
 * The gift calls of the remote source, as the gift repositories see them; RemoteDataSourceApi
 * implements them over GiftApiService.
 */
interface GiftRemoteDataSource : RemoteDataSource {
    suspend fun getBalanceInfo(token: String): Result

    suspend fun getGalleryGiftRanking(
        token: String,
        giftId: Int,
        giftFunc: Int,
        anchorUserId: Int,
        lastWeek: Boolean
    ): Result

    suspend fun getGiftCategoryTabs(token: String): Result

    suspend fun getGiftGalleryProgress(token: String, anchorUserId: Int): Result

    suspend fun getGiftList(token: String, giftType: Int): Result

    /**
     * lastId is nullable, so a page can be requested without it.
     */
    suspend fun getGiftListV3(type: Int, page: Int, lastId: Int?, token: String): Result

    suspend fun getGlobalGiftGalleryList(token: String, lastWeek: Boolean): Result

    suspend fun getLiveGiftGalleryList(token: String, anchorUserId: Int): Result

    suspend fun getPackageGiftList(token: String, pageId: Int): Result

    suspend fun getSupportAnchorInfo(token: String, anchorUserId: Int): Result

    /**
     * from is the only nullable parameter. amount and source are plain Ints with no range enforced
     * here.
     */
    suspend fun giftSend(
        token: String,
        toUserId: Int,
        giftId: Int,
        amount: Int,
        source: Int,
        from: String?,
    ): Result
}
