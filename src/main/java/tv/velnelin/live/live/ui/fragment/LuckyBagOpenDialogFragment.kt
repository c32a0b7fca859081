/*
 * Shows a full-screen dialog that plays an egg-opening animation and then reveals a prize panel
 * listing the lucky bag gifts from the SendGiftInfo passed in its arguments. newInstance parcels
 * that info, onCreate reads it back, and initView picks the image folder, grid shape and click
 * handlers. onStart makes the window transparent and starts the animation just once. When the
 * animation ends, the panel scales in, a close cover appears and a three-second timer dismisses
 * the dialog; onDismiss clears that timer and stops any animation still running. Send actions go
 * through a view model scoped to the hosting activity.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import coil.load

import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hi.dhl.binding.viewbind

import kotlinx.coroutines.launch

import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.LuckyBagGift
import tv.velnelin.live.live.bean.SendGiftInfo
import app.binding.ItemLiveCardBinding
import app.binding.ItemLiveRoomBinding
import tv.velnelin.live.live.databinding.LiveFragmentLuckyBagOpenBinding
import tv.velnelin.live.live.ui.vm.GiftViewModel2

/**
 * description 开福袋动画弹窗
 */
class LuckyBagOpenDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * newInstance writes the gift info under this key and onCreate reads it back, so both must
         * use the same constant.
         */
        private const val ARG_GIFT_INFO = "arg_gift_Info"

        @JvmStatic
        fun newInstance(data: SendGiftInfo): LuckyBagOpenDialogFragment {
            val fragment = LuckyBagOpenDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_GIFT_INFO, data)
            fragment.arguments = args
            return fragment
        }
    }

    internal val mViewBinding: LiveFragmentLuckyBagOpenBinding by viewbind()
    /**
     * Holds only the delayed auto-dismiss, which onDismiss clears with removeCallbacksAndMessages.
     */
    internal val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private val mViewModel: GiftViewModel2 by activityViewModels()

    internal var giftInfo: SendGiftInfo? = null
    /**
     * Keeps onStart from adding a second end listener and replaying the animation when the
     * fragment is started again.
     */
    private var animationStarted = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed lookup, and older versions the deprecated untyped
            // one. With no arguments, giftInfo stays null and initView falls back to its defaults.
            giftInfo = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_GIFT_INFO, SendGiftInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(ARG_GIFT_INFO)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun initView() {
        // The dialog is closed only through the cover, the two panel actions or the auto-dismiss
        // timer, never by back press or an outside tap.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // winGiftType 10, 11 and 12 each pick a folder, and any other value, null included, uses
        // the mystery egg images. Every type plays the same JSON file; only the images it loads
        // differ.
        val imageFolder = when (giftInfo?.winGiftType) {
            10 -> "images/mystery_egg"
            11 -> "images/silver_egg"
            12 -> "images/golden_egg"
            else -> "images/mystery_egg"
        }
        mViewBinding.animationView.apply {
            setImageAssetsFolder(imageFolder)
            setAnimation("golden_egg.json")
        }
        mViewBinding.coverImage.setOnClick { dismissAllowingStateLoss() }
        mViewBinding.infoSection.apply {
            badgeView.setText(giftInfo?.price?.toString() ?: "0")
            subtitleView.setOnClick {
                val extendData = giftInfo?.extendData
                // Without extendData nothing is sent, and the dialog stays open with an error
                // toast.
                if (extendData != null) {
                    sendGift(extendData)
                    dismissAllowingStateLoss()
                } else {
                    Toast.makeText(context, R.string.common_system_error, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            titleView.setOnClick {
                lifecycleScope.launch {
                    // The "toUserId" entry is sent as the room id, and a missing bundle or key
                    // gives 0.
                    val roomId = giftInfo?.extendData?.getInt("toUserId") ?: 0
                    val luckyBagGift = giftInfo?.luckyBagGift
                    mViewModel.batchLuckyBagGiftSend(roomId, luckyBagGift)
                }
                dismissAllowingStateLoss()
            }
            giftInfo?.let {
                iconView.load(it.imageUrl)
                priceText.setText(it.giftName)
            }
            val layoutId: Int
            // One gift gives a single column and two gifts give two columns, both with
            // item_live_room. Any other count, including zero or null, uses four columns of
            // item_live_card, so five gifts fill two rows.
            val spanCount = when (giftInfo?.luckyBagGift?.size) {
                1 -> {
                    layoutId = R.layout.item_live_room
                    1
                }

                2 -> {
                    layoutId = R.layout.item_live_room
                    2
                }

                else -> {
                    layoutId = R.layout.item_live_card
                    4
                }
            }
            listView.grid(spanCount).setup {
                addType<LuckyBagGift>(layoutId)
                onBind {
                    val model = getModel<LuckyBagGift>()
                    // This check must match the layout choice above: counts of 1 and 2 inflated
                    // item_live_room and larger counts item_live_card. Binding the wrong class to
                    // a view would fail.
                    val size = giftInfo?.luckyBagGift?.size ?: 0
                    if (size > 2) {
                        ItemLiveCardBinding.bind(this.itemView).run {
                            cover.load(model.gift?.imageUrl)
                            name.setText(model.gift?.name)
                            tag.setText(model.gift?.price?.toString() ?: "0")
                            time.setText("x${model.amount}")
                            // Only jackpot values 2 and 5 show the icon.
                            if (model.jackpot == 2 || model.jackpot == 5) {
                                icon.show()
                            }
                        }
                    } else {
                        ItemLiveRoomBinding.bind(this.itemView).run {
                            cover.load(model.gift?.imageUrl)
                            name.setText(model.gift?.name)
                            tag.setText(model.gift?.price?.toString() ?: "0")
                            time.setText("x${model.amount}")
                            if (model.jackpot == 2 || model.jackpot == 5) {
                                icon.show()
                            }
                        }
                    }
                }
            }
            // A null list leaves the grid empty.
            listView.models = giftInfo?.luckyBagGift
        }
    }

    internal fun sendGift(extendData: Bundle) {
        // Missing bundle keys read as 0, which the check below catches for the gift id, the amount
        // and the recipient.
        val giftId = extendData.getInt("giftId")
        val giftNumber = extendData.getInt("amount")
        val balanceAmount = extendData.getInt("totalCost")
        val userId = extendData.getInt("toUserId")
        // totalCost is not checked here, so a cost of 0 still passes to the balance test.
        if (giftId == 0 || giftNumber == 0 || userId == 0) {
            Toast.makeText(context, R.string.common_system_error, Toast.LENGTH_SHORT).show()
            return
        }
        val balance = mViewModel.balanceValue.value
        // An unknown balance counts as too low. For example, with a balance of 100 and a totalCost
        // of 150, the view model gets the insufficientBalance signal and nothing is sent.
        if (balance == null || balanceAmount > balance) {
            mViewModel.insufficientBalance.value = Unit
            return
        }
        mViewModel.giftSend(userId, giftId, giftNumber, balanceAmount, 1,null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // No dimming, a transparent background and a full-screen size let the animation
            // overlay the live room.
            layoutParams.dimAmount = 0.0f
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        if (animationStarted) return
        animationStarted = true
        // The prize panel appears only after the animation finishes playing.
        mViewBinding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showLuckyBagGiftWinLayout()
            }
        })
        mViewBinding.animationView.playAnimation()
    }
    internal fun showLuckyBagGiftWinLayout() {
        val view = mViewBinding.infoSection.root
        view.show()
        // The panel starts at zero scale and grows to full size over 300 ms.
        view.scaleX = 0f
        view.scaleY = 0f
        view.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .withEndAction {
                mViewBinding.coverImage.show()
                // If the user does nothing, the dialog closes itself 3000 ms after the panel is
                // fully shown.
                mHandler.postDelayed({ this.dismissAllowingStateLoss() }, 3000L)
            }
            .setDuration(300L)
            .start()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the pending dismiss stops it from firing after the dialog is gone. Cancelling
        // the scale animation keeps its end action from showing the cover or posting a new timer.
        mHandler.removeCallbacksAndMessages(null)
        mViewBinding.infoSection.root.animate().cancel()
        if (mViewBinding.animationView.isAnimating) {
            mViewBinding.animationView.cancelAnimation()
        }
    }
}
