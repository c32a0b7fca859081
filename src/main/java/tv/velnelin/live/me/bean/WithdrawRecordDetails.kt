/*
 * Holds one withdrawal record read from JSON keyed in snake_case: the @SerializedName annotations
 * map keys such as "withdraw_status" or "usd_after_fee" onto camelCase properties. Unannotated
 * fields (amount, priority, contact, other_account, middle_name) take the key named exactly as the
 * property. Money values use BigDecimal so decimal amounts keep exact precision.
 */
package tv.velnelin.live.me.bean

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Equality, hashCode and copy cover every constructor property. Only contact, contact2 and
 * other_account are var, so those three can be changed after parsing. amount, handlingFee and
 * usdAfterFee have no defaults, so Kotlin callers must always pass them.
 */
data class WithdrawRecordDetails(
    val id: Int = 0,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("user_id")
    val userid: Int = 0,
    @SerializedName("withdraw_id_org")
    val withdrawIdOrg: Long? = null,
    val amount: BigDecimal,
    val priority: Int = 0,
    @SerializedName("auto_result")
    val autoResult: Int = 0,
    @SerializedName("withdraw_way")
    val withdrawWay: Int = 0,
    @SerializedName("withdraw_status")
    val withdrawStatus: Int = 0,
    @SerializedName("withdraw_num")
    val withdrawNum: String? = null,
    @SerializedName("receiver_name")
    val receiverName: String? = null,
    val surname: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_account")
    val bankAccount: String? = null,
    val area: String? = null,
    val remark: String? = null,
    @SerializedName("check_sign")
    val checkSign: String? = null,
    @SerializedName("handling_fee")
    val handlingFee: BigDecimal,
    @SerializedName("admin_user_id")
    val adminUserid: Int = 0,
    @SerializedName("org_id")
    val orgId: Int = 0,
    @SerializedName("operate_id")
    val operateId: Int = 0,
    @SerializedName("usd_after_fee")
    val usdAfterFee: BigDecimal,
    @SerializedName("leader_name")
    val leaderName: String? = null,
    @SerializedName("leader_user_id")
    val leaderUserid: Int = 0,
    @SerializedName("apply_time")
    val applyTime: Long = 0, //申请时间
    @SerializedName("payment_picture")
    val paymentPicture: String? = null, //付款图片
    @SerializedName("complete_count_down")
    val completeCountDown: Long = 0,//倒计时剩余
    var contact: String? = null, //联系人
    var contact2: String? = null, //备用联系人
    var other_account: String? = null, //备用联系人账户
    val middle_name: String? = null
)
