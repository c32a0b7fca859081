/*
 * Converts game listings, winner records, a luck room summary and luck live entries to and from an
 * Android Parcel, while Gson fills the same fields from JSON through the SerializedName keys. The
 * outer writeToParcel and CREATOR must visit the eight fields in the same order. Each nested type
 * likewise pairs its own writeToParcel with a CREATOR that reads fields back in the written
 * sequence. Nullable lists and the nullable room info are framed with a presence flag, while
 * nested types write their fields with no framing.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, and the parcel format keeps a null list distinct
 * from an empty one.
 */
data class GameInfoV2(@SerializedName("latest")
                     val latestGameInfo: List<GameInfo>? = null,
                      @SerializedName("recommends")
                      val recommendsGameInfo: List<GameInfo>? = null,

                      @SerializedName("all")
                      val allGameInfo: List<GameInfo>? = null,

                      @SerializedName("playTogethers")
                      val playTogethersGameInfo: List<GameInfo>? = null,

                      val winners: List<Winners>? = null,
                      val luckRoomInfo: LuckRoomInfo? = null,

                     @SerializedName("addLucks")
                     val addLuckGameList: List<GameInfo>? = null,

                     @SerializedName("luckLives")
                     val luckLiveList: List<LuckLive>? = null): Parcelable {

    /**
     * Winners embeds a GameInfo by calling its writeToParcel and CREATOR directly, with no
     * presence flag, so gameInfo must be non-null and its bytes sit right after msg.
     */
    data class Winners(
        val userID: Int, val avatar: String,
        val name: String, val amount: Int,
        val msg: String, val gameInfo: GameInfo): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Creator<Winners> {
                // Reads follow writeToParcel's order: int, string, string, int, string, then the
                // nested GameInfo; each string is read with !!, so a null there throws.
                override fun createFromParcel(parcel: Parcel) =
                    Winners(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                        parcel.readInt(), parcel.readString()!!, GameInfo.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<Winners>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(userID); writeString(avatar)
                writeString(name); writeInt(amount)
                writeString(msg);gameInfo.writeToParcel(dest, flags)
            }
        }
    }

    data class LuckRoomInfo(
        val addRate: String, val addRateVal: Double,
        val avatar: String, val luckLevel: Int,
        val luckVal: Int, val nextLevelLuckVal: Int,
        val roomID: Int, val rulePage: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Creator<LuckRoomInfo> {
                // Order mirrors writeToParcel, with four ints in a row (luckLevel, luckVal,
                // nextLevelLuckVal, roomID); swapping two of those reads would not fail but would
                // silently mix the values.
                override fun createFromParcel(parcel: Parcel) =
                    LuckRoomInfo(parcel.readString()!!, parcel.readDouble(),
                        parcel.readString()!!, parcel.readInt(),
                        parcel.readInt(), parcel.readInt(),
                        parcel.readInt(), parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<LuckRoomInfo>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(addRate); writeDouble(addRateVal)
                writeString(avatar); writeInt(luckLevel)
                writeInt(luckVal); writeInt(nextLevelLuckVal)
                writeInt(roomID); writeString(rulePage)
            }
        }
    }

    data class LuckLive(
        val liveID: Int, val roomID: Int,
        val luckLevel: String?, val userID: Int,
        val cover: String, val addRateFormat: String,
        val addRate: Double) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Creator<LuckLive> {
                // luckLevel is the only nullable field here and is read without !!, so a null
                // written by writeString comes back as null.
                override fun createFromParcel(parcel: Parcel) =
                    LuckLive(parcel.readInt(), parcel.readInt(),
                        parcel.readString(), parcel.readInt(),
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readDouble())

                override fun newArray(size: Int) = arrayOfNulls<LuckLive>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(liveID); writeInt(roomID)
                writeString(luckLevel);writeInt(userID)
                writeString(cover); writeString(addRateFormat)
                writeDouble(addRate)
            }
        }
    }

    /**
     * The field order here is the wire format that createFromParcel reads back, so inserting or
     * reordering a field needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A list is written as a presence flag (0 = null), then its size and its elements
        fun writeList(list: List<Parcelable>?) {
            if (list == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    item.writeToParcel(dest, flags)
                }
            }
        }

        dest.run {
            writeList(latestGameInfo)
            writeList(recommendsGameInfo)
            writeList(allGameInfo)
            writeList(playTogethersGameInfo)
            writeList(winners)
            // luckRoomInfo is a single object rather than a list, so it gets its own 0/1 flag;
            // when the flag is 1, its fields follow directly.
            if (luckRoomInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                luckRoomInfo.writeToParcel(this, flags)
            }
            writeList(addLuckGameList)
            writeList(luckLiveList)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Creator<GameInfoV2> {
            // Kotlin evaluates constructor arguments left to right, so the reads consume the
            // parcel in the order writeToParcel wrote it, including the inline flag check for
            // luckRoomInfo between winners and addLucks.
            override fun createFromParcel(parcel: Parcel): GameInfoV2 = parcel.run {
                GameInfoV2(readList(GameInfo.CREATOR), readList(GameInfo.CREATOR),
                    readList(GameInfo.CREATOR), readList(GameInfo.CREATOR),
                    readList(Winners.CREATOR), if (readInt() == 0) null else LuckRoomInfo.CREATOR.createFromParcel(this),
                    readList(GameInfo.CREATOR),
                    readList(LuckLive.CREATOR)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<GameInfoV2>(size)
        }

        // Reads a list written by writeToParcel: presence flag, size, then the elements
        private fun <T> Parcel.readList(creator: Parcelable.Creator<T>): ArrayList<T>? {
            // Example: a list of two items is stored as 1, 2, then the two elements, and comes
            // back as an ArrayList of size two; an empty list stores 1, 0 and returns an empty
            // list; a null list stores only 0 and returns null.
            if (readInt() == 0) {
                return null
            }
            val size = readInt()
            val list = ArrayList<T>(size)
            var index = 0
            while (index != size) {
                list.add(creator.createFromParcel(this))
                index++
            }
            return list
        }
    }
}
