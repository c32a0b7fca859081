package tv.velnelin.live.live.ui.vm

/**
 * The gift GiftViewModel.queueGift is collecting: taps of the same gift to the same user within
 * the batch window add to [amount] and [totalCost], then it is sent once.
 */
class PendingGiftSend(
    val toUserId: Int,
    val giftId: Int,
    var amount: Int,
    var totalCost: Int,
    val source: Int,
    val from: String?
)
