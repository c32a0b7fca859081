/*
 * Sends the user to the change-phone screen on confirm, passing a null "phone" extra; cancelling
 * does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.therouter.TheRouter
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

class ChangePhoneConfirmListener : ConfirmDialogListener {
    override fun onConfirmClick() {
        TheRouter.build("/module_login/ChangePhoneActivity")
            .withString("phone", null)
            .navigation()
    }

    override fun onCancelClick() {

    }
}
