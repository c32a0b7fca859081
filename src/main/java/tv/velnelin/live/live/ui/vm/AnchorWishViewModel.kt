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

class AnchorWishViewModel @Inject constructor(
    private val mRepo: ContributeDataRepository
) : BaseViewModel(), MessageListener {

    val giftListView: MutableLiveData<Any> = MutableLiveData()
    val wishlistView: MutableLiveData<Any> = MutableLiveData()
    /**
     * These are the same LiveData instances as wishlistView and giftListView, so a post to one is
     * seen through the other.
     */
    val wishlistData: MutableLiveData<Any> = wishlistView
    val giftListData: MutableLiveData<Any> = giftListView
    var wishlist: AnchorWishlist? = null
    private val wishGifts = mutableListOf<Any>()

    val switchResult = ValueTrackingLiveData()
    val modifyResult = ValueTrackingLiveData()
    val coinsResult = ValueTrackingLiveData()
    val eventListResult = ValueTrackingLiveData()

    var forceShowWishGift = false
    private val maxWishGifts = 10
    private val wishColumns = 3
    private val displayWishGifts = mutableListOf<Any>()

    fun getAnchorEventListStatus() {
        viewModelScope.launch {
            eventListResult.postValue(mRepo.getAnchorEventListStatus())
        }
    }

    fun getAnchorWishlist(roomId: Int, anchorId: Int) {
        viewModelScope.launch {
            wishlistView.postValue(mRepo.getAnchorWishlist(roomId, anchorId))
        }
    }

    fun getOpenedWishGiftList(anchorId: Int) {
        viewModelScope.launch {
            giftListView.postValue(mRepo.getOpenedWishGiftList(anchorId))
        }
    }

    fun getWishGiftCoins() {
        viewModelScope.launch {
            coinsResult.postValue(mRepo.getWishGiftCoins())
        }
    }

    // Appends a placeholder entry (0) when more gifts can still be added.
    fun getWishGiftItems(): List<Any> {
        val wishlist = wishlist
        val gifts = wishGifts
        return if ((wishlist?.type != 2 &&
                    (wishlist?.switchStatus != 1 || forceShowWishGift)) &&
            gifts.size < maxWishGifts
        ) {
            displayWishGifts.clear()
            displayWishGifts.addAll(gifts)
            displayWishGifts.add(0)
            displayWishGifts
        } else {
            gifts
        }
    }

    fun getSwitchStatus(): Int? {
        return wishlist?.switchStatus
    }

    fun modifyWishGift() {
        modifyResult.postValue(ResultState.loading())
        viewModelScope.launch {
            modifyResult.postValue(mRepo.modifyWishGift(wishGifts))
        }
    }

    fun otherDefaultLiveWishList() {
        viewModelScope.launch {
            wishlistView.postValue(mRepo.otherDefaultLiveWishList())
        }
    }

    override fun onMessage(what: Int, data: Any?) {}

    fun switchWishlist(type: Int, switchStatus: Int) {
        val currentSwitch = wishlist
        // Nothing is sent before the wishlist has loaded or when the status would not change.
        if (currentSwitch != null && currentSwitch.switchStatus != switchStatus) {
            switchResult.postValue(ResultState.loading())
            viewModelScope.launch {
                switchResult.postValue(mRepo.switchWishlist(type, switchStatus))
            }
        }
    }
}
