package tv.velnelin.live.live.repo

import app.data.repository.DualSourceRepository
import result.ResultFactory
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
    suspend fun getGiftCategoryTabs(pageUrl: String, refresh: Boolean): ResultFactory<List<GiftCategoryTab>> {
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
        if (result is Success) {
            localSource.setLocalGiftTabListResult(result.data)
        }
        return result
    }

    // Gift list
    suspend fun getGiftList(giftCategoryId: String, type: Int): ResultFactory<List<GiftBean>> {
        // Type 0 uses the regular cache; every other type shares the lucky-gift cache.
        if (type == 0) {
            val list = localSource.getLocalGiftListResult()
            if (list.isNotEmpty()) {
                return Success(list)
            }
            val result = remoteSource.getGiftList(giftCategoryId, type)
            if (result is Success) {
                localSource.setLocalGiftListResult(result.data)
            }
            return result
        } else {
            val list = localSource.getLocalLuckyGiftListResult()
            if (list.isNotEmpty()) {
                return Success(list)
            }
            val result = remoteSource.getGiftList(giftCategoryId, type)
            if (result is Success) {
                localSource.setLocalLuckyGiftListResult(result.data)
            }
            return result
        }
    }
}
