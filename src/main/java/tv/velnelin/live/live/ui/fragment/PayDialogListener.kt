/*
 * Confirm dialog listener that opens the wallet screen through TheRouter; cancelling does nothing.
 */
package tv.velnelin.live.live.ui.fragment

import com.therouter.TheRouter
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

/**
 * 确认后跳转到钱包页面
 */
class PayDialogListener : ConfirmDialogListener {
    override fun onCancelClick() {
    }

    override fun onConfirmClick() {
        TheRouter.build("/module_me/WalletActivity").navigation()
    }
}
