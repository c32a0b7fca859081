package tv.velnelin.live.live.ui.view.chat

import callbacks.ZeroArgFunction
import kotlin.jvm.internal.Ref
import tv.velnelin.live.login.ui.VerificationCodeViewModel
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
    /**
     * Each kind expects one target type; a mismatched target throws ClassCastException. Every kind
     * outside 0..20, negatives included, falls to the last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // autoScroll is set before the call because scrollToBottom returns early, leaving the
            // flag alone, when the list is unattached or empty.
            0 -> { val h = target as LiveMessageRecyclerHelper; h.autoScroll = true; h.scrollToBottom() }
            1 -> { target as VerificationCodeViewModel; Unit }
            2 -> MainActivity.resetFlag(target as Ref.BooleanRef)
            3 -> SplashActivity.applyInitRandomLive(target as SplashActivity)
            4 -> NewHostGuidePopup.dismissOnClick(target as NewHostGuidePopup)
            5 -> NoviceGiftsPopup.dismissOnClick(target as NoviceGiftsPopup)
            6 -> BindAgencyActivity.searchAgency(target as BindAgencyActivity)
            7 -> FeedbackActivity.openImagePicker(target as FeedbackActivity)
            8 -> PersonInfoActivity.handleAction(target as PersonInfoActivity)
            9 -> PersonInfoEditActivity.onAddBackgroundImage(target as PersonInfoEditActivity)
            10 -> SettingActivity.createInstallStateListener(target as SettingActivity)
            11 -> StoreActivity.resetStoreStyle(target as StoreActivity)
            12 -> ViolationActivity.showDatePicker(target as ViolationActivity)
            13 -> WalletActivity.onExchangeClick(target as WalletActivity)
            14 -> AvatarFramePreviewDialogFragment.dismissFragment(target as AvatarFramePreviewDialogFragment)
            15 -> IncomeBillFragment.showDatePicker(target as IncomeBillFragment)
            16 -> LiveCenterChangePolicyDialogFragment.showConfirmAction(target as LiveCenterChangePolicyDialogFragment)
            17 -> MeFragment.showJoinAnchor(target as MeFragment)
            18 -> StoreCategoryFragment.retryRefresh(target as StoreCategoryFragment)
            19 -> StoreProductSpecificationDialogFragment.showConfirmDialog(target as StoreProductSpecificationDialogFragment)
            20 -> WithDrawFragment.openDatePicker(target as WithDrawFragment)
            else -> WithdrawalAccountInfoDialogFragment.openWithdrawalAccount(target as WithdrawalAccountInfoDialogFragment)
        }
    }
}
