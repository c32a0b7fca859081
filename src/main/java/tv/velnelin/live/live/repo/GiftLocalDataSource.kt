/*
 * Caches three in-memory lists (plain gifts, lucky gifts and gift categories) for the gift
 * repository, which reads them first and stores whatever a successful remote call returns. Each
 * list has its own Mutex, so reads and writes of one list never interleave, yet never wait on
 * another list.
 */
package tv.velnelin.live.live.repo

import javax.inject.Inject
import tv.velnelin.live.common.bean.Gift as GiftBean
import tv.velnelin.live.live.bean.GiftCategoryTabs as GiftCategoryTab
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Gift local data source
 */
class GiftLocalDataSource @Inject constructor() {

    private val giftListMutex = Mutex()
    /**
     * Starts empty; the repository treats an empty list as not cached and calls the remote source
     * again.
     */
    private var giftList = listOf<GiftBean>()

    // Get gift list
    suspend fun getLocalGiftListResult(): List<GiftBean> {
        return giftListMutex.withLock { giftList }
    }

    // Set gift list
    suspend fun setLocalGiftListResult(giftList: List<GiftBean>) {
        // Replaces the whole list with the caller's reference; nothing is merged or copied here.
        giftListMutex.withLock { this.giftList = giftList }
    }

    private val luckyGiftListMutex = Mutex()
    private var luckyGiftList = listOf<GiftBean>()

    // Get lucky gift list
    suspend fun getLocalLuckyGiftListResult(): List<GiftBean> {
        return luckyGiftListMutex.withLock { luckyGiftList }
    }

    // Set lucky gift list
    suspend fun setLocalLuckyGiftListResult(giftList: List<GiftBean>) {
        luckyGiftListMutex.withLock { this.luckyGiftList = giftList }
    }

    // Gift category list
    private val giftTabListMutex = Mutex()
    private var giftTabList = listOf<GiftCategoryTab>()

    // Get gift category list
    suspend fun getLocalGiftTabListResult(): List<GiftCategoryTab> {
        return giftTabListMutex.withLock { giftTabList }
    }

    // Set gift category list
    suspend fun setLocalGiftTabListResult(giftTabList: List<GiftCategoryTab>) {
        giftTabListMutex.withLock { this.giftTabList = giftTabList }
    }
}
