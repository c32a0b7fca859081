package tv.velnelin.live.live.ui.vm

/**
 * Every field is var, so a cached entry can be changed in place.
 */
data class CacheSendGift(var toUserId: Int, var giftId: Int, var amount: Int, var totalCost: Int,
						 var source: Int, var from: String?)
