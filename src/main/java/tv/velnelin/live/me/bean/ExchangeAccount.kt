package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName

/**
 * 兑换账户
 */
data class ExchangeAccount(
    val name: String? = null,//用户名称
    val exchangeType: Int,//兑换类型
    @SerializedName(value = "org_id") val orgId: Int,//兑换账户类型id
)
