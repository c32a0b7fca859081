/*
 * Holds one gift record, filled from JSON through Gson's serialized names and passed between
 * Android components as a Parcel. writeToParcel writes every constructor property in declaration
 * order, and Creator reads them back in that same order straight into the positional constructor,
 * which Android finds through CREATOR. Adding, removing or reordering a property means changing
 * the constructor, the write sequence and the read sequence together.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Gift(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("effect_url")
    val effectUrl: String,
    @SerializedName("id")
    override var id: Int,
    @SerializedName("image_url")
    override val imageUrl: String,
    @SerializedName("max_amount")
    val maxAmount: Int,
    @SerializedName("min_amount")
    val minAmount: Int,
    @SerializedName("name")
    override var name: String,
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
    // 礼物类型信息
    @SerializedName("gift_type")
    val giftType: Int = 0,
    @SerializedName("label_url")
    val labelUrl: String? = null,
    // 礼物选中状态
    var selected: Boolean = false,
    // 礼物可用
    var enable: Boolean = true,
    val giftTypeBG: String? = null,
    val giftTypeDesc: String? = null,
    val giftTypeRulePage: String? = null,
    // 本次发送礼物数量
    var amount: Int = 0,
    // 针对当前礼物所匹配的播放 url
    @SerializedName("mp4Url")
    val mp4Url: String? = null,

    // 礼物功能分类
    @SerializedName("gift_func")
    val giftFunc: Int,
    //   返回头像
    @SerializedName("naming_user_avatar")
    val namingUserAvatar: String?,
    //   返回命名礼物用户id
    @SerializedName("naming_user_id")
    val namingUserId: Int?,
    //   返回命名礼物用户昵称
    @SerializedName("naming_user_name")
    val namingUserName: String?,
    //   返回礼物解锁数量
    @SerializedName("naming_unlock_amount")
    val namingUnlockAmount: Int?,
    //   返回礼物当前赠送数量
    @SerializedName("naming_current_amount")
    val namingCurrentAmount: Int?,
    //   背包当前礼物数量
    @SerializedName("owe_gift_count")
    val oweGiftCount: Int?,
    @SerializedName("category_default")
    val categoryId: Int?,
) : IBaseGift, Parcelable {
    // Zero says the parcel holds no file descriptors, which fits since only strings and ints are
    // written.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the wire format: Creator.createFromParcel reads values back
    // positionally, so the two lists must stay in step or later fields silently take the wrong
    // values.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdAt)
        dest.writeString(description)
        dest.writeString(effectUrl)
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeInt(maxAmount)
        dest.writeInt(minAmount)
        dest.writeString(name)
        dest.writeInt(price)
        dest.writeInt(rank)
        dest.writeInt(status)
        dest.writeString(tags)
        dest.writeString(updatedAt)
        dest.writeInt(giftType)
        dest.writeString(labelUrl)
        // Booleans go out as 1 or 0 ints; the reader treats any non-zero int as true.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeString(giftTypeBG)
        dest.writeString(giftTypeDesc)
        dest.writeString(giftTypeRulePage)
        dest.writeInt(amount)
        dest.writeString(mp4Url)
        dest.writeInt(giftFunc)
        // namingUserAvatar and namingUserName are nullable strings, so writeString can carry null
        // directly and needs no presence flag.
        dest.writeString(namingUserAvatar)
        // Nullable ints are written as a presence flag followed by the value
        if (namingUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(namingUserId)
        }
        dest.writeString(namingUserName)
        // For example, namingUnlockAmount 5 writes the ints 1 then 5, while null writes only 0, so
        // the reader skips the second read.
        if (namingUnlockAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(namingUnlockAmount)
        }
        if (namingCurrentAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(namingCurrentAmount)
        }
        if (oweGiftCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(oweGiftCount)
        }
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryId)
        }
    }

    class Creator : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            // Arguments are positional and follow the constructor order exactly. Non-null string
            // properties use orEmpty, so a null read from the parcel becomes an empty string
            // instead of failing. Each nullable int reads its flag first and only then reads the
            // value.
            return Gift(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Gift, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()
    }
}
