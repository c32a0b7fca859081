/*
 * Shows an anchor's wish gifts with progress bars and lets the anchor turn the wishlist on or off,
 * open a share screen and show the wishlist link in a dialog. lazyInit shows a loading state and
 * asks AnchorWishViewModel for the wishlist of anchorId with wishType 2. Three observers then
 * drive the UI: one sets the switch buttons, medal image and title, one fills the list or shows
 * the empty state, and one handles the result of a switch request. The companion helpers take the
 * fragment explicitly and are also exposed as JVM statics for Java callers.
 */
package tv.velnelin.live.live.ui.fragment

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AnchorWishlist
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.databinding.LiveFragmentEventWishListSettingBinding
import tv.velnelin.live.live.databinding.LiveItemAnchorWishGiftBinding
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel
import tv.velnelin.live.live.ui.vm.LiveListViewModel
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * 心愿礼物列表设置
 */
@AndroidEntryPoint
class AnchorEventWishlistSettingFragment :
    Hilt_AnchorEventWishlistSettingFragment<LiveFragmentEventWishListSettingBinding, AnchorWishViewModel>(R.layout.live_fragment_event_wish_list_setting) {
    companion object {
        /**
         * Sets a spacing of 16 between items; the true flag selects its unit. Enabling start and
         * end also draws the divider before the first item and after the last.
         */
        private fun applyDividerDecoration(divider: DefaultDecoration) {
            divider.apply {
                //设置分割线的尺寸
                setDivider(16, true)
                //开启绘制分割线
                startVisible = true
                endVisible = true
            }
        }

        /**
         * Registers WishGift rows with their item layout and binds title, icon, count and progress
         * for each model.
         */
        private fun setupWishGiftList(fragment: AnchorEventWishlistSettingFragment, adapter: BindingAdapter, view: RecyclerView) {
            adapter.addType<WishGift>(R.layout.live_item_anchor_wish_gift)
            adapter.onBind {
                val binding = getBinding<LiveItemAnchorWishGiftBinding>()

                val progressBar = binding.progressBar
                val model = getModel<WishGift>()

                binding.titleText.text = model.name
                binding.rightIcon.load(model.icon) {
                    placeholder(R.drawable.app_logo)
                }

                // Caps complete at total, so a count of 7 of 5 shows "5/5" at 100%. Integer
                // division truncates: 3 of 4 gives 75, and 1 of 3 gives 33. A total of 0 yields 0
                // instead of dividing by zero.
                val c = if (model.complete < model.total) model.complete else model.total
                binding.descText.text = "${c}/${model.total}"
                progressBar.progress = if (model.total > 0) c * 100 / model.total else 0

                // The switch status is read on each bind, so rows only change when they are
                // rebound. onSwitchWishlistState re-sets the models for that reason.
                val wishlistSwitch = fragment.mViewModel.getSwitchStatus()
                if (wishlistSwitch == 1) {
                    progressBar.show()
                } else {
                    progressBar.hide()
                }
            }
        }

        private fun openWishGiftShare(fragment: AnchorEventWishlistSettingFragment) {
            // The list goes through the view model scoped to the anchor_event_manage_nav graph. It
            // is assigned before navigating so the share destination finds it already set.
            fragment.mWishGiftShareViewModel.items = fragment.mViewModel.wishGifts

            val navId = R.id.anchor_event_manage_nav
            fragment.findNavController()
                .navigate(
                    R.id.anchor_event_wish_gift_share_fragment,
                    bundleOf("arg_navId" to navId)
                )
        }

        /**
         * Status 0 turns the wishlist off for wishType 2; the outcome arrives through
         * switchResult.
         */
        private fun turnOffWishlist(fragment: AnchorEventWishlistSettingFragment) {
            fragment.mViewModel.switchWishlist(fragment.wishType, 0)
        }

        /**
         * Status 1 turns it on; the buttons only change once switchResult reports success.
         */
        private fun turnOnWishlist(fragment: AnchorEventWishlistSettingFragment) {
            fragment.mViewModel.switchWishlist(fragment.wishType, 1)
        }

        private fun showWishlistLinkDialog(fragment: AnchorEventWishlistSettingFragment) {
            // Does nothing when the wishlist or its link is null, or when the fragment has no
            // activity.
            fragment.mViewModel.wishlist?.link?.let {
                fragment.activity?.let { activity ->
                    LiveWebViewBottomDialogFragment.create(it, null, true, false)
                        .show(activity.supportFragmentManager, "liveWebViewDialog")
                }
            }
        }

        // Entry points of the Java click dispatcher AnchorWishlistCallback
        @JvmStatic @JvmName("turnOnWishlist") fun turnOnWishlistStatic(fragment: AnchorEventWishlistSettingFragment): Unit? = turnOnWishlist(fragment)
        @JvmStatic @JvmName("turnOffWishlist") fun turnOffWishlistStatic(fragment: AnchorEventWishlistSettingFragment): Unit? = turnOffWishlist(fragment)
        @JvmStatic @JvmName("openWishGiftShare") fun openWishGiftShareStatic(fragment: AnchorEventWishlistSettingFragment): Unit? = openWishGiftShare(fragment)
        @JvmStatic @JvmName("showWishlistLinkDialog") fun showWishlistLinkDialogStatic(fragment: AnchorEventWishlistSettingFragment): Unit? = showWishlistLinkDialog(fragment)
    }

    /**
     * Has no other source here and must be set before lazyInit runs, or the load uses 0.
     */
    @JvmField
    var anchorId: Int = 0

    override val mViewModel: AnchorWishViewModel by viewModels()

    override val mViewBinding: LiveFragmentEventWishListSettingBinding by viewbind()

    /**
     * Shared by the destinations of the anchor_event_manage_nav graph, which is how the share
     * screen receives the gifts.
     */
    private val mWishGiftShareViewModel: LiveListViewModel by navGraphViewModels(R.id.anchor_event_manage_nav)

    /**
     * Used for both loading and switching, so both requests target the same wishlist kind.
     */
    private val wishType = 2


    /**
     * Any status other than 0 or 1 leaves the buttons and share entry unchanged.
     */
    private fun updateSwitchStatus(status: Int) {
        when (status) {
            0 -> {
                mViewBinding.apply {
                    btnTurnOn.show()
                    btnTurnOff.hide()
                    tvGiftGivingList.hide()
                }
            }

            1 -> {
                mViewBinding.apply {
                    btnTurnOn.hide()
                    btnTurnOff.show()
                    tvGiftGivingList.show()
                }
            }
        }
    }

    override fun lazyInit() {
        // The loading state stays until onWishGiftListChange shows either content or empty.
        mViewBinding.stateLayout.showLoading()
        mViewModel.loadWishlist(anchorId, wishType)
    }

    override fun initParam() {

    }

    override fun initView() {
        mViewBinding.apply {
            //初始化列表
            recyclerView.divider {
                applyDividerDecoration(this)
            }.setup {
                setupWishGiftList(this@AnchorEventWishlistSettingFragment, this, it)
            }
            //开启按钮
            btnTurnOn.setOnClick { turnOnWishlist(this@AnchorEventWishlistSettingFragment) }

            //关闭按钮
            btnTurnOff.setOnClick { turnOffWishlist(this@AnchorEventWishlistSettingFragment) }

            tvGiftGivingList.setOnClick { openWishGiftShare(this@AnchorEventWishlistSettingFragment) }

            titleText.setOnClick { showWishlistLinkDialog(this@AnchorEventWishlistSettingFragment) }
        }


    }

    override fun initViewModelObservable() {
        // giftListView carries the AnchorWishlist object and wishlistView carries the gift list,
        // hence the crossed handler names.
        mViewModel.giftListView.observeData(this, ::onAnchorWishlistChange)
        mViewModel.wishlistView.observeData(this, ::onWishGiftListChange)
        mViewModel.switchResult.observeData(this, ::onSwitchWishlistState)
    }

    override fun initData() {

    }

    private fun onAnchorWishlistChange(wishlist: AnchorWishlist?) {
        if (wishlist == null) return

        updateSwitchStatus(wishlist.switchStatus)

        // The medal image and its group only show when medals is non-empty.
        if (!wishlist.medals.isNullOrEmpty()) {
            mViewBinding.group.show()
            mViewBinding.emptyImage.load(wishlist.medals)
        } else {
            mViewBinding.group.hide()
        }

        // Without a link the title is hidden, which also removes the only way to open the link
        // dialog.
        if (wishlist.link.isNullOrEmpty()) {
            mViewBinding.titleText.hide()
        } else {
            mViewBinding.titleText.show()
        }
    }

    /**
     * The argument is only checked for emptiness; the rows themselves come from
     * mViewModel.wishGifts.
     */
    private fun onWishGiftListChange(gifts: List<Any>) {
        if (!gifts.isNullOrEmpty()) {
            mViewBinding.recyclerView.setModels(mViewModel.wishGifts)
            mViewBinding.stateLayout.showContent()
        } else {
            mViewBinding.stateLayout.showEmpty()
        }
    }

    private fun onSwitchWishlistState(state: ResultState<Int?>) {
        // Returns early while loading; every later state dismisses the popup first.
        if (state.isLoading) {
            LoadingPopup.show(requireContext())
            return
        } else {
            LoadingPopup.dismiss()
        }

        val exception = state.error
        if (exception != null) {
            // Network errors get a generic text; other errors show their own message, which may be
            // null.
            val msg = when (exception) {
                is HttpException, is UnknownHostException -> "network failure"
                else -> exception.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else if (state.status == ResultState.Status.SUCCESS) {
            // Re-setting the models rebinds every row so the progress bars follow the new switch
            // status before the buttons update.
            mViewBinding.recyclerView.setModels(mViewModel.wishGifts)
            state.data?.let { updateSwitchStatus(it) }
        }
    }
}
