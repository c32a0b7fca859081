/*
 * Provides the chat module's gift service through a TheRouter service provider. sendGift checks
 * the selected gift's price against the balance carried in ChatPrepareInfo. When the balance is
 * short, it opens a confirm dialog that leads to the recharge sheet. Otherwise it asks the
 * activity-scoped GiftViewModel2 to send one gift, then listens once to balanceTask to broadcast
 * the result as JSON and report it to the callback. showGiftDialogFragment opens the gift picker
 * for a target user, passing the current user's VIP flag.
 */
package tv.velnelin.live.live.provider

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatPrepareInfo
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IGiftDialogFragmentService
import com.therouter.inject.ServiceProvider

import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.fragment.GiftDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment
import tv.velnelin.live.live.ui.vm.GiftViewModel2

@SuppressLint("RestrictedApi")
@ServiceProvider
fun giftDialogFragmentServiceCreate(): IGiftDialogFragmentService {
    return object : IGiftDialogFragmentService {

        /**
         * Opens the recharge bottom sheet on the activity's fragment manager, tagged with the
         * fragment's simple class name; it is reached only from the confirm button of the
         * insufficient balance dialog.
         */
        private fun gotoWallet(activity: FragmentActivity){
            val rechargeFragment = LiveRechargeDialogFragment.create()

            rechargeFragment.show(activity.supportFragmentManager, LiveRechargeDialogFragment::class.java.simpleName)
        }

        /**
         * 显示余额不足对话框
         */
        private fun showInsufficientBalanceDialog(activity: FragmentActivity) {
            val confirmDialog = ConfirmDialog(
                activity,
                activity.getString(R.string.common_tip),
                activity.getString(R.string.gift_toast_balance_insufficient)
            )
            confirmDialog.setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {
                    // 取消按钮点击事件
                }

                override fun onConfirmClick() {
                    gotoWallet(activity)
                }
            })
            confirmDialog.show()
        }

        override fun sendGift(
            activity: FragmentActivity?,
            targetUserId: Int,
            info: ChatPrepareInfo?,
            callback: IUIKitCallback<Any>?
        ) {
            // With a null activity nothing is shown or sent, and the callback is never called. The
            // view model comes from the activity's ViewModelProvider, so the same GiftViewModel2
            // instance is shared with anything else scoped to that activity.
            if (activity != null) {
                //判断余额
                val vm = ViewModelProvider(activity).get(GiftViewModel2::class.java)

                // 检查余额是否足够
                if (info != null) {
                    info.limitInfo?.gift?.let { gift ->
                        val totalCost = gift.price
                        // A null balance skips the check. The test is strictly greater than: price
                        // 100 with balance 80 shows the dialog, while price 80 with balance 80
                        // goes on to send.
                        info.balance?.let { balance ->
                            if (totalCost > balance) {
                                // 余额不足，显示充值对话框
                                showInsufficientBalanceDialog(activity)
                                // Leaves sendGift before the observer is registered, so in this
                                // case the callback receives neither success nor error.
                                return
                            }
                        }

                        // Sends a single gift under combo id 1, with the target user id passed as
                        // liveId and "chat_im" as the sender name.
                        vm.accumulateGiftCombo(
                            liveId = targetUserId,
                            giftId = gift.id,
                            count = 1,
                            amount = gift.price,
                            comboId = 1,
                            fromUserName = "chat_im"
                        )
                    }
                }
                //观察
                vm.balanceTask.observe(activity, object : Observer<ResultState<SendGiftInfo>> { override fun onChanged(f: ResultState<SendGiftInfo>) {
                    // Removing itself on the first emission makes this a one-shot listener for the
                    // send started above.
                    vm.balanceTask.removeObserver(this)
                    val status = f.status
                    val data = f.data
                    // Success needs both SUCCESS status and non-null data. Any other state calls
                    // onError with code -1 only when an error is present; otherwise the callback
                    // stays silent.
                    if (status == ResultState.Status.SUCCESS && data != null) {
                        // 成功：广播送礼事件并回调
                        val json = Gson().toJson(data)
                        LiveEventBus.get<String>("chat_send_gift").post(json)
                        callback?.onSuccess(data)
                    } else {
                        // 其它情况：有错误时回调失败
                        f.error?.let { err ->
                            callback?.onError(null, -1, err.message)
                        }
                    }
                } })
            }
        }

        override fun showGiftDialogFragment(
            activity: FragmentActivity,
            targetUserId: Int,
            giftTarget: Int,
            from: String?,
        ) {
            // Falls back to non-VIP when there is no current user.
            val isVip = UserSession.getCurrentUser()?.isVIP ?: false
            val userId = UserSession.getCurrentUser()?.uid
            val dlg = GiftDialogFragment.newInstance(
                targetUserId,
                isVip,
                giftTarget,
                from
            )

            dlg.show(activity.supportFragmentManager, GiftDialogFragment::class.java.simpleName)
        }
    }
}
