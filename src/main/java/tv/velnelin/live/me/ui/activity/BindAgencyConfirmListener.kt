/*
 * Opens the bind-agency screen through the router when the user confirms; cancelling does nothing.
 */
package tv.velnelin.live.me.ui.activity

import com.therouter.TheRouter
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener

class BindAgencyConfirmListener : ConfirmDialogListener {
    override fun onConfirmClick() {
        TheRouter.build("/module_me/BindAgencyActivity").navigation()
    }

    override fun onCancelClick() {

    }
}
