package tv.velnelin.live.live.repo

import app.data.repository.DualSourceRepository
import result.Result
import tv.velnelin.live.common.bean.Gift as GiftBean
import tv.velnelin.live.live.bean.GiftCategoryTabs as GiftCategoryTab
import result.Success
import javax.inject.Inject

/**
 * Gift repository
 */
class GiftReposition @Inject constructor(
    remoteDataSource: RemoteDataSourceApi,
    localDataSource: GiftLocalDataSource
) : DualSourceRepository<RemoteDataSourceApi, GiftLocalDataSource>(remoteDataSource, localDataSource) {

    // Gift category list
    suspend fun getGiftCategoryTabs(pageUrl: String, refresh: Boolean): Result {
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
        return result
    }

    // Gift list
    suspend fun getGiftList(giftCategoryId: String, type: Int): Result {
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
            return result
        } else {
            val list = localSource.getLocalLuckyGiftListResult()
            if (list.isNotEmpty()) {
                return Success(list)
            }
            val result = remoteSource.getGiftList(giftCategoryId, type)
            if (result is Success<*>) {
                localSource.setLocalLuckyGiftListResult(result.data as List<GiftBean>)
            }
            return result
        }
    }
}
