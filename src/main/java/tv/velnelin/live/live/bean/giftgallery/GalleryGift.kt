/*
 * Describes one gift as read from JSON: Gson fills each property from the key named in its
 * SerializedName annotation, so renaming a Kotlin property leaves the mapping intact, but changing
 * a key string breaks it.
 */
package tv.velnelin.live.live.bean.giftgallery

import com.google.gson.annotations.SerializedName

/**
 * Holds a gift's price, amount bounds, display assets and naming-user details. Only label, mp4,
 * naming-user, owed-count, naming-amount and category properties are typed to accept null. Note
 * that categoryId is filled from the key category_default, and mp4Url uses a camelCase key unlike
 * the other snake_case keys.
 */
data class GalleryGift(
    @SerializedName("activity_tag")
    val activityTag: String,

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("effect_url")
    val effectUrl: String,

    @SerializedName("gift_count")
    val giftCount: Int,

    @SerializedName("gift_func")
    val giftFunc: Int,

    @SerializedName("gift_type")
    val giftType: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("label_url")
    val labelUrl: String?,

    @SerializedName("max_amount")
    val maxAmount: Int,

    @SerializedName("min_amount")
    val minAmount: Int,

    @SerializedName("mp4Url")
    val mp4Url: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("naming_user_avatar")
    val namingUserAvatar: String?,

    @SerializedName("naming_user_id")
    val namingUserId: Int?,

    @SerializedName("naming_user_name")
    val namingUserName: String?,

    @SerializedName("owe_gift_count")
    val oweGiftCount: Int?,

    @SerializedName("price")
    val price: Int,

    @SerializedName("rank")
    val rank: Int,

    @SerializedName("robot_can_use")
    val robotCanUse: Boolean,

    @SerializedName("status")
    val status: Int,

    @SerializedName("tags")
    val tags: String,

    @SerializedName("updated_at")
    val updatedAt: String,

    @SerializedName("naming_unlock_amount")
    val namingUnlockAmount: Int?,

    @SerializedName("naming_current_amount")
    val namingCurrentAmount: Int?,

    @SerializedName("category_default")
    val categoryId: Int?
)
