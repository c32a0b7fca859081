/*
 * Describes one privilege with its icon, unlock level, unlock state, translation key and
 * description, and can travel through a Parcel, where CREATOR rebuilds it by reading fields in
 * exactly the order writeToParcel writes them.
 */
package tv.velnelin.live.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * @property title String 特权标题，如果需要使用，需要根据translation_key进行映射
 * @property icon String 特权图标
 * @property translation_key String 特权翻译key
 * @property unlockLevel String 特权解锁等级
 * @property unlocked Boolean 特权是否解锁，true表示已解锁，false表示未解锁
 * @property unlockDesc String 特权描述
 */
data class Privileges(
    var title: String,
    val icon: String,
    val unlockLevel: String,
    val unlocked: Boolean,
    val translation_key: String,
    val unlockDesc: String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Privileges?> {
        override fun createFromParcel(parcel: Parcel): Privileges {
            // Reads must follow writeToParcel's order: title, icon, unlockLevel, the int flag,
            // translation_key, then unlockDesc; a null string read here throws on its not-null
            // assertion.
            return Privileges(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Privileges?> {
            // Every slot starts as null, which is why the element type is nullable.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(unlockLevel)
        parcel.writeInt(if (unlocked == true) 1 else 0)  // 布尔类型需要特别处理
        parcel.writeString( translation_key)
        parcel.writeString( unlockDesc)
    }
}
