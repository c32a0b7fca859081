package tv.velnelin.live.common.manager

internal fun TencentIMManger.onConnectFailed(code: Int, error: String?) {
    // The failure is reported once, then callback and pending action are cleared.
    loginCallback?.invoke(
        code,
        error
    )
    loginCallback = null
    pendingAction = null
}
