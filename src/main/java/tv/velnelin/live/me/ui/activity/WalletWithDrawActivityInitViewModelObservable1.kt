/*
 * Forwards an observed value to onNewUserWalletBalance, cast to a nullable UserWithDrawInfo. Other
 * types throw.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.bean.UserWithDrawInfo

internal class WalletWithDrawActivityInitViewModelObservable1(
    private val receiver: WalletWithDrawActivity
) : (Any?) -> Any? {
    override fun invoke(info: Any?): Any? =
        receiver.onNewUserWalletBalance(info as UserWithDrawInfo?)
}
