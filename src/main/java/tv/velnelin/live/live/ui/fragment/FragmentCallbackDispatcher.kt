package tv.velnelin.live.live.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import event.VoiceSeatApplyEvent
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.ui.fragment.DailyCheckInDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ResellerInfo
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment
import tv.velnelin.live.live.ui.fragment.pk.PKDateSelectorFragment
import tv.velnelin.live.live.ui.view.ImageUploadHelper
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.login.fragment.PhoneLoginFragment
import tv.velnelin.live.me.bean.StoreValuePackageInfo
import tv.velnelin.live.me.ui.activity.AgencySettlementInfoActivity
import tv.velnelin.live.me.ui.activity.FeedbackActivity
import tv.velnelin.live.me.ui.activity.PersonInfoActivity
import tv.velnelin.live.me.ui.activity.StoreActivity
import tv.velnelin.live.me.ui.activity.WalletWithDrawSubmitActivity
import tv.velnelin.live.me.ui.activity.WithdrawalAccountActivity
import tv.velnelin.live.me.ui.fragment.DatePickerDialogFragment
import tv.velnelin.live.me.ui.fragment.EarningsFragment
import tv.velnelin.live.me.ui.fragment.ExpendFragment
import tv.velnelin.live.me.ui.fragment.RechargeFragment
import tv.velnelin.live.me.ui.fragment.WithDrawFragment

/**
 * 每个实例携带类型标识 + target，按类型调用对应的回调。
 */
class FragmentCallbackDispatcher(val target: Any, val type: Int) :
    Callbacks.OneArgFunction {
    /**
     * type selects the branch; target and arg must have the types that branch casts to, or a
     * ClassCastException is thrown. Any type outside 0..22 falls through to the check-in branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (type) {
        0 -> DiamondBoxDialogFragment.onTipCountdownTick(target as DiamondBoxDialogFragment, arg as Int)
        1 -> {
            val f = target as DiamondRainDialogFragment
            val remainingSeconds = arg as Int
            // Countdown ticks can arrive after the view is gone; those ticks are ignored so the
            // binding is never touched without a view.
            if (!f.isDetached && f.view != null) {
                f.viewBinding.tvCountdown.text = "$remainingSeconds s"
                // Zero is the final tick: stop the renderer first, then submit the collected
                // indices once.
                if (remainingSeconds == 0) {
                    f.redPacketViewHelper.renderer?.halt()
                    // An empty rain list leaves nothing to claim, so any stored indices are
                    // dropped and an empty list is submitted.
                    f.currentDiamondData?.diamondRainlist?.let { list ->
                        if (list.isEmpty()) f.receiveDiamondIndexList.clear()
                    }
                    // currentDiamondData must be set by the time the countdown reaches zero; the
                    // !! throws otherwise.
                    val data = f.currentDiamondData!!
                    f.viewModel.submitDiamondRainReceive(
                        data.liveID,
                        data.redPacketId,
                        f.receiveDiamondIndexList,
                    )
                }
            }
            Unit
        }
        2 -> GiftGivingListFragment.bindGiftItem(target as GiftGivingListFragment, arg as BindingAdapter.BindingViewHolder)
        3 -> LiveGameListFragment.bindGameItem(target as LiveGameListFragment, arg as BindingAdapter.BindingViewHolder)
        4 -> LiveRechargeDialogFragment.updateEntryVisibility(target as LiveRechargeDialogFragment, arg as ResellerInfo)
        5 -> LuckyBagOpenDialogFragment.bindGiftItem(target as LuckyBagOpenDialogFragment, arg as BindingAdapter.BindingViewHolder)
        6 -> WatchLotteryDialogFragment.bindItemView(target as WatchLotteryDialogFragment, arg as BindingAdapter.BindingViewHolder)
        7 -> LiveGiftTaskSelectGiftFragment.bindGiftItem(target as LiveGiftTaskSelectGiftFragment, arg as BindingAdapter.BindingViewHolder)
        8 -> PKDateSelectorFragment.onDateSelected(target as PKDateSelectorFragment, arg as Long)
        9 -> {
            val h = target as ImageUploadHelper
            h.photoUri = arg as Uri
            h.uploadViewModel.upload(5, null)
            LoadingPopup.show(h.activity)
            Unit
        }
        // postValue accepts ticks from any thread; the text part of the pair is always empty here.
        10 -> (target as VerificationCodeViewModel).mutableCountdown.postValue(Pair(arg as Int, ""))
        11 -> PhoneLoginFragment.onRecaptchaError(target as PhoneLoginFragment, arg as Throwable)
        12 -> AgencySettlementInfoActivity.onImagePicked(target as AgencySettlementInfoActivity, arg as Uri)
        13 -> FeedbackActivity.onImagePicked(target as FeedbackActivity, arg as Uri)
        14 -> PersonInfoActivity.onViewClick(target as PersonInfoActivity, arg as View)
        15 -> StoreActivity.showBuyConfirm(target as StoreActivity, arg as StoreValuePackageInfo)
        16 -> WalletWithDrawSubmitActivity.launchBankAccountPicker(target as WalletWithDrawSubmitActivity, arg as Intent)
        17 -> WithdrawalAccountActivity.onIndexChanged(target as WithdrawalAccountActivity, arg as Int)
        18 -> DatePickerDialogFragment.onDateChanged(target as DatePickerDialogFragment, arg as Long)
        19 -> EarningsFragment.onDatePicked(target as EarningsFragment, arg as String)
        20 -> ExpendFragment.onMonthSelected(target as ExpendFragment, arg as String)
        21 -> RechargeFragment.onDateSelected(target as RechargeFragment, arg as String)
        22 -> WithDrawFragment.onDateSelected(target as WithDrawFragment, arg as String)
        else -> {
            // Fallback case: target must be a FragmentActivity and a successful event's data must
            // be a CheckInInfo.
            val fragment = target as FragmentActivity
            val event = arg as VoiceSeatApplyEvent<*>
            // The dialog opens only for a successful event with non-null data whose checked flag
            // is false.
            if (event.status == ResultState.Status.SUCCESS) {
                event.data?.let { data ->
                    val checkInInfo = data as CheckInInfo
                    if (!checkInInfo.checked) {
                        DailyCheckInDialogFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("checkInInfo", checkInInfo)
                            }
                        }.show(fragment.supportFragmentManager, "DailyCheckInDialogFragment")
                    }
                }
            }
            Unit
        }
    }
}
