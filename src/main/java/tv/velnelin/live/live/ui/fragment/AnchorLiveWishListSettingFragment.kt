/*
 * Lets an anchor view and edit their gift wishlist. It loads the list for anchorId and wishType,
 * renders the switch state, coin text and gift rows from AnchorWishViewModel's LiveData, and sends
 * deletes, picks, switch toggles and confirms back to that view model. Gift picks travel through
 * the nav-graph-scoped LiveListViewModel: before navigating, the fragment copies the current list
 * into its items, and the chosen (gift, position) pair comes back through listLiveData into
 * onAddWishGift. A change counter stored in MMKV limits how many times the wishlist can be changed
 * while it is switched on.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import java.text.DecimalFormat
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AnchorWishlist
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.databinding.LiveFragmentLiveWishListSettingBinding
import tv.velnelin.live.live.databinding.LiveItemAnchorWishGiftBinding
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel
import tv.velnelin.live.live.ui.vm.LiveListViewModel

// the name the Hilt base, the click dispatchers and the router's Java injector give this fragment
typealias AnchorLiveWishlistSettingFragment = AnchorLiveWishListSettingFragment

@AndroidEntryPoint
class AnchorLiveWishListSettingFragment : Hilt_AnchorLiveWishlistSettingFragment<LiveFragmentLiveWishListSettingBinding, AnchorWishViewModel>(R.layout.live_fragment_live_wish_list_setting) {
    override val mViewModel by viewModels<AnchorWishViewModel>()
    override val mViewBinding: LiveFragmentLiveWishListSettingBinding by FragmentViewBinding(LiveFragmentLiveWishListSettingBinding::class.java, this)
    /**
     * Scoped to live_nav_graph, so the picker and the gift-giving list screens see this same
     * instance.
     */
    val mWishGiftShareViewModel: LiveListViewModel by navGraphViewModels(R.id.live_nav_graph)
    /**
     * Sent with every loadWishlist and switchWishlist request.
     */
    var wishType = 1
    /**
     * Prints at most two decimals and drops trailing zeros, so 12.5f becomes "12.5" and 3f becomes
     * "3".
     */
    val numberFormat = DecimalFormat("#.##")

    /**
     * A plain public field, so Java callers can assign the anchor before lazyInit passes it to
     * loadWishlist.
     */
    @JvmField
    var anchorId = 0

    /**
     * Counts the changes saved in change mode, and is persisted under
     * "live_wishlist_change_count".
     */
    private var mCurrentChangeCount: Int = 0

    override fun initData() {
        mCurrentChangeCount = MmkvUtils.getInt(0, "live_wishlist_change_count") ?: 0
    }

    override fun initView() {
        mViewBinding.root.requestWindowInsets()
        mViewBinding.rvGift.divider {
            setDivider(16, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<WishGift>(R.layout.live_item_anchor_wish_gift)
            // Int models get the progress row; bindWishGift fills only gift rows.
            addType<Int>(R.layout.progress_item)

            onBind { bindWishGift(this) }

            R.id.deleteButton.onClick {
                mViewBinding.tvRefresh.hide()
                // The adapter position is used directly as an index into wishGifts, which holds
                // only while rows line up with that list.
                val pos = this.bindingAdapterPosition
                mViewModel.wishGifts.removeAt(pos)
                mViewBinding.rvGift.setModels(mViewModel.getWishGiftItems())
                // While the switch is off (0) the edit is saved at once; otherwise only the coin
                // total is recomputed, and saving waits for confirm.
                if (mViewModel.getSwitchStatus() == 0) {
                    mViewModel.modifyWishGift()
                } else {
                    mViewModel.loadWishGiftCoins()
                }
            }

            R.id.addButton.onClick {
                mWishGiftShareViewModel.items = mViewModel.wishGifts
                findNavController().navigate(R.id.action_live_anchor_wish_list_setting_to_live_select_wish_gift, null)
            }

            // Replaces the clicked gift with a newly selected one
            R.id.replaceButton.onClick {
                // Replacing is allowed only while the switch is not on, or in change mode.
                if (mViewModel.getSwitchStatus() != 1 || mViewModel.forceShowWishGift) {
                    mWishGiftShareViewModel.items = mViewModel.wishGifts
                    val pos = this.bindingAdapterPosition
                    findNavController().navigate(
                        R.id.action_live_anchor_wish_list_setting_to_live_select_wish_gift,
                        bundleOf("arg_gift_id" to getModel<WishGift>().giftId, "arg_replace_position" to pos)
                    )
                }
            }
        }

        mViewBinding.tvRefresh.setOnClick {
            mViewModel.refreshWishGifts()
        }
        mViewBinding.btnTurnOn.setOnClick {
            mViewModel.switchWishlist(wishType, 1)
        }
        mViewBinding.btnTurnOff.setOnClick {
            mViewModel.switchWishlist(wishType, 0)
        }
        mViewBinding.btnConfirm.setOnClick {
            // The popup is dismissed in onModifyWishGiftState once the request stops loading.
            LoadingPopup.show(requireContext())
            mViewModel.modifyWishGift()
        }
        mViewBinding.tvGiftGivingList.setOnClick {
            mWishGiftShareViewModel.items = mViewModel.wishGifts
            findNavController().navigate(
                R.id.action_live_anchor_wish_list_setting_to_live_gift_giving_list,
                bundleOf("arg_navId" to R.id.live_nav_graph)
            )
        }

        // Sets the button's label and enabled state from the stored count before any click.
        updateButtonChangeText()
        // Enters change mode: gifts become editable until the change is saved
        mViewBinding.btnChange.setOnClick {
            // Stays true until the next switch or modify result, which resets it and counts one
            // change.
            mViewModel.forceShowWishGift = true
            mViewBinding.rvGift.setModels(mViewModel.getWishGiftItems())
            mViewBinding.btnTurnOn.hide()
            mViewBinding.btnChange.hide()
            mViewBinding.llChange.show()
        }
    }

    /** One gift row's bind: the list's onBind, and its static form lambda\$initGiftList\$4. */
    private fun BindingAdapter.bindWishGift(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        if (itemViewType == R.layout.live_item_anchor_wish_gift) {
            val binding = getBinding<LiveItemAnchorWishGiftBinding>()
            val progressBar = binding.progressBar
            val addButton: View = binding.leftIcon
            val item = getModel<WishGift>()

            binding.titleText.text = item.name
            binding.rightIcon.load(item.icon) {
                placeholder(R.drawable.ic_gift)
            }
            // Clamps completion to the total, so 7 of 5 shows "5/5".
            val complete = if (item.complete < item.total) item.complete else item.total
            binding.descText.text =  "$complete/${item.total}"
            // Integer percent: 3 of 8 gives 37. A total of 0 gives 0 instead of dividing by zero.
            progressBar.progress = if (item.total > 0) complete * 100 / item.total else 0
            // Progress is only shown while the wishlist is switched on
            if (mViewModel.getSwitchStatus() == 1) {

                progressBar.show()
                // When on, leftIcon shows only in change mode with more than two rows; when off,
                // the row count alone decides.
                if (mViewModel.forceShowWishGift && itemCount > 2) {
                    addButton.show()
                } else {
                    addButton.hide()
                }
            } else {
                if (itemCount > 2) {
                    addButton.show()
                } else {
                    addButton.hide()
                }
                progressBar.hide()
            }
        }
    }

    override fun initParam() {

    }

    override fun initViewModelObservable() {
        // giftListView feeds onAnchorWishlistChange and wishlistView feeds onWishGiftListChange.
        // Note the names cross over.
        mViewModel.giftListView.observeData(this, ::onAnchorWishlistChange)
        mViewModel.wishlistView.observeData(this, ::onWishGiftListChange)
        mViewModel.switchResult.observeData(this, ::onSwitchWishlistState)
        mViewModel.modifyResult.observeData(this, ::onModifyWishGiftState)
        mViewModel.coinsResult.observeData(this, ::updateWishlistCoins)
    }

    override fun lazyInit() {
        // The loading view stays until onAnchorWishlistChange calls showContent.
        mViewBinding.root.showLoading()
        mViewModel.loadWishlist(anchorId, wishType)
        // Observed here, so a pick posted while the picker was open is delivered when this page is
        // shown again.
        mWishGiftShareViewModel.listLiveData.observeData(this, ::onAddWishGift)
    }

    /**
     * Applies a pick from the picker. Position is the row to replace; an index outside the list
     * appends the gift.
     */
    fun onAddWishGift(data: Pair<WishGift?, Int>) {
        val wishGift = data.first
        val position = data.second
        if (wishGift == null) return
        // A pick is handled once: the list page made anew after the picker does not take it again.
        mWishGiftShareViewModel.listLiveData.value = Pair(null, position)
        mViewBinding.tvRefresh.hide()
        val wishGiftList = mViewModel.wishGifts
        val anchorWishis = wishGiftList.find { it.giftId == wishGift.giftId }
        // If [A,B,C] gets B at position 2, B is removed from index 1, giving [A,C], and index
        // becomes 1, giving [A,B]. With position 1, B is simply rewritten in place.
        var index = position
        // An already selected gift is moved instead of duplicated
        if (anchorWishis != null) {
            val oldIndex = wishGiftList.indexOf(anchorWishis)
            if (position != oldIndex) wishGiftList.remove(anchorWishis)
            if (position > oldIndex) {
                index = position - 1
            }
        }
        // An index outside the list, such as -1, appends. A gift that was already present is then
        // moved to the end.
        if (index in 0 until wishGiftList.size) {
            wishGiftList[index] = wishGift
        } else {
            wishGiftList.add(wishGift)
        }
        mViewModel.wishlistData.postValue(wishGiftList)
        mViewBinding.rvGift.setModels(mViewModel.getWishGiftItems())
        // After an append, scrolls to the last adapter row.
        if (position == -1) {
            mViewBinding.rvGift.scrollToPosition(mViewBinding.rvGift.bindingAdapter.itemCount - 1)
        }
        // Same save rule as deleting: saved at once while off, otherwise only the coins are
        // recomputed.
        if (mViewModel.getSwitchStatus() == 0) {
            mViewModel.modifyWishGift()
        } else {
            mViewModel.loadWishGiftCoins()
        }
    }

    fun onAnchorWishlistChange(data: AnchorWishlist?) {
        // A null wishlist is shown as switched off with 0 coins.
        updateSwitchStatus(data?.switchStatus ?: 0)
        updateWishlistCoins(data?.coins ?: 0f)
        mViewBinding.root.showContent()
    }

    private fun updateSwitchStatus(data: Int) {
        // Status values other than 0 and 1 leave the buttons as they are.
        when (data) {
            0 -> {
                mViewBinding.btnTurnOn.show()
                mViewBinding.btnChange.hide()
                mViewBinding.llChange.hide()
                mViewBinding.tvGiftGivingList.hide()
            }
            1 -> {
                mViewBinding.btnChange.show()
                mViewBinding.btnTurnOn.hide()
                mViewBinding.llChange.hide()
                mViewBinding.tvRefresh.hide()
                mViewBinding.tvGiftGivingList.show()
            }
        }
    }

    fun updateWishlistCoins(coins: Float) {
        // If the fragment is detached, context is null and the text is set to null.
        mViewBinding.emptyText.text = context?.resources?.getString(R.string.live_wishlist_empty_desc, numberFormat.format(coins))
    }

    /**
     * The posted list is ignored; rows are rebuilt from the view model.
     */
    fun onWishGiftListChange(list: List<Any>) {
        mViewBinding.rvGift.setModels(mViewModel.getWishGiftItems())
    }

    fun onSwitchWishlistState(event: ResultState<Int>) {
        if (event.isLoading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
            // Any finished switch request, success or failure, ends change mode and counts one
            // change.
            if (mViewModel.forceShowWishGift) {
                mViewModel.forceShowWishGift = false
                mCurrentChangeCount++
                MmkvUtils.putInt(mCurrentChangeCount, "live_wishlist_change_count")
                updateButtonChangeText()
            }
            val error = event.error
            if (error != null) {
                // Network errors show fixed text; other errors show their own message.
                val message = if (error is HttpException || error is UnknownHostException) "network failure"
                else error.message
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            } else if (event.status == ResultState.Status.SUCCESS) {
                mViewBinding.rvGift.setModels(mViewModel.getWishGiftItems())
                // On success, data holds the new switch status.
                event.data?.let {
                    updateSwitchStatus(it)
                }
            }
        }
    }

    fun onModifyWishGiftState(event: ResultState<*>?) {
        // A null event is treated as finished.
        if (event?.isLoading != true) {
            LoadingPopup.dismiss()
            if (mViewModel.forceShowWishGift) {
                mViewModel.forceShowWishGift = false
                mCurrentChangeCount++
                MmkvUtils.putInt(mCurrentChangeCount, "live_wishlist_change_count")
                updateButtonChangeText()
            }
            val error = event?.error
            when {
                error != null -> {
                    val message = if (error is HttpException || error is UnknownHostException) "network failure"
                    else error.message
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                // On success, the on-state buttons are reapplied only while the switch is on.
                event?.status == ResultState.Status.SUCCESS ->
                    if (mViewModel.getSwitchStatus() == 1) {
                        updateSwitchStatus(1)
                    }
            }
        }
    }

    private fun updateButtonChangeText() {
        // Disabled once the count reaches the limit; the label reads, for example, "(1/3)" after
        // the send text.
        mViewBinding.btnChange.isEnabled = mCurrentChangeCount < MAX_WISH_GIFT_CHANGE_COUNT
        mViewBinding.btnChange.text = getString(R.string.live_send) + "(" + mCurrentChangeCount + "/" + MAX_WISH_GIFT_CHANGE_COUNT + ")"
    }

    companion object {
        private val MAX_WISH_GIFT_CHANGE_COUNT = 3

        @JvmStatic @JvmName("lambda\$initGiftList\$4")
        fun bindWishGift(fragment: AnchorLiveWishListSettingFragment, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder): Any =
            with(fragment) { adapter.bindWishGift(holder) }
    }
}
