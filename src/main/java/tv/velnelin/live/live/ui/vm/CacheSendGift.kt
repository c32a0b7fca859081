/*
 * Mutable holder for one gift send, with every field defaulting to zero or null.
 */
package tv.velnelin.live.live.ui.vm

data class CacheSendGift(var roomId: Int = 0, var giftId: Int = 0, var count: Int = 0, var amount: Int = 0,
						 var comboId: Int = 0, var giftName: String? = null)
