/*
 * Moves an unlock description (title, icon, event, level, detail link, a privilege list and a
 * contact entry) through an Android Parcel. Each nested type writes its fields in declaration
 * order, and its CREATOR reads them back in that same order. The outer writeToParcel calls the
 * nested writers for each privilege and for the contact, and createFromParcel calls the nested
 * CREATORs at the matching points. A Parcel has no field names, so every read sequence must
 * exactly mirror its write sequence.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class AristocratsUnlockInfo(
    val title: String? = null,
    val icon: String? = null,
    val event: Int,
    val level: Int,
    val detailUrl: String? = null,
    val privileges: List<Privileges>? = null,
    val contactUs: ContactUs? = null
) : Parcelable {

    data class Privileges(
        val title: String? = null,
        val icon: String? = null,
        val preview: String? = null,
        val svga: String? = null,
        val sort: Int
    ) : Parcelable {

        /**
         * Writes four nullable strings and then sort, in the order the CREATOR reads them back;
         * sort is a plain Int, so it carries no presence flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(icon)
            dest.writeString(preview)
            dest.writeString(svga)
            dest.writeInt(sort)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Privileges> {
            override fun createFromParcel(parcel: Parcel): Privileges {
                // Arguments are read by position as title, icon, preview, svga and sort, so
                // changing the order on either side shifts every later value.
                return Privileges(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Privileges?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ContactUs(
        val id: Int,
        val name: String? = null
    ) : Parcelable {

        /**
         * Writes id before name, the same order createFromParcel reads them in.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContactUs> {
            override fun createFromParcel(parcel: Parcel): ContactUs {
                return ContactUs(
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ContactUs?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The layout is title, icon, event, level and detailUrl, then the privileges block, then the
     * contact block, and createFromParcel must consume it in exactly that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeInt(event)
        dest.writeInt(level)
        dest.writeString(detailUrl)
        // Nullable values are preceded by a 0/1 presence flag
        if (privileges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many nested records follow;
            // for example, two privileges write 1, 2 and then two five-field records.
            dest.writeInt(privileges.size)
            for (item in privileges) {
                item.writeToParcel(dest, flags)
            }
        }
        if (contactUs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested writer appends id and name with no header of its own, so the presence
            // flag written just above is the only marker.
            contactUs.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AristocratsUnlockInfo> {
        override fun createFromParcel(parcel: Parcel): AristocratsUnlockInfo {
            val title = parcel.readString()
            val icon = parcel.readString()
            val event = parcel.readInt()
            val level = parcel.readInt()
            val detailUrl = parcel.readString()
            val privileges: ArrayList<Privileges>?
            if (parcel.readInt() == 0) {
                privileges = null
            } else {
                val size = parcel.readInt()
                // The list is presized from the stored count and then filled by that many nested
                // reads, each of which advances the parcel past one privilege.
                privileges = ArrayList(size)
                repeat(size) {
                    privileges.add(Privileges.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero flag counts as present, while the privileges check tests for 0; for the
            // 0 and 1 values the writer produces, both checks behave the same.
            val contactUs = if (parcel.readInt() != 0) ContactUs.CREATOR.createFromParcel(parcel) else null
            return AristocratsUnlockInfo(
                title,
                icon,
                event,
                level,
                detailUrl,
                privileges,
                contactUs
            )
        }

        override fun newArray(size: Int): Array<AristocratsUnlockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
