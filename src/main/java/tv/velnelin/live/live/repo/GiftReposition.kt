package tv.velnelin.live.live.repo

import app.data.repository.DualSourceRepository
import result.ApiResult
import result.Result
import tv.velnelin.live.common.bean.Gift as GiftBean
import tv.velnelin.live.live.bean.GiftCategoryTabs as GiftCategoryTab
import result.Success
import javax.inject.Inject
import tv.velnelin.live.common.bean.PackageGift
import tv.velnelin.live.live.bean.BalanceInfo
import tv.velnelin.live.live.bean.LuckyBagGift
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.SupportAnchorInfo

/**
 * Gift repository
 */
class GiftReposition @Inject constructor(
    remoteDataSource: RemoteDataSourceApi,
    localDataSource: GiftLocalDataSource
) : DualSourceRepository<RemoteDataSourceApi, GiftLocalDataSource>(remoteDataSource, localDataSource) {

    // Gift category list
    suspend fun getGiftCategoryTabs(pageUrl: String, refresh: Boolean = false): ApiResult<List<GiftCategoryTab>> {
        // With refresh set, the cache is skipped and overwritten when the fetch succeeds.
        if (!refresh) {
            val list = localSource.getLocalGiftTabListResult()
            // An empty cached list counts as a miss, so an empty remote result is fetched again on
            // every call.
            if (list.isNotEmpty()) {
                return Success(list)
            }
        }
        val result = remoteSource.getGiftCategoryTabs(pageUrl)
        // Only a Success is cached; on failure the previous cache stays and the error is returned.
        if (result is Success<*>) {
            localSource.setLocalGiftTabListResult(result.data as List<GiftCategoryTab>)
        }
        return result.typed()
    }

    // Gift list
    suspend fun getGiftList(giftCategoryId: String, type: Int): ApiResult<List<GiftBean>> {
        // Type 0 uses the regular cache; every other type shares the lucky-gift cache.
        if (type == 0) {
            val list = localSource.getLocalGiftListResult()
            if (list.isNotEmpty()) {
                return Success(list)
            }
            val result = remoteSource.getGiftList(giftCategoryId, type)
            if (result is Success<*>) {
                localSource.setLocalGiftListResult(result.data as List<GiftBean>)
            }
            return result.typed()
        } else {
            val list = localSource.getLocalLuckyGiftListResult()
            if (list.isNotEmpty()) {
                return Success(list)
            }
            val result = remoteSource.getGiftList(giftCategoryId, type)
            if (result is Success<*>) {
                localSource.setLocalLuckyGiftListResult(result.data as List<GiftBean>)
            }
            return result.typed()
        }
    }

    // Backpack gifts, page [pageId].
    suspend fun getPackageGiftList(token: String, pageId: Int): ApiResult<List<PackageGift>?> =
        remoteSource.getPackageGiftList(token, pageId).typed()

    // What the viewer has given to support host [anchorUserId].
    suspend fun getSupportAnchorInfo(token: String, anchorUserId: Int): ApiResult<SupportAnchorInfo> =
        remoteSource.getSupportAnchorInfo(token, anchorUserId).typed()

    // Sends [amount] of gift [giftId] to [toUserId]; source 2 is free (not paid from the balance).
    suspend fun sendGift(token: String, toUserId: Int, giftId: Int, amount: Int, source: Int, from: String?): ApiResult<SendGiftInfo?> =
        remoteSource.giftSend(token, toUserId, giftId, amount, source, from).typed()

    // Sends one gift won from a lucky bag (source 2, free).
    suspend fun sendLuckyBagGift(token: String, toUserId: Int, gift: LuckyBagGift): ApiResult<SendGiftInfo?> =
        sendGift(token, toUserId, gift.gift?.id ?: 0, gift.amount, 2, null)

    suspend fun getBalance(token: String): ApiResult<BalanceInfo> = remoteSource.getBalanceInfo(token).typed()

    // Page [page] of the gifts of category [categoryId] (v3 list).
    suspend fun getPagedGiftList(token: String, categoryId: Int, page: Int): ApiResult<List<GiftBean>> =
        remoteSource.getGiftListV3(categoryId, page, null, token).typed()

    /** The sources answer Success or Failure, both of which are ApiResults; this names the data type. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Result.typed(): ApiResult<T> = this as ApiResult<T>
}
