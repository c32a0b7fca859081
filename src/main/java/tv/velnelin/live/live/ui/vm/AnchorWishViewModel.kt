/*
 * Holds an anchor's wishlist and its gift list for the screen, fetching and changing them through
 * AnchorWishRemoteDataSource with the session token. Each call launches in viewModelScope and
 * posts to LiveData, so the UI only observes. Any loaded wishlist, whether fetched, modified or
 * the default one, goes through onWishlistResult, which refreshes the kept wishlist and wishGifts
 * and then posts both. The editable wishGifts list is what the modify and coins requests send.
 * switchWishlist changes the switch status of the kept wishlist in place once the server accepts
 * it.
 */
package tv.velnelin.live.live.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.message.MessageListener
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Companion.loading
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.base.ui.ValueTrackingLiveData
import tv.velnelin.live.live.bean.AnchorWishlist
import tv.velnelin.live.live.repo.ContributeDataRepository
import tv.velnelin.live.live.repo.AnchorWishRemoteDataSource
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.common.repo.UserSession
import result.Failure
import result.Result2
import result.Success

class AnchorWishViewModel @Inject constructor(
    private val mRepo: ContributeDataRepository
) : BaseViewModel(), MessageListener {

    val giftListView: MutableLiveData<AnchorWishlist?> = MutableLiveData()
    val wishlistView: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Same object as wishlistView, not a copy, so a post through either name reaches observers of
     * both.
     */
    val wishlistData: MutableLiveData<List<Any>> = wishlistView
    val giftListData: MutableLiveData<AnchorWishlist?> = giftListView

    /** Third names of the same two LiveData: the wishlist itself and its gift items. */
    val anchorWishlistData: MutableLiveData<AnchorWishlist?> = giftListView
    val wishGiftListData: MutableLiveData<List<Any>> = wishlistView
    /**
     * Set only by onWishlistResult; switchWishlist updates its switchStatus in place.
     */
    var wishlist: AnchorWishlist? = null
    /**
     * The editable gift list; each loaded wishlist replaces its contents, and modify and coin
     * requests send a copy of it.
     */
    val wishGifts = mutableListOf<WishGift>()

    /** Same value as wishlist. */
    val anchorWishlist: AnchorWishlist?
        get() = wishlist

    /** True in change mode: gifts can be edited while the wishlist is on. */
    var forceShowWishGift = false

    val switchResult = MutableLiveData<ResultState<Int>>()
    val eventListResult = MutableLiveData<Int?>()
    val coinsResult = MutableLiveData<Float>()
    val modifyResult = MutableLiveData<ResultState<*>>()
    /**
     * Above this count no placeholder is shown; also sent with the default wishlist request.
     */
    private val maxWishGifts = 10
    private val wishColumns = 3
    /**
     * Reused buffer: getWishGiftItems returns this same list each time, so an earlier returned
     * list changes on the next call.
     */
    private val displayWishGifts = mutableListOf<Any>()

    /**
     * Casts on every access, so it throws ClassCastException if the repository holds another data
     * source type.
     */
    private val source: AnchorWishRemoteDataSource
        get() = mRepo.remoteDataSource as AnchorWishRemoteDataSource

    fun getAnchorEventListStatus() {
        viewModelScope.launch {
            (source.getAnchorEventListStatus(UserSession.getToken()) as? Success<*>)?.let {
                eventListResult.postValue(it.data as Int?)
            }
        }
    }

    /** Same as getAnchorEventListStatus. */
    fun loadEventListStatus() = getAnchorEventListStatus()

    fun getAnchorWishlist(roomId: Int, anchorId: Int) {
        viewModelScope.launch {
            onWishlistResult(source.getAnchorWishlist(UserSession.getToken(), roomId, anchorId))
        }
    }

    /** Loads the wishlist of the given type (2 is the event wishlist) for the anchor. */
    fun loadWishlist(anchorId: Int, wishType: Int) = getAnchorWishlist(anchorId, wishType)

    /**
     * A loaded wishlist replaces the kept gifts; the wishlist goes to giftListView and the gift
     * items to wishlistView. Failures post nothing.
     */
    private fun onWishlistResult(result: Result2<*>) {
        // A failure or null data returns here before anything is changed or posted.
        val data = (result as? Success<*>)?.data as AnchorWishlist? ?: return
        wishlist = data
        wishGifts.clear()
        wishGifts.addAll(data.gifts)
        giftListView.postValue(data)
        wishlistView.postValue(getWishGiftItems())
    }

    /** Shows the kept gifts again, e.g. after a change was cancelled. */
    fun refreshWishGifts() {
        wishlistView.postValue(getWishGiftItems())
    }

    fun wishGiftCount(): Int = wishGifts.size

    fun getOpenedWishGiftList(anchorId: Int) {
        viewModelScope.launch {
            (source.getOpenedWishGiftList(UserSession.getToken(), anchorId) as? Success<*>)?.let {
                // Posts the server list straight to wishlistView without touching wishGifts and
                // without a placeholder; null data becomes an empty list.
                wishlistView.postValue(it.data as List<Any>? ?: emptyList<WishGift>())
            }
        }
    }

    fun loadOpenedWishGiftList(anchorId: Int) = getOpenedWishGiftList(anchorId)

    fun getWishGiftCoins() {
        viewModelScope.launch {
            (source.getWishGiftCoins(UserSession.getToken(), ArrayList(wishGifts)) as? Success<*>)?.let {
                coinsResult.postValue(it.data as Float? ?: 0f)
            }
        }
    }

    fun loadWishGiftCoins() = getWishGiftCoins()

    // Appends a placeholder entry (0) when more gifts can still be added.
    fun getWishGiftItems(): List<Any> {
        val wishlist = wishlist
        val gifts = wishGifts
        // Example: 4 gifts, type 1, switchStatus 1 gives just the 4 gifts; with forceShowWishGift
        // true it gives 5 items ending in 0. With no wishlist loaded, both checks pass and the
        // placeholder is added.
        return if ((wishlist?.type != 2 &&
                    (wishlist?.switchStatus != 1 || forceShowWishGift)) &&
            gifts.size < maxWishGifts
        ) {
            displayWishGifts.clear()
            displayWishGifts.addAll(gifts)
            displayWishGifts.add(0)
            displayWishGifts
        } else {
            // Returns wishGifts itself, so later edits to it show through this list.
            gifts
        }
    }

    fun getSwitchStatus(): Int? {
        return wishlist?.switchStatus
    }

    fun modifyWishGift() {
        // Loading is posted before the request starts, so observers see it first.
        modifyResult.postValue(ResultState.loading())
        viewModelScope.launch {
            val result = source.modifyWishGift(UserSession.getToken(), ArrayList(wishGifts))
            if (result is Success<*>) {
                modifyResult.postValue(ResultState.success(result.data))
                // Replaces the kept gifts only if the response data is an AnchorWishlist;
                // otherwise only the success state is posted.
                onWishlistResult(result)
            } else {
                // Any result that is not a Success is read as a Failure to get its error.
                modifyResult.postValue(ResultState.error((result as Failure).error))
            }
        }
    }

    fun otherDefaultLiveWishList() {
        viewModelScope.launch {
            // The reply takes the same onWishlistResult path as a normal load.
            onWishlistResult(source.otherDefaultLiveWishList(UserSession.getToken(), maxWishGifts))
        }
    }

    /**
     * Messages are received but ignored.
     */
    override fun onMessage(what: Int, data: Any?) {}

    fun switchWishlist(type: Int, switchStatus: Int) {
        val currentSwitch = wishlist
        // Nothing is posted when no wishlist is loaded or the status would not change, e.g.
        // current 1 and requested 1.
        if (currentSwitch != null && currentSwitch.switchStatus != switchStatus) {
            switchResult.postValue(ResultState.loading())
            viewModelScope.launch {
                val result = source.switchWishlist(UserSession.getToken(), type, switchStatus)
                if (result is Success<*>) {
                    // The status changes only after the server accepts it, on the object captured
                    // before the request.
                    currentSwitch.switchStatus = switchStatus
                    switchResult.postValue(ResultState.success(switchStatus))
                } else {
                    switchResult.postValue(ResultState.error((result as Failure).error))
                }
            }
        }
    }
}
