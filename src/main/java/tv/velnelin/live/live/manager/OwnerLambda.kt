/*
 * Packs many zero-argument closures for LiveInteractionManager into one class: the index given at
 * construction selects the branch that invoke runs on every call. Indexes 1–21, 25 and any index
 * outside 0–28 return a ViewModel store, factory or creation extras, the three kinds of producer a
 * ViewModelLazy takes. Indexes 0 and 12 build a new object on each call, while 22–24 and 26–28 act
 * on the manager's views or open dialogs and return Unit. Casts written with "as" throw
 * ClassCastException when the context is not the expected activity type.
 */
package tv.velnelin.live.live.manager

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import com.lxj.xpopup.core.PopupInfo
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.GameEventReporter
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.live.ui.fragment.GameListDialogFragment
import tv.velnelin.live.live.ui.fragment.InputBottomPopup
import tv.velnelin.live.live.ui.fragment.giftgallery.GiftGalleryDialogFragment

/** Producers and actions of [LiveInteractionManager], selected by [index]. */
class OwnerLambda(private val manager: LiveInteractionManager, private val index: Int) : () -> Any {

    override fun invoke(): Any {

        // Stores and factories are read from activityContext, while creation extras are read from
        // context; these are separate properties of the manager.
        return when (index) {
            // Each call creates a fresh popup, so reusing one instance is up to the caller.
            0 -> InputBottomPopup(manager.context)
            1 -> (manager.activityContext as ComponentActivity).viewModelStore
            2 -> (manager.activityContext as ComponentActivity).viewModelStore
            3 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            4 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            5 -> (manager.activityContext as ComponentActivity).viewModelStore
            6 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            7 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            8 -> (manager.activityContext as ComponentActivity).viewModelStore
            9 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            10 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            11 -> (manager.activityContext as ComponentActivity).viewModelStore
            // A new queue is built on every call, bound to the manager's context as a
            // FragmentActivity.
            12 -> LuckyHitJackPotNoticeQueue(manager.context as FragmentActivity)
            13 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            14 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            15 -> (manager.activityContext as ComponentActivity).viewModelStore
            16 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            17 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            18 -> (manager.activityContext as ComponentActivity).viewModelStore
            19 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            20 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            21 -> (manager.activityContext as ComponentActivity).defaultViewModelProviderFactory
            22 -> {
                manager.mViewBinding.avatarLeft.hide()
                Unit
            }
            23 -> {
                // Detaches the bar from its parent when it has one; clearing the field afterwards
                // makes a repeat call only reassign null.
                manager.gameRecommendBar?.let { view ->
                    (view.parent as ViewGroup?)?.removeView(view)
                }
                manager.gameRecommendBar = null
                Unit
            }
            24 -> {
                val activity = manager.context as? FragmentActivity
                // The game list opens only when ensureLoggedIn returns false; the safe cast means
                // activity may be null here.
                if (!UserSession.ensureLoggedIn(
                        activity,
                        activity?.intent
                    )
                ) {
                    // The click is reported before the dialog is created, and only on the path
                    // that opens it.
                    GameEventReporter.reportClickCenter("room_luck")
                    val fragment = GameListDialogFragment.create(
                        manager.liveInfo?.roomId,
                        "room_luck",
                        manager.liveInfo?.gameLuckRoomInfo?.isGameLuckRoom
                    )
                    // The dialog is shown on activityContext's fragment manager with the tag
                    // "gameListDialog", even though login was checked against context.
                    fragment.show((manager.activityContext as FragmentActivity).supportFragmentManager, "gameListDialog")
                }
                Unit
            }
            25 -> (manager.context as ComponentActivity).defaultViewModelCreationExtras
            26 -> {
                // A missing key reads as false, so the guide appears until the stored flag becomes
                // true; this branch never writes the flag.
                val needGuide = MmkvUtils.getBoolean("showed_find_wishlist_guide", false) == false
                if (needGuide) {
                    val host = manager.context
                    val popup = PopupInfo().apply {
                        // The bubble is anchored above the overlay's wish container, with no
                        // dimmed background, and is destroyed when dismissed.
                        atView = manager.mViewBinding.overlay.wishContainer
                        hasShadowBg = false
                        isDestroyOnDismiss = true
                        offsetY = dipToPx(6f).toInt()
                        xPopupCallback = FindWishlistGuideDismissHandler()
                    }
                    // The default popupInfo is replaced after construction with the one configured
                    // above.
                    BubblePopupGuide(manager.activityContext, host.getString(R.string.find_wishlist_guide)).apply { popupInfo = popup }.show()
                }
                Unit
            }
            27 -> {
                val activity = manager.context as? FragmentActivity
                if (!UserSession.ensureLoggedIn(
                        activity,
                        activity?.intent
                    )
                ) {
                    // Nothing is shown when currentUser is null, even after the login check
                    // passes.
                    manager.currentUser?.let { user ->
                        val fragment =
                            GiftGalleryDialogFragment.create(user.uid, user.name)
                        fragment.show((manager.activityContext as FragmentActivity).supportFragmentManager, "GiftGalleryDialogFragment")
                    }
                }
                Unit
            }
            28 -> {
                // Opens the input popup with a null argument, then returns Unit like the other
                // action branches.
                manager.showInputPopup(null)
                Unit
            }
            else -> (manager.context as ComponentActivity).viewModelStore
        }
    }
}
