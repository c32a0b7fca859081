/*
 * Starts a lucky bag gift send in the caller's scope, so the function returns before the send
 * finishes.
 */
package tv.velnelin.live.live.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.velnelin.live.live.bean.LuckyBagGift

fun GiftViewModel.batchLuckyBagGiftSendLaunch(
    scope: CoroutineScope,
    toUserId: Int,
    luckyBagGift: LuckyBagGift
){
    scope.launch {
        // A lucky bag with no gift sends id 0.
        sendGift(toUserId, luckyBagGift.gift?.id ?: 0, luckyBagGift.amount, 0, 2)
    }
}
