package tv.velnelin.live.common.interfaces

import android.content.Context

/**
 * Recharge dialogs of the live module, reached through TheRouter (`/module_live/RechareService`).
 * [context] must be a FragmentActivity where a dialog fragment is shown.
 */
interface IRechareService {
    /** The recharge sheet. */
    fun showRecharePopup(context: Context)

    /** "Balance too low" with a button to the recharge sheet. */
    fun showInsufficientBalanceDialog(context: Context)

    /** The popup that explains a user level is needed; [showLock] adds the lock picture. */
    fun showUserLevelLockPopup(context: Context, level: Int, showLock: Boolean)

    /** The first-recharge lottery page at [url], in a bottom web sheet. */
    fun showFirstRechareLottery(url: String, context: Context)
}
