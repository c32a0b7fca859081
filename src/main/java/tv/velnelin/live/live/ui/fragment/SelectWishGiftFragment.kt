/*
 * Lets the user pick one gift from a four-column grid and a count (10, 50, 200 or a custom
 * number), then returns the choice as a WishGift through a view model shared across the live nav
 * graph and pops back. onCreate reads the gift id and the replace position from the arguments.
 * initData restores the last chosen counts from MmkvUtils, and lazyInit asks GiftViewModel2 for
 * the gift list. The list observer disables gifts that are already in the shared wish list and
 * preselects one of them. The count tabs and the custom-count popup share giftCount and the two
 * persisted keys.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.databinding.LiveFragmentSelectWishGiftBinding
import tv.velnelin.live.live.databinding.LiveItemSelectWishGiftBinding
import tv.velnelin.live.live.ui.popup.InputGiftCountsBar
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.live.ui.vm.LiveListViewModel

class SelectWishGiftFragment : Hilt_SelectWishGiftFragment<LiveFragmentSelectWishGiftBinding, GiftViewModel2>(R.layout.live_fragment_select_wish_gift){

    companion object {
        /** The gift cell click (also explore.ui.fragment.ExploreAdapterDispatcher's static form). */
        @JvmStatic fun onGiftItemClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = with(adapter) {
            // Disabled gifts only show a toast and stay unchecked. Because setup turns on
            // singleMode, checking an enabled cell unchecks the previous one.
            with(holder) {
                val gift=getModel<Gift>()
                if (!gift.enable) {
                    context?.let {
                        Toast.makeText(it, R.string.live_select_wish_gift_disable, Toast.LENGTH_SHORT).show()
                    }
                    return@with
                }
                setChecked(bindingAdapterPosition, true)
            }
        }

        const val ARG_GIFT_ID = "arg_gift_id"
        const val ARG_REPLACE_POSITION = "arg_replace_position"
        const val SELECTED_GIFT_COUNT_KEY = "selected_gift_count"
        const val OTHER_GIFT_COUNT_KEY = "other_gift_count"

        @JvmStatic @JvmName("lambda\$addObserve\$7")
        fun validateOtherCount(activity: FragmentActivity, fragment:SelectWishGiftFragment, giftCount: Int): Boolean {
            if (giftCount <= 0) {
                Toast.makeText(
                    activity,
                    fragment.getString(R.string.live_fill_correct_gifts_count),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (giftCount > 10000) {
                Toast.makeText(
                    activity,
                    fragment.getString(R.string.live_single_send_max_gift),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else if (giftCount == 10 || giftCount == 50 || giftCount == 200) {
                Toast.makeText(
                    activity,
                    fragment.getString(R.string.live_gift_count_duplicate),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            } else {
                fragment.giftCount = giftCount
                MmkvUtils.putInt(giftCount, OTHER_GIFT_COUNT_KEY)
                MmkvUtils.putInt(fragment.giftCount, SELECTED_GIFT_COUNT_KEY)
                fragment.mViewBinding.tabFive.setText(String.format("%s", giftCount))
                fragment.updateSelectGiftCountView(4)
                return true
            }
        }

        // Static forms of the tab and confirm clicks and the nav controller initializer, for
        // SelectWishGiftSupplier.
        @JvmStatic
        fun select10Gifts(fragment: SelectWishGiftFragment): Unit? = fragment.select10Gifts()

        @JvmStatic
        fun selectFiftyGifts(fragment: SelectWishGiftFragment): Unit? = fragment.selectFiftyGifts()

        @JvmStatic
        fun select200Gifts(fragment: SelectWishGiftFragment): Unit? = fragment.select200Gifts()

        @JvmStatic
        fun onCountConfirm(fragment: SelectWishGiftFragment): Unit? = fragment.onCountConfirm()

        @JvmStatic
        fun selectOtherCount(fragment: SelectWishGiftFragment): Unit? = fragment.selectOtherCount()

        @JvmStatic
        fun confirmSelectedGift(fragment: SelectWishGiftFragment): Unit? = fragment.confirmSelectedGift()

        @JvmStatic
        fun resolveNavController(fragment: SelectWishGiftFragment): NavController = fragment.findNavController()
    }

    /**
     * The nav controller is resolved once, on first use, so it is only read after the fragment is
     * attached.
     */
    private val mNavController by lazy { findNavController() }
    /**
     * Scoped to live_nav_graph, so the destination that opened this screen reads the same
     * listLiveData and items.
     */
    private val mWishGiftShareViewModel by navGraphViewModels<LiveListViewModel>(R.id.live_nav_graph)
    override val mViewModel: GiftViewModel2 by viewModels()
    override val mViewBinding: LiveFragmentSelectWishGiftBinding by FragmentViewBinding(LiveFragmentSelectWishGiftBinding::class.java, this)
    /**
     * This is the count sent as WishGift.total. It stays at 10 until initData replaces it with the
     * persisted value.
     */
    var giftCount = 10
    var otherGiftCount: Int? = null
    /**
     * A value of -1 means no existing wish gift is being replaced. Otherwise it is the id of the
     * gift being edited, which stays selectable and is preselected.
     */
    private var mGiftId = -1
    /**
     * This value is not used here. It is passed back unchanged next to the WishGift so the
     * receiver knows which entry to replace.
     */
    private var mReplacePosition = -1

    override fun initParam() = Unit

    override fun initData() {
        // The custom count is read with a default of -1, which initView treats the same as having
        // no custom count.
        giftCount = MmkvUtils.getInt(10, SELECTED_GIFT_COUNT_KEY) ?: 10
        otherGiftCount = MmkvUtils.getInt(-1, OTHER_GIFT_COUNT_KEY)
    }

    override fun lazyInit() {
        mViewModel.getGiftList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mGiftId = getInt(ARG_GIFT_ID, -1)
            mReplacePosition = getInt(ARG_REPLACE_POSITION, -1)
        }
    }

    override fun initView() {
        mViewBinding.root.requestWindowInsets()
        val toolBar=mViewBinding.toolbar
        val messageList=mViewBinding.rvGift
        toolBar.setNavigationOnClickListener { navigateBack() }

        // The same instance is configured twice: grid and divider set the layout, and setup binds
        // the Gift cells.
        messageList.grid(4).divider {
            setDivider(12, true)
            setMargin()
            orientation = DividerOrientation.GRID
        }
        messageList.setup {
            addType<Gift>(R.layout.live_item_select_wish_gift)
            singleMode = true
            onBind {
                val gift = getModel<Gift>()
                val binding = getBinding<LiveItemSelectWishGiftBinding>()
                binding.apply {
                    val divider = this.divider
                    val icon = this.icon
                    icon.load(gift.imageUrl)
                    title.text = gift.name
                    subtitle.text = gift.price.toString()
                    // The cell highlight follows Gift.selected, which onChecked keeps in step with
                    // the adapter's checked state.
                    root.isSelected = gift.selected
                    if (gift.enable) {
                        divider.hide()
                    } else {
                        divider.show()
                    }
                }
            }

            onChecked { position, isChecked, _ ->
                val model=getModel<Gift>(position)
                // Gift.selected is copied before the rebind so that onBind draws the new
                // highlight.
                model.selected = isChecked
                notifyItemChanged(position)
            }
            onClick(R.id.root) { onGiftItemClick(this@setup, this, it) }
        }
        mViewBinding.tvConfirm.setOnClick { confirmSelectedGift() }
        // The tab slots map to counts as follows: tabTwo is 10 (index 1), tabFour is 50 (index 2),
        // tabThree is 200 (index 3), and tabFive/panelLayout is the custom count (index 4).
        mViewBinding.tabTwo.setOnClick { select10Gifts() }
        mViewBinding.tabFour.setOnClick { selectFiftyGifts() }
        mViewBinding.tabThree.setOnClick { select200Gifts() }
        mViewBinding.tabFive.setOnClick {  onCountConfirm() }
        mViewBinding.coverView.setOnClick {  selectOtherCount() }

        // A saved custom count replaces the tabFive label, so the tab shows, for example, "30"
        // instead of the "other" text.
        if (otherGiftCount != null && otherGiftCount!! > 0) {
            mViewBinding.tabFive.text = otherGiftCount.toString()
        }
        when (giftCount) {
            10->updateSelectGiftCountView(1)
            50 -> updateSelectGiftCountView(2)
            200 -> updateSelectGiftCountView(3)
            else -> {
                // A count that is not a fixed value selects the custom slot only if it equals the
                // saved custom count. If it does not match, no tab is highlighted.
                if (otherGiftCount != null && otherGiftCount!! == giftCount) {
                    updateSelectGiftCountView(4)
                }
            }
        }
    }

    private fun select10Gifts() {
        giftCount = 10
        MmkvUtils.putInt(giftCount, SELECTED_GIFT_COUNT_KEY)
        updateSelectGiftCountView(1)
    }

    private fun selectFiftyGifts() {
        giftCount = 50
        MmkvUtils.putInt(giftCount, SELECTED_GIFT_COUNT_KEY)
        updateSelectGiftCountView(2)
    }

    private fun select200Gifts() {
        giftCount = 200
        MmkvUtils.putInt(giftCount, SELECTED_GIFT_COUNT_KEY)
        updateSelectGiftCountView(3)
    }


    private fun selectOtherCount() {
        showInputOtherCountBar()
    }

    private fun onCountConfirm() {
        // While tabFive still shows the "other" label, there is no number to reuse, so a tap opens
        // the input popup instead.
        if (mViewBinding.tabFive.text == getString(R.string.other)) {
            showInputOtherCountBar()
        } else {
            try {
                giftCount = mViewBinding.tabFive.text.toString().toInt()
            } catch (e: Exception) {
                // A label that does not parse leaves giftCount and the selection unchanged.
                return
            }
            MmkvUtils.putInt(giftCount, SELECTED_GIFT_COUNT_KEY)
            updateSelectGiftCountView(4)
        }
    }

    private fun showInputOtherCountBar() {
        activity?.apply {
            val text=mViewBinding.tabFive.text.toString()
            // The popup is prefilled with the current custom count, or gets null while the tab
            // shows the label.
            var otherGiftCount=if (TextUtils.isDigitsOnly(text)) text.toInt() else null
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = false
            popupInfo.autoFocusEditText = true
            popupInfo.xPopupCallback = InputCountPopupCallback()
            val popupView: BasePopupView = InputGiftCountsBar(this, otherGiftCount) { count->validateOtherCount(this, this@SelectWishGiftFragment, count) }
            popupView.popupInfo = popupInfo
            popupView.show()
        }
    }

    /**
     * At most one of the four slots is selected. An index outside 1 to 4 clears all of them.
     */
    private fun updateSelectGiftCountView(index: Int) {
        mViewBinding.apply{
            tabTwo.isSelected = index == 1
            tabFour.isSelected = index == 2
            tabThree.isSelected = index == 3
            panelLayout.isSelected = index == 4
        }
    }

    private fun confirmSelectedGift() {
        // With singleMode, the list holds at most one gift. If nothing is checked, the tap does
        // nothing and the screen stays open.
        val items = mViewBinding.rvGift.bindingAdapter.getCheckedModels<Gift>()
        if (items.isNotEmpty()) {
            val gift = items[0]
            val wishGift = WishGift(
                gift.id,
                gift.imageUrl,
                gift.name,
                type = 1,
                total = giftCount
            )
            // postValue delivers the pair on the main thread, and the screen then pops back
            // immediately.
            mWishGiftShareViewModel.listLiveData.postValue(Pair(wishGift, mReplacePosition))
            mNavController.popBackStack()
        }
    }

    private fun navigateBack() {
        mNavController.popBackStack()
    }

    override fun initViewModelObservable() {
        mViewModel.balanceStateLive.observeData(this, ::onGiftListStateChange)
    }

    private fun onGiftListStateChange(state: ResultState<List<Gift>>) {
        val error=state.error
        if (error != null) {
            // HTTP and unknown-host failures get a fixed network message. Any other error shows
            // its own message, which may be null.
            val msg = if (error is HttpException || error is UnknownHostException) {
                "network failure"
            } else error.message
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()
            return
        }

        // A state with neither an error nor data leaves the grid and the hidden confirm button as
        // they are.
        val listData = state.data ?: return

        val shareItems = mWishGiftShareViewModel.items

        //是否可用选项
        listData.forEach { gift ->
            val wishGift=shareItems?.find { gift.id==it.giftId && gift.id!=mGiftId}
            gift.enable=wishGift==null
        }

        val dat:Gift?=if(mGiftId==-1) null else listData.find { it.id==mGiftId }
        // The gift being replaced is preselected. If there is none, or it is missing from the
        // list, the first enabled gift is chosen. If no gift is enabled, the index is -1.
        val selectedPosition=if(dat==null) listData.indexOfFirst { it.enable } else listData.indexOf(dat)

        mViewBinding.apply {
            rvGift.setModels(listData)
            tvConfirm.show()
            // setChecked goes through onChecked, so the preselected cell is also marked selected.
            if(selectedPosition>=0) mViewBinding.rvGift.bindingAdapter.setChecked(selectedPosition, true)
            // The list scrolls only for positions after 0, because the first cell is already
            // visible.
            if(selectedPosition>0) rvGift.scrollToPosition(selectedPosition)
        }
    }

    private class InputCountPopupCallback : SimpleCallback()
}
