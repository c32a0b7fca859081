/*
 * Payment channel data read by Gson, with pay_way mapped onto payWay.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

class CodaProductsInfo(
	val channel: String,
	val items: List<Item>,
	val logo: String,
	val custom_schema: Boolean,

	@SerializedName("pay_way")
	val payWay: Int = 6	//代理原有渠道，6代表原充值页充值
)
