/*
 * Gives the withdrawal-method item layout for every item and position.
 */
package tv.velnelin.live.me.ui.activity

import tv.velnelin.live.me.R

class WalletWithDrawActivityAddType1 : (Any, Int) -> Int {
    override fun invoke(void: Any, pos: Int): Int =
        R.layout.user_item_withdraw_method
}
