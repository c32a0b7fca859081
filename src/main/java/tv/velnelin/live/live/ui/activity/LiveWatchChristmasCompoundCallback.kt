/*
 * Function object that forwards each LuckyGiftWinnerInfo to the given activity's
 * onChristmasCompound method.
 */
package tv.velnelin.live.live.ui.activity

import tv.velnelin.live.common.bean.LuckyGiftWinnerInfo

private class LiveWatchChristmasCompoundCallback(private val receiver: LiveWatchActivity) : (LuckyGiftWinnerInfo) -> Unit {
    override fun invoke(info: LuckyGiftWinnerInfo) {
        receiver.onChristmasCompound(info)
    }
}
