/*
 * Shows an anchor's wishlist to a viewer. lazyInit asks AnchorWishViewModel for the list, and its
 * two observed streams fill the gift rows, the giver avatars, the done badge and the event-link
 * button. A send tap goes through the activity-scoped GiftViewModel2, whose sendGiftState is
 * observed from onResume. A success adds the sent amount to that gift's progress in place and
 * plays a combo animation over its row, while certain error codes open a pick-gift or recharge
 * dialog instead of a toast. A one-time guide bubble is anchored to the first visible gift, and an
 * MMKV flag keeps it from reappearing once dismissed.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.isLayoutRtl
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.AnchorWishlist
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.databinding.LiveFragmentWishListAudienceBinding
import tv.velnelin.live.live.databinding.LiveItemAudienceWishGiftBinding
import tv.velnelin.live.live.databinding.LiveItemSmallGiftGivingUserBinding
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel
import tv.velnelin.live.live.ui.vm.GiftViewModel2
import tv.velnelin.live.live.ui.vm.LiveListViewModel
import retrofit2.HttpException
import java.net.UnknownHostException

@AndroidEntryPoint
class AnchorWishlistAudienceFragment :
    Hilt_AnchorWishlistAudienceFragment<LiveFragmentWishListAudienceBinding, AnchorWishViewModel>(R.layout.live_fragment_wish_list_audience) {

    /**
     * Passed to both loadWishlist and sendGift, so it needs its real value before lazyInit runs;
     * the default 0 would be sent as is.
     */
    var anchorId: Int = 0

    override val mViewModel: AnchorWishViewModel by viewModels()
    override val mViewBinding: LiveFragmentWishListAudienceBinding by viewbind()

    private val mGiftViewModel by activityViewModels<GiftViewModel2>()
    /**
     * Scoped to the wishGiftGiving navigation graph, so the giver-list destination opened by
     * openGiftGivingList gets this same instance and can read the wishGifts written into it.
     */
    private val mWishGiftShareViewModel by navGraphViewModels<LiveListViewModel>(R.id.wishGiftGiving)

    /**
     * Passed to loadWishlist; only the value 2 lets onAnchorWishlistChange show or hide the
     * event-link button.
     */
    var wishType: Int = 1

    override fun initParam() {
    }

    override fun lazyInit() {
        // Loading stays visible until onWishGiftListChange switches to content or empty.
        mViewBinding.stateLayout.showLoading()
        mViewModel.loadWishlist(anchorId, wishType)
    }

    override fun initView() {
        mViewBinding.rvGift
            .divider {
                setDivider(16, true)
                startVisible = true
                endVisible = true
            }
            .setup {
                addType<WishGift>(R.layout.live_item_audience_wish_gift)
                onBind {
                    val binding = getBinding<LiveItemAudienceWishGiftBinding>()
                    val btnSend = binding.btnSend
                    val model = getModel<WishGift>()
                    binding.tvName.text = model.name
                    binding.ivGift.load(model.icon) {
                        placeholder(R.drawable.app_logo)
                    }
                    binding.tvPrice.text = model.price.toString()

                    // Progress never shows more than the goal
                    val complete = if (model.complete < model.total) model.complete else model.total
                    binding.tvComplete.text = complete.toString()
                    binding.tvTotal.text = "/" + model.total
                    // Integer percentage of the clamped count, e.g. complete 30 of total 40 gives
                    // 30*100/40 = 75, and 1 of 3 truncates to 33; a total of 0 yields 0 rather
                    // than dividing by zero.
                    binding.progressBar.progress = if (model.total > 0) complete * 100 / model.total else 0

                    // Uses the raw count, so a gift at or over its goal, including one with total
                    // 0, gets a disabled button; the two labels come from raw resource ids.
                    if (model.complete >= model.total) {
                        btnSend.isEnabled = false
                        btnSend.text = getString(2132018004)
                    } else {
                        btnSend.isEnabled = true
                        btnSend.text = getString(2132018349)
                    }
                }
                // Sends that row's gift; the result does not come back here but later through
                // onSendGiftState.
                onClick(R.id.btn_send) {
                    val model = getModel<WishGift>()
                    sendGift(model)
                }
            }

        // Horizontal row of avatar strings; tapping any avatar opens the same giver list as
        // ivMore.
        mViewBinding.rvUser.linear(orientation = RecyclerView.HORIZONTAL)
            .setup {
                addType<String>(R.layout.live_item_small_gift_giving_user)
                onBind {
                    val binding = getBinding<LiveItemSmallGiftGivingUserBinding>()
                    val model = getModel<String>()
                    binding.userAvatar.setAvatar(model)
                }
                onClick(R.id.user_avatar) {
                    openGiftGivingList()
                }
            }
        mViewBinding.rvUser.addItemDecoration(WishlistSpacingDecoration())
        mViewBinding.ivMore.setOnClick {
            openGiftGivingList()
        }
        mViewBinding.tvCheckOutEvent.setOnClick {
            // Read from the last loaded wishlist, so a tap before loading or with a null link does
            // nothing.
            val link = mViewModel.anchorWishlist?.link
            if (link != null) {
                activity?.let { hostActivity ->
                    LiveWebViewBottomDialogFragment.newInstance(link, null, true, false)
                        .show(hostActivity.supportFragmentManager, "liveWebViewDialog")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers on every resume so send results are handled by this fragment while it is in
        // front.
        mGiftViewModel.sendGiftState.observe(this, ::onSendGiftState)
    }

    override fun onPause() {
        super.onPause()
        mGiftViewModel.sendGiftState.removeObserver(::onSendGiftState)
    }

    override fun initViewModelObservable() {
        // Both streams are tied to this fragment's lifecycle and feed the two handlers below.
        mViewModel.anchorWishlistData.observeData(this, ::onAnchorWishlistChange)
        mViewModel.wishGiftListData.observeData(this, ::onWishGiftListChange)
    }

    override fun initData() {
    }

    internal fun onAnchorWishlistChange(it: AnchorWishlist?) {
        // A null wishlist is ignored, leaving every view as it was.
        it ?: return

        // Avatars are hidden when persons is 0 even if the avatar list itself is not empty.
        if (it.avatars.isNullOrEmpty() || it.persons == 0) {
            mViewBinding.rvUser.hide()
            mViewBinding.ivMore.hide()
        } else {
            mViewBinding.rvUser.show()
            mViewBinding.ivMore.show()
            mViewBinding.rvUser.models = it.avatars
        }

        // Status 1 shows the done badge; any other value hides it.
        if (it.status == 1) {
            mViewBinding.ivDone.show()
        } else {
            mViewBinding.ivDone.hide()
        }

        // For other wish types the event-link button keeps whatever visibility it already has.
        if (wishType == 2) {
            if (it.link.isNullOrEmpty()) {
                mViewBinding.tvCheckOutEvent.hide()
            } else {
                mViewBinding.tvCheckOutEvent.show()
            }
        }
    }

    internal fun onWishGiftListChange(it: List<Any>?) {
        // The incoming list only gates this branch; the rows rendered come from
        // mViewModel.wishGifts, and both it and wishGiftCount must be non-empty, otherwise the
        // empty state shows.
        if (!it.isNullOrEmpty() && mViewModel.wishGiftCount() != 0) {
            mViewBinding.rvGift.models = mViewModel.wishGifts

            if (!mViewModel.wishGifts.isNullOrEmpty()) {
                // The flag is written only when the guide is dismissed, so a list update that
                // arrives before dismissal can schedule the guide again.
                val showedSendWishGiftGuide =
                    MmkvUtils.getBoolean(SEND_WISH_GIFT_GUIDE_KEY, false)
                if (showedSendWishGiftGuide == false) {
                    // Posted so it runs after the rows are laid out, when findViewByPosition can
                    // return the first visible row.
                    mViewBinding.rvGift.post {
                        scheduleWishGiftGuide()
                    }
                }
            }
            mViewBinding.stateLayout.showContent()

        } else {
            mViewBinding.stateLayout.showEmpty()
        }
    }

    /**
     * Errors are handled first and always return early; only an error-free SUCCESS with data
     * updates a row.
     */
    internal fun onSendGiftState(state: ResultState<*>) {
        val error = state.error
        if (error != null) {
            val data = state.data
            if (error is Errors.NetworkError) {
                when (error.code) {
                    // For these two codes the failed send's giftId is matched against the wish
                    // gifts on screen; only a match that has a link opens the pick dialog,
                    // otherwise control falls through to the toast.
                    6004, 10000 -> {
                        data as SendGiftInfo?
                        val gift =
                            data?.giftId?.let { giftId ->
                                mViewBinding.rvGift.models
                                    ?.firstOrNull { it is WishGift && it.giftId == giftId }
                            } as WishGift?

                        if (gift != null && !gift.link.isNullOrEmpty()) {
                            showDonotHaveGiftDialog(gift.link)
                            return
                        }
                    }

                    // This code opens the recharge prompt instead of a toast.
                    3001 -> {
                        showInsufficientBalanceDialog()
                        return
                    }
                }
            }

            // Unknown-host and HTTP errors get a fixed text; any other error shows its own
            // message.
            val message = if (error is UnknownHostException || error is HttpException) {
                "network failure"
            } else {
                error.message
            }
            Toast.makeText(
                context,
                message,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (state.status == ResultState.Status.SUCCESS && state.data != null) {
            val info = state.data as SendGiftInfo
            val money = info.amount
            val giftId = info.giftId

            val gift = mViewBinding.rvGift.models
                ?.filterIsInstance<WishGift>()
                ?.firstOrNull { it.giftId == giftId }
            if (gift != null) {
                // Mutates the shared model in place, e.g. complete 8 plus amount 2 gives 10; with
                // total 10 the rebind then shows 100 percent and disables the button.
                gift.complete = gift.complete + money
            }

            // When no gift matched, indexOf(null) yields -1, so neither the refresh nor the combo
            // runs.
            val index = mViewBinding.rvGift.models?.indexOf(gift) ?: -1
            if (index > -1) {
                // Rebinding recomputes the clamped count, progress and button state from the
                // updated complete.
                mViewBinding.rvGift.adapter?.notifyItemChanged(index)
                showSendGiftCombo(index)
            }
        }
    }

    private fun sendGift(gift: WishGift) {
        // Types 3 and 4 pass through unchanged; every other type is sent as 1.
        val giftType = when(gift.giftType) {
            3 -> 3

            4 -> 4

            else -> 1
        }
        // Sends anchorId, giftId, a fixed 1 and 0, the mapped type and null; the outcome is
        // delivered asynchronously through sendGiftState.
        mGiftViewModel.sendGift(
            anchorId,
            gift.giftId,
            1,
            0,
            giftType,
            null
        )
    }

    private fun openGiftGivingList() {
        // Must be written before navigating so the destination reads the current list from the
        // shared view model.
        mWishGiftShareViewModel.wishGifts = mViewModel.wishGifts
        // The graph id is passed as arg_navId alongside the action.
        findNavController().navigate(
            R.id.action_wishGiftGiving,
            bundleOf(
                "arg_navId" to R.id.wishGiftGiving
            )
        )
    }

    /**
     * Confirm opens the gift's link in a bottom web-view dialog; cancel only closes.
     */
    private fun showDonotHaveGiftDialog(link: String?) {
        val dialog = ConfirmDialog(
            requireActivity(),
            getString(R.string.live_gift_wish_dialog_title),
            getString(R.string.live_gift_wish_dialog_desc),
            getString(R.string.common_pick_now)
        )
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onConfirmClick() {
                if (link != null) {
                    LiveWebViewBottomDialogFragment.newInstance(link, null, true, false)
                        .show(requireActivity().supportFragmentManager, "liveWebViewDialog")
                }
            }

            override fun onCancelClick() {
            }
        })
        dialog.show()
    }

    /**
     * Confirm leads to the recharge dialog through gotoWallet; cancel only closes.
     */
    private fun showInsufficientBalanceDialog() {
        val dialog = ConfirmDialog(
            requireActivity(),
            getString(R.string.live_gift_not_enough_coins_dialog_title),
            getString(R.string.error_insufficient_funds)
        )
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onConfirmClick() {
                gotoWallet()
            }

            override fun onCancelClick() {
            }
        })
        dialog.show()
    }

    fun gotoWallet() {
        // Returns quietly when the fragment is no longer attached to an activity.
        val activity = activity ?: return

        val fragment = LiveRechargeDialogFragment()
        fragment.show(activity.supportFragmentManager, "liveRechargeDialog")
    }

    private fun scheduleWishGiftGuide() {
        // If no row is visible, for example when the position is -1, no view is found and no guide
        // is shown.
        val layoutManager = mViewBinding.rvGift.layoutManager as LinearLayoutManager
        val mostTopItemPosition = layoutManager.findFirstVisibleItemPosition()
        val mostTopItemView = layoutManager.findViewByPosition(mostTopItemPosition)
        if (mostTopItemView != null) {
            showSendWishGiftGuide(mostTopItemView)
        }
    }

    private fun showSendWishGiftGuide(anchorView: View) {
        val activity = activity ?: return
        // The bubble sits below the row without a shadow backdrop and is destroyed on dismiss,
        // when the callback stores the shown flag.
        val popupInfo = PopupInfo().apply {
            atView = anchorView
            hasShadowBg = false
            popupPosition = PopupPosition.Bottom
            isDestroyOnDismiss = true
            xPopupCallback = SendWishGiftGuideCallback()
        }
        val message = activity.getString(R.string.live_guide_send_wish_gift)
        val popupView: BasePopupView = BubblePopupGuide(activity, message)
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    /**
     * Moves lottieCombo onto the given row by adding the on-screen distance between them to its
     * current margins.
     */
    private fun showSendGiftCombo(position: Int) {
        if (position == -1) {
            return
        }

        // A row scrolled off screen has no view holder, so no animation plays.
        val holder = mViewBinding.rvGift.findViewHolderForAdapterPosition(position) ?: return
        val targetView = holder.itemView ?: return

        val anchorLocation = IntArray(2)
        targetView.getLocationOnScreen(anchorLocation)

        val parentLocation = IntArray(2)
        mViewBinding.lottieCombo.getLocationOnScreen(parentLocation)

        // Example at density 3, so 24dp is 72px: row at x 100, lottie at x 40, row width 300 gives
        // x = 60 + (150 - 72) = 138.
        var x = anchorLocation[0] - parentLocation[0]
        val offset = targetView.measuredWidth.times(0.5f) - 24f.dipToPx()
        x += offset.toInt()

        var y = anchorLocation[1] - parentLocation[1]
        // Vertically the target is 30 percent down the row, minus the same 24dp.
        val verticalOffset = targetView.measuredHeight.times(0.3f) - 24f.dipToPx()
        y += verticalOffset.toInt()

        val lp = mViewBinding.lottieCombo.layoutParams as ViewGroup.MarginLayoutParams
        // In RTL the start margin is on the right, so moving the view right by x means shrinking
        // marginStart.
        if (context.isLayoutRtl()) {
            lp.marginStart -= x

        } else {
            lp.leftMargin += x
        }
        lp.topMargin += y
        mViewBinding.lottieCombo.layoutParams = lp

        mViewBinding.lottieCombo.show()
        mViewBinding.lottieCombo.playAnimation()
    }

    // Lets the gift-giver avatars overlap slightly
    private class WishlistSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first avatar keeps its place; each later one gets a negative left offset of 6dp
            // converted to pixels.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = -(6f.dipToPx()).toInt()
            }
        }
    }

    // Remembers that the send-wish-gift guide has been shown
    private class SendWishGiftGuideCallback : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            // Stores true under the key that onWishGiftListChange checks before scheduling the
            // guide.
            MmkvUtils.put(true, SEND_WISH_GIFT_GUIDE_KEY)
        }
    }

    companion object {
        /** Static form WidgetActionRunnable posts. */
        @JvmStatic
        fun scheduleWishGiftGuide(fragment: AnchorWishlistAudienceFragment) = fragment.scheduleWishGiftGuide()

        /** Static forms of the "more" and event-link clicks, for AnchorWishlistAudienceSupplier. */
        @JvmStatic
        fun onMoreClick(fragment: AnchorWishlistAudienceFragment): Unit? = fragment.openGiftGivingList()

        @JvmStatic
        fun onWishlinkClick(fragment: AnchorWishlistAudienceFragment): Unit? {
            // Same behaviour as the tvCheckOutEvent click: nothing happens without a loaded link
            // or a host activity.
            val link = fragment.mViewModel.anchorWishlist?.link
            if (link != null) {
                fragment.activity?.let { hostActivity ->
                    LiveWebViewBottomDialogFragment.newInstance(link, null, true, false)
                        .show(hostActivity.supportFragmentManager, "liveWebViewDialog")
                }
            }
            return Unit
        }

        /**
         * One MMKV key shared by the guide check in onWishGiftListChange and
         * SendWishGiftGuideCallback.
         */
        private const val SEND_WISH_GIFT_GUIDE_KEY =
            "showed_send_live_wishlist_guide"
    }
}
