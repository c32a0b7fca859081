/*
 * Groups a live profile, chat sending limits and a balance into one model whose field names serve
 * as JSON keys for Gson. LimitInfo reduces its unlock flags and remaining send count to a single
 * ChatLimitType and carries the Gift tied to unlocking.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import com.google.gson.annotations.SerializedName

/**
 * Both nested sections are nullable, so callers must handle data that lacks either one.
 */
data class ChatPrepareInfo(
    val liveInfo: LiveInfo? = null,
    val limitInfo: LimitInfo? = null,
    val balance: Double = 0.0
) {
    data class LiveInfo(
        val user_id: Int = 0,
        val name: String? = null,
        val gender: Int? = null,
        val avatar_url: String? = null,
        val avatar_url_72_x_72: String? = null,
        val avatar_url_120_x_120: String? = null,
        val updated_at: String? = null,
        val level: Int? = null,
        val avatar_ornaments_url: String? = null,
        val avatar_frame: String? = null,
        val avatar_frame_svga: String? = null,
        val reseller: Boolean? = null,
        val status: Int? = null,
        val country: String? = null,
        val is_vip: Boolean? = null,
        val signature: String? = null,
        val online: Int? = null,
        val role: Int? = null,
        val isLiving: Boolean? = null,
        val liveID: Int? = null,
        val roomID: Int? = null,
        val roomIntro: String? = null
    )
    /**
     * canSends is the only mutable field, so the result of getChatLimitType can change after the
     * count is updated in place; gift is read from the key unlockGift.
     */
    data class LimitInfo(
        val unlocked: Boolean = false,
        val unlockLevel: Int = 0,
        val unlimited: Boolean = false,
        val unlimitedLevel: Int = 0,
        var canSends: Int = 0,
        @SerializedName("unlockGift") val gift: Gift? = null,
    ) {
        // Locked until unlocked; limited while not unlimited and the send count is non-negative.
        fun getChatLimitType() = when {
            // This is checked first, so unlocked false gives LOCKED even when unlimited is true.
            !unlocked -> ChatLimitType.LOCKED
            // Example: unlocked true, unlimited false and canSends 0 gives LIMITED, while canSends
            // -1 falls through to UNLIMITED.
            !unlimited && canSends >= 0 -> ChatLimitType.LIMITED
            else -> ChatLimitType.UNLIMITED
        }
    }
    data class Gift(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("effect_url")
        val effectUrl: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("max_amount")
        val maxAmount: Int,
        @SerializedName("min_amount")
        val minAmount: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("price")
        val price: Int,
        @SerializedName("rank")
        val rank: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("tags")
        val tags: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("gift_type")
        val giftType: Int = 0,
        @SerializedName("label_url")
        val labelUrl: String? = null,
        val mp4Url: String? = null,
    )

    enum class ChatLimitType {
        LOCKED, LIMITED, UNLIMITED
    }
}
