/*
 * Shows a non-cancelable dialog with a three-column gift grid for supporting an anchor, and sends
 * the chosen gift when the title is clicked. newInstance stores the anchor and support info as
 * arguments, onCreate reads them back, and initView sets up the grid and then fills it through
 * updateViewOfSupportAnchorInfo. Checking a cell calls notifyItemChanged, which rebinds it through
 * bindGift, and bindGift animates the size change. Sending checks the balance, may follow the
 * anchor, passes the gift to the activity-scoped gift model and then dismisses the dialog.
 */
package tv.velnelin.live.live.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import coil.load
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.bean.Gift
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SupportAnchorInfo
import tv.velnelin.live.live.databinding.LiveFragmentSupportAnchorBinding
import tv.velnelin.live.live.databinding.LiveItemSupportAnchorGiftBinding
import tv.velnelin.live.live.ui.vm.GiftViewModel2

class SupportAnchorDialogFragment : BaseDialogFragment(R.layout.live_fragment_support_anchor) {

    companion object {
        /** Static form of the gift cell click (explore.ui.fragment.ExploreAdapterDispatcher). */
        @JvmStatic fun checkItemOnClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, viewId: Int): Any = adapter.setChecked(holder.modelPosition, true)
        /**
         * These keys must match between newInstance and onCreate, or both fields stay null.
         */
        private const val SUPPORT_ANCHOR_INFO = "SupportAnchorInfo"
        private const val ANCHOR_INFO = "anchor_info"

        /** Puts the anchor and the support info under the keys onCreate reads. */
        @JvmStatic
        fun newInstance(anchor: SimpleUserBean?, info: SupportAnchorInfo?): SupportAnchorDialogFragment =
            SupportAnchorDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ANCHOR_INFO, anchor)
                    putParcelable(SUPPORT_ANCHOR_INFO, info)
                }
            }

        /**
         * Runs inside the fragment's scope so the companion can reach the private bindGift
         * extension.
         */
        @JvmStatic @JvmName("lambda\$initRV\$1")
        fun bindGift(adapter: BindingAdapter, fragment: SupportAnchorDialogFragment, holder: BindingAdapter.BindingViewHolder): Any =
            with(fragment) { adapter.bindGift(holder) }
    }

    private val viewBinding: LiveFragmentSupportAnchorBinding by FragmentViewBinding(
        LiveFragmentSupportAnchorBinding::class.java,
        this
    )

    /**
     * Both models are scoped to the host activity, so the follow and gift calls go to instances
     * that are not cleared when this dialog is dismissed.
     */
    private val viewModel: GiftViewModel2 by activityViewModels()
    private val userOperationViewModel: LiveUserOperationViewModel by activityViewModels()

    private var supportAnchorInfo: SupportAnchorInfo? = null
    private var anchor: SimpleUserBean? = null

    /**
     * One ChangeBounds instance is shared by every cell's size animation.
     */
    private val itemTransition = ChangeBounds().apply {
        duration = 250L
        interpolator = FastOutSlowInInterpolator()
    }

    /**
     * Shows the recharge dialog on the activity's fragment manager, so it is not removed along
     * with this dialog. With no activity attached, this only dismisses.
     */
    fun gotoWallet() {
        val activity = activity
        if (activity != null) {
            LiveRechargeDialogFragment().show(
                activity.supportFragmentManager,
                "LiveRechargeDialogFragment"
            )
        }
        this@SupportAnchorDialogFragment.dismissAllowingStateLoss()
    }

    private fun showInsufficientBalanceDialog() {
        ConfirmDialog(
            requireContext(),
            getString(R.string.insufficient_balance_dialog_title),
            getString(R.string.insufficient_balance_dialog_cancel)
        ).apply {
            // Any click on the confirm dialog's button leads to the wallet and closes this dialog.
            setOnButtonClickListener { gotoWallet() }
        }.show()
    }

    /**
     * Does nothing while supportAnchorInfo is null. It must run after setup, because the adapter
     * only exists then. Null gifts give an empty grid, and an empty list leaves nothing checked.
     */
    private fun updateViewOfSupportAnchorInfo() {
        supportAnchorInfo?.run {
            viewBinding.recyclerView.models = gifts
            // Preselect the first gift
            gifts?.takeIf { it.isNotEmpty() }
                ?.let { viewBinding.recyclerView.bindingAdapter.setChecked(0, true) }
        }
    }

    /** One gift's bind: the grid's onBind, and its static form lambda\$initRV\$1. */
    private fun BindingAdapter.bindGift(holder: BindingAdapter.BindingViewHolder) = with(holder) {
        val view = getBinding<LiveItemSupportAnchorGiftBinding>()
        val model = getModel<Gift>()
        view.action.text = model.name
        view.icon.load(model.imageUrl)
        // The checked state comes from the adapter's checked list, which onChecked and setChecked
        // update.
        val checked = this@bindGift.checkedPosition.contains(layoutPosition)
        view.container.isSelected = checked
        view.action.isSelected = checked
        view.title.isSelected = checked
        view.label.isSelected = checked

        // Animate the item size only when its checked state changed
        val prevChecked = view.container.tag as? Boolean
        if (prevChecked != checked) {
            view.container.tag = checked
            // This must come before the layoutParams changes, so ChangeBounds records the old
            // bounds as the start of the animation.
            TransitionManager.beginDelayedTransition(view.container, itemTransition)
            if (checked) {
                view.container.layoutParams.width = dipToPx(128f).toInt()
                view.container.layoutParams.height = dipToPx(170f).toInt()
                view.icon.layoutParams.width = dipToPx(102f).toInt()
                view.icon.layoutParams.height = dipToPx(102f).toInt()
            } else {
                view.container.layoutParams.width = dipToPx(110f).toInt()
                view.container.layoutParams.height = dipToPx(150f).toInt()
                view.icon.layoutParams.width = dipToPx(86f).toInt()
                view.icon.layoutParams.height = dipToPx(86f).toInt()
            }
        }
        // A free gift shows the title and no price. A price of 50 hides the title and shows "50".
        if (model.price == 0) {
            view.title.show()
            view.label.hide()
        } else {
            view.title.hide()
            view.label.show()
            view.label.text = model.price.toString()
        }
    }

    override fun initView() {
        anchor?.run {
            if (followStatus == 0) {
                viewBinding.title.text = getString(R.string.anchor_gift_confirm_text_canFollow)
            } else {
                viewBinding.title.text = getString(R.string.anchor_gift_confirm_text_hadFollowed)
            }
        }
        viewBinding.title.setOnClick {
            // When ensureLoggedIn returns true, the click does nothing more.
            if (UserSession.ensureLoggedIn(activity)) return@setOnClick
            val adapter = viewBinding.recyclerView.bindingAdapter
            // With singleMode on, this loop sees at most one checked position.
            for (position in adapter.checkedPosition) {
                val gift = adapter.models?.get(position) as Gift?
                if (gift != null) {
                    // A missing balance counts as 0, so any priced gift opens the
                    // insufficient-balance dialog. A gift priced 0 still passes, because the check
                    // is strictly greater than. For example, price 50 against balance 30 stops
                    // here.
                    if (gift.price > (supportAnchorInfo?.balance ?: 0f)) {
                        showInsufficientBalanceDialog()
                        return@setOnClick
                    }
                    // Falls back to uid 0 when there is no anchor.
                    val uid = anchor?.uid ?: 0
                    // Follow the anchor along with the gift when not followed yet
                    if (anchor?.followStatus == 0) {
                        userOperationViewModel.followUser(uid, true)
                    }
                    // Records one unit of the gift at its price for this uid, then closes the
                    // dialog.
                    viewModel.accumulateGiftCombo(uid, gift.id, 1, gift.price, 1, null)
                    dismissAllowingStateLoss()
                }
            }
        }
        // This image is the only way to close the dialog, since onStart turns off back-press and
        // outside-touch cancelling.
        viewBinding.image.setOnClick {
            dismiss()
        }
        viewBinding.recyclerView.grid(3).setup {
            addType<Gift>(R.layout.live_item_support_anchor_gift)
            // Checking a new cell unchecks the previous one, and onChecked fires for both.
            singleMode = true

            onBind { bindGift(this) }

            // Rebinding the position lets bindGift apply the new selection and start the size
            // animation.
            onChecked { position, _, _ ->
                notifyItemChanged(position)
            }
            R.id.container.onClick {
                setChecked(modelPosition, true)
            }
        }
        updateViewOfSupportAnchorInfo()
    }

    /**
     * Missing arguments leave both fields null. The title text then stays as laid out, and the
     * grid stays empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.run {
            anchor = BundleCompat.getParcelable(this, ANCHOR_INFO, SimpleUserBean::class.java)
            supportAnchorInfo =
                BundleCompat.getParcelable(this, SUPPORT_ANCHOR_INFO, SupportAnchorInfo::class.java)
        }
    }

    /**
     * Runs each time the dialog starts: it blocks cancelling and makes the window transparent,
     * full width and as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
