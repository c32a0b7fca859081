/*
 * Reports a failed IM connection to the pending login callback, then clears both callback and
 * listener.
 */
package tv.velnelin.live.common.manager

internal fun TencentIMManager.onConnectFailed(code: Int, error: String?) {
    loginCallback?.invoke(
        code,
        error.orEmpty()
    )
    loginCallback = null
    loginListener = null
}
