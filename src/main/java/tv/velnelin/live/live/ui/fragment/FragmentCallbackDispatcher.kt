/*
 * Routes a one-argument callback to one of many screens. Each instance pairs a target object with
 * an integer selector, and invoke casts both the target and the argument to the types that
 * selector expects before acting on them. The type code given at construction must therefore match
 * the target's class and the argument the caller passes, or the cast throws ClassCastException.
 * Branches that only change state return Unit, while delegating branches return whatever the
 * target call yields. Any type outside 0 to 22 falls to the else branch, which treats the target
 * as a FragmentActivity and the argument as a check-in result event.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.drake.brv.BindingAdapter
import com.google.android.recaptcha.RecaptchaException
import com.therouter.TheRouter
import event.VoiceSeatApplyEvent
import tv.velnelin.live.activity.bean.CheckInInfo
import tv.velnelin.live.activity.ui.fragment.DailyCheckInDialogFragment
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ResellerInfo
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment
import tv.velnelin.live.live.ui.fragment.pk.PKDateSelectorFragment
import tv.velnelin.live.live.ui.view.ImageUploadHelper
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.login.ui.VerificationCodeViewModel
import tv.velnelin.live.login.ui.login.fragment.PhoneLoginFragment
import tv.velnelin.live.me.R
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (type) {
        0 -> {
            val f = target as DiamondBoxDialogFragment
            // Branch 0 ignores arg and hands the fragment to its own tick handler.
            f.onTipCountdownTick(f)
        }
        1 -> {
            val f = target as DiamondRainDialogFragment
            val remainingSeconds = arg as Int
            // Once the fragment is detached or its view is gone, the tick is skipped, so late
            // countdown ticks never touch the binding.
            if (!f.isDetached && f.view != null) {
                f.viewBinding.tvCountdown.text = "$remainingSeconds s"
                // Ticks 3, 2 and 1 only relabel the countdown as "3 s", "2 s" and "1 s". At 0 the
                // rain animation halts and the collected indices are submitted.
                if (remainingSeconds == 0) {
                    f.redPacketViewHelper.renderer?.halt()
                    // When the round's rain list is empty, any collected indices are cleared, so
                    // the submission carries none.
                    f.currentDiamondData?.diamondRainlist?.let { list ->
                        if (list.isEmpty()) f.receiveDiamondIndexList.clear()
                    }
                    // Requires currentDiamondData to be set by the time the countdown reaches
                    // zero.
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
        2 -> {
            // The target's own onBind block, which its adapter runs for this holder.
            val holder = arg as BindingAdapter.BindingViewHolder
            holder.adapter.onBindViewHolder(holder, holder.bindingAdapterPosition)
        }
        // bindGameItem is called in the fragment's scope with the holder as its receiver.
        3 -> with(target as LiveGameListFragment) { (arg as BindingAdapter.BindingViewHolder).bindGameItem() }
        // The cast is nullable, so a null reseller info is passed through rather than throwing.
        4 -> (target as LiveRechargeDialogFragment).updateEntryVisibility(arg as ResellerInfo?)
        5 -> {
            // The target's own onBind block, which its adapter runs for this holder.
            val holder = arg as BindingAdapter.BindingViewHolder
            holder.adapter.onBindViewHolder(holder, holder.bindingAdapterPosition)
        }
        6 -> {
            // The target's own onBind block, which its adapter runs for this holder.
            val holder = arg as BindingAdapter.BindingViewHolder
            holder.adapter.onBindViewHolder(holder, holder.bindingAdapterPosition)
        }
        7 -> {
            // The target's own onBind block, which its adapter runs for this holder.
            val holder = arg as BindingAdapter.BindingViewHolder
            holder.adapter.onBindViewHolder(holder, holder.bindingAdapterPosition)
        }
        8 -> {
            (target as PKDateSelectorFragment).selectDateTime = arg as Long
            Unit
        }
        9 -> {
            val h = target as ImageUploadHelper
            h.photoUri = arg as Uri
            // The URI is stored on the helper first, because the upload call receives only the
            // numbers and not the URI. The loading popup is shown after the request has been
            // issued.
            h.uploadViewModel.uploadImage(5, null)
            LoadingPopup.show(h.activity)
            Unit
        }
        // postValue publishes the remaining seconds paired with an empty text, so ticks may arrive
        // from a background thread. For example, arg 42 posts (42, "").
        10 -> (target as VerificationCodeViewModel).mutableCountdown.postValue(Pair(arg as Int, ""))
        11 -> {
            val f = target as PhoneLoginFragment
            val error = arg as Throwable
            // The loading popup is dismissed before the context check, so it closes even when the
            // fragment has already left its host.
            LoadingPopup.dismiss()
            if (f.context != null) {
                // reCAPTCHA failures show the message of their error code. Any other throwable
                // shows its own message, which prints as "Error: null" when the message is null.
                if (error is RecaptchaException) {
                    Toast.makeText(f.requireContext(), "Error: " + error.errorCode.errorMessage, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(f.requireContext(), "Error: " + error.message, Toast.LENGTH_SHORT).show()
                }
            }
            Unit
        }
        12 -> {
            val a = target as AgencySettlementInfoActivity
            a.imageUri = arg as Uri
            // A missing requestUploadImageId is sent as 0. The URI is stored before the upload
            // starts, as in branch 13.
            a.uploadViewModel.uploadImage(7, a.requestUploadImageId ?: 0)
            LoadingPopup.show(a)
            Unit
        }
        13 -> {
            val a = target as FeedbackActivity
            a.imageUri = arg as Uri
            a.mUploadViewModel.uploadImage(4, a.requestUploadImageId ?: 0)
            LoadingPopup.show(a)
            Unit
        }
        14 -> {
            // More honours: opens only after the honour data has loaded.
            val a = target as PersonInfoActivity
            // Reads the current LiveData values directly. Nothing opens until honour data exists,
            // while a missing profile only leaves the name and avatar null.
            val userProfile = a.mViewModel.userProfileLive.value
            val data = a.mViewModel.honorRankLive.value?.data
            if (data != null) {
                TheRouter.build("/module_me/HonorRollActivity")
                    .withObject("user_honor_medal_list", data)
                    .withString("user_name", userProfile?.name)
                    .withString("user_avatar", userProfile?.avatar)
                    .navigation()
            }
            Unit
        }
        15 -> {
            val a = target as StoreActivity
            // A null package does nothing. Otherwise the purchase runs only after the user
            // confirms, and cancelling is a no-op.
            val info = arg as StoreValuePackageInfo?
            if (info != null) {
                ConfirmDialog(a, a.getString(R.string.are_you_sure_buy)).apply {
                    setOnButtonClickListener(object : ConfirmDialogListener {
                        override fun onCancelClick() {}
                        override fun onConfirmClick() {
                            a.mViewModel.confirmBuyValuePackage(info)
                        }
                    })
                }.show()
            }
            Unit
        }
        16 -> (target as WalletWithDrawSubmitActivity).bindBankAccountLauncher.launch(arg as Intent)
        17 -> {
            val a = target as WithdrawalAccountActivity
            val index = arg as Int
            // The pager page and the index UI are moved to the same index so the two stay in step.
            a.mViewBinding.viewPager.setCurrentItem(index)
            a.updateIndexUI(index)
        }
        18 -> {
            val f = target as DatePickerDialogFragment
            // Requires format to be set; the timestamp is converted with it and stored as the
            // selected date.
            f.selectDate = f.conversionTime(arg as Long, f.format!!)
            Unit
        }
        19 -> {
            val f = target as EarningsFragment
            // Branches 19, 21 and 22 follow one pattern: the month string is shown as it is, the
            // query date is that string plus "-01", and the list reloads.
            f.mViewBinding.dateText.text = arg as String
            f.date = arg + "-01"
            f.refresh()
        }
        20 -> (target as ExpendFragment).onMonthSelected(arg as String)
        21 -> {
            val f = target as RechargeFragment
            f.mViewBinding.tvDate.text = arg as String
            f.date = arg + "-01"
            f.refresh()
        }
        22 -> {
            val f = target as WithDrawFragment
            f.mViewBinding.titleText.text = arg as String
            f.date = "$arg-01"
            f.refresh()
        }
        else -> {
            // This fallback serves every type value not listed above. The event's payload is cast
            // to CheckInInfo, so the branch expects a check-in result carried in a
            // VoiceSeatApplyEvent.
            val fragment = target as FragmentActivity
            val event = arg as VoiceSeatApplyEvent
            if (event.status == ResultState.Status.SUCCESS) {
                event.data?.let { data ->
                    val checkInInfo = data as CheckInInfo
                    // The daily check-in dialog appears only for a successful result whose info is
                    // not yet checked. Failures, null data and days already checked show nothing.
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
