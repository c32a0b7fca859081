/*
 * Proceeds straight to login once the IM connection succeeds.
 */
package tv.velnelin.live.common.manager

import android.content.Context

internal fun TencentIMManager.onConnectSuccess(applicationContext: Context) {
    login()
}
