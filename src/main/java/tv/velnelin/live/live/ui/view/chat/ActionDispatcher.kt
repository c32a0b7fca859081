/*
 * Implements a no-argument callback that, based on the kind fixed at construction, casts the
 * single target to one specific screen, popup, fragment or helper type and runs one UI action on
 * it, so one class stands in for many small click and result lambdas. Each kind must be paired
 * with a target of the matching type, or the cast throws ClassCastException when invoked. Kinds 0
 * to 20 have their own branches, and any other value takes the withdrawal-account branch. invoke
 * returns whatever the chosen branch's last expression yields.
 */
package tv.velnelin.live.live.ui.view.chat

import android.graphics.Color
import androidx.core.content.ContextCompat
import callbacks.ZeroArgFunction
import com.therouter.TheRouter
import kotlin.jvm.internal.Ref
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.me.R as MeR
import tv.velnelin.live.main.ui.activity.MainActivity
import tv.velnelin.live.main.ui.activity.SplashActivity
import tv.velnelin.live.main.ui.view.NewHostGuidePopup
import tv.velnelin.live.main.ui.view.NoviceGiftsPopup
import tv.velnelin.live.me.ui.activity.BindAgencyActivity
import tv.velnelin.live.me.ui.activity.FeedbackActivity
import tv.velnelin.live.me.ui.activity.PersonInfoActivity
import tv.velnelin.live.me.ui.activity.PersonInfoEditActivity
import tv.velnelin.live.me.ui.activity.SettingActivity
import tv.velnelin.live.me.ui.activity.StoreActivity
import tv.velnelin.live.me.ui.activity.ViolationActivity
import tv.velnelin.live.me.ui.activity.WalletActivity
import tv.velnelin.live.me.ui.fragment.AvatarFramePreviewDialogFragment
import tv.velnelin.live.me.ui.fragment.IncomeBillFragment
import tv.velnelin.live.me.ui.fragment.LiveCenterChangePolicyDialogFragment
import tv.velnelin.live.me.ui.fragment.MeFragment
import tv.velnelin.live.me.ui.fragment.StoreCategoryFragment
import tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment
import tv.velnelin.live.me.ui.fragment.WithDrawFragment
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountInfoDialogFragment

/** 按 kind 将无参回调分派到 target 对应的处理方法 */
class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        return when (kind) {
            // Sets autoScroll before scrolling so the chat follows new messages again; it stays
            // set even when scrollToBottom returns early because the list is not attached or is
            // empty.
            0 -> { val h = target as LiveMessageRecyclerHelper; h.autoScroll = true; h.scrollToBottom() }
            1 -> { target as VerificationCodeViewModel; Unit }
            2 -> MainActivity.resetFlag(target as Ref.BooleanRef)
            3 -> SplashActivity.applyInitRandomLive(target as SplashActivity)
            4 -> (target as NewHostGuidePopup).dismiss()
            5 -> (target as NoviceGiftsPopup).dismiss()
            6 -> (target as BindAgencyActivity).searchAgency()
            7 -> {
                // Add tile of the feedback images: the picked image is uploaded into a new slot.
                val a = target as FeedbackActivity
                // The new image's id is the current number of image tiles, so with three images
                // already shown it becomes 3; if the adapter or its list is null the id stays null
                // and the upload below falls back to 0.
                a.requestUploadImageId = a.uploadImageAdapter?.backgrounds?.size
                // Crop is off and the picked image is limited to 1024 by 1024; the lambda runs
                // once an image is chosen, stores its Uri, starts the upload for that slot and
                // then shows the loading popup.
                a.imagePicker.launch(enableCrop = false, max_w = 1024, max_h = 1024) {
                    a.imageUri = it
                    a.mUploadViewModel.uploadImage(4, a.requestUploadImageId ?: 0)
                    LoadingPopup.show(a)
                }
            }
            8 -> {
                // Gift wall fold toggle: the full list with an up arrow, or the first eight with a
                // down arrow.
                val a = target as PersonInfoActivity
                a.giftFoldingSwitch = !a.giftFoldingSwitch
                val arrow = ContextCompat.getDrawable(
                    a,
                    if (a.giftFoldingSwitch) MeR.drawable.ic_arrow_up_grey else MeR.drawable.ic_chevron_down_grey
                )
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic size first; without them the arrow would not appear.
                arrow?.setBounds(0, 0, arrow.intrinsicWidth, arrow.intrinsicHeight)
                if (arrow != null) {
                    a.mViewBinding.tvGiftFolding.setCompoundDrawables(null, null, arrow, null)
                }
                // The adapter gets the list that matches the new state, so the arrow and the shown
                // gifts change together.
                a.giftAdapter.setList(if (a.giftFoldingSwitch) a.openGiftList else a.closeGiftList)
            }
            9 -> {
                val a = target as PersonInfoEditActivity
                // Resets the upload slot to 0 before the background upload starts.
                a.requestUploadImageId = 0
                a.uploadBackgroundImage()
            }
            10 -> (target as SettingActivity).installStateUpdatelistener
            11 -> {
                val a = target as StoreActivity
                a.mViewBinding.collapsingLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                a.mViewBinding.storeValuePackage.hide()
            }
            12 -> {
                val a = target as ViolationActivity
                a.datePickerDialogFragment.show(a.supportFragmentManager, "DatePickerDialogFragment")
            }
            13 -> {
                // Gold beans exchange page; an empty exchange URL makes the tap do nothing.
                val a = target as WalletActivity
                // A null walletInfo or invite_account also makes the tap do nothing.
                a.walletInfo?.invite_account?.let {
                    if (it.exchangeUrl.isNotEmpty()) {
                        TheRouter
                            .build("/module_common/WebViewActivity")
                            .withString("webview_title", "Gold Beans Exchange")
                            .withString("webview_url", it.exchangeUrl)
                            .navigation(a, WalletActivity.REQUEST_CODE_EXCHANGE_BEANS)
                    }
                }
            }
            // dismissAllowingStateLoss does not throw once the dialog's state has been saved,
            // unlike dismiss.
            14 -> (target as AvatarFramePreviewDialogFragment).dismissAllowingStateLoss()
            15 -> {
                val f = target as IncomeBillFragment
                // Shown through the host activity's fragment manager rather than the fragment's
                // own child manager.
                f.datePickerDialogFragment.show(f.requireActivity().supportFragmentManager, "DatePickerDialogFragment")
            }
            16 -> (target as LiveCenterChangePolicyDialogFragment).showConfirm()
            17 -> (target as MeFragment).showJoinAnchor()
            18 -> (target as StoreCategoryFragment).mViewBinding.refreshLayout.autoRefresh()
            19 -> (target as StoreProductSpecificationDialogFragment).showConfirmDialog()
            20 -> (target as WithDrawFragment).showDatePickerDialogFragment()
            else -> {
                // Reached for every kind outside 0 to 20. The intent is built against the host
                // activity and handed to startActivityCallback; when that callback is null nothing
                // starts, and the dialog is dismissed either way.
                val f = target as WithdrawalAccountInfoDialogFragment
                val intent = TheRouter.build("/module_me/WithdrawalAccountActivity")
                    .createIntent(f.requireActivity())
                f.startActivityCallback?.invoke(intent)
                f.dismiss()
            }
        }
    }
}
