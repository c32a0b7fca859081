/*
 * Supplies recharge-related popups through a TheRouter service provider: the recharge bottom
 * sheet, and a confirm dialog for an insufficient balance whose confirm button opens that same
 * sheet. It also provides a level-lock popup and a first-recharge lottery web sheet. The
 * fragment-based methods cast their Context to FragmentActivity, so passing any other Context
 * throws ClassCastException.
 */
package tv.velnelin.live.live.provider

import android.annotation.SuppressLint
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.PopupInfo
import com.therouter.inject.ServiceProvider

import tv.velnelin.live.common.interfaces.IRechareService
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.live.R
import tv.velnelin.live.live.ui.fragment.LiveRechargeDialogFragment
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.popup.UserLevelLockPopup

/**
 * 充值服务实现类
 * 通过TheRouter依赖注入框架提供
 */
@SuppressLint("RestrictedApi")
@ServiceProvider
fun rechareServiceCreate(): IRechareService {
    return object : IRechareService {

        override fun showRecharePopup(context: Context) {
            val rechargeFragment = LiveRechargeDialogFragment.create()

            rechargeFragment.show((context as FragmentActivity).supportFragmentManager, LiveRechargeDialogFragment::class.java.simpleName)
        }

        /**
         * 显示余额不足对话框
         */
        override fun showInsufficientBalanceDialog(context: Context) {
            val confirmDialog = ConfirmDialog(
                context,
                context.getString(R.string.common_tip),
                context.getString(R.string.gift_toast_balance_insufficient)
            )
            // Cancel does nothing here; confirm builds and shows a new recharge sheet, the same as
            // showRecharePopup does.
            confirmDialog.setOnButtonClickListener(object : ConfirmDialogListener {
                override fun onCancelClick() {
                    // 取消按钮点击事件
                }

                override fun onConfirmClick() {
                    val rechargeFragment = LiveRechargeDialogFragment.create()

                    rechargeFragment.show((context as FragmentActivity).supportFragmentManager, LiveRechargeDialogFragment::class.java.simpleName)
                }
            })
            confirmDialog.show()
        }

        override fun showUserLevelLockPopup(
            context: Context,
            level: Int,
            showLock: Boolean
        ) {
            // Sets a shadowed background, dismissal by back press or outside touch, and
            // destruction on dismiss, so each call builds a fresh popup rather than reusing one.
            val popupInfo = PopupInfo().apply {
                hasShadowBg = true
                isDestroyOnDismiss = true
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
            }
            // showLock is passed through as rechargePopup; the tip text is always the level-lock
            // prize string.
            UserLevelLockPopup(
                context = context,
                unlockLevel = level,
                tips = context.getString(R.string.live_user_level_lock_prize),
                rechargePopup = showLock,
            ).apply {
                this.popupInfo = popupInfo
                this.show()
            }
        }

        override fun showFirstRechareLottery(url: String, context: Context) {
            // Read in the argument order used by the web view service, this is a web sheet with no
            // height percent, shown full screen, and not dismissable by touching outside.
            val pay = LiveWebViewBottomDialogFragment.create(url, null, true, false)
            pay.show((context as FragmentActivity).supportFragmentManager, "liveWebViewDialog")
        }
    }
}
