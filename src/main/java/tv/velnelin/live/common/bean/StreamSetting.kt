/*
 * Carries a live stream's setup (push addresses, room ids, ban state, call, PK, cover and type
 * settings) in a data class that Gson fills by the @SerializedName keys and that Android can pass
 * between components as a Parcelable. writeToParcel writes the fields one after another and
 * Creator.createFromParcel reads them back in exactly the same order. Every nullable object or Int
 * is preceded by an int flag: 0 means null, 1 means a value follows. Any field added or moved must
 * be changed in both methods at the same position.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Creator builds this class by position, so the parameter order matters beyond the Parcel layout.
 * A new parameter must also be added to that constructor call at the matching index.
 */
data class StreamSetting constructor(

    @SerializedName("cover_url")
    var coverUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("push_params")
    val pushParams: PushParams?,

    @SerializedName("push_urls")
    val pushUrls: List<String>?,

    /**
     * 直播间ID
     */
    @SerializedName("room_id")
    val roomId: Int?,

    /**
     * 第三方的roomId
     */
    @SerializedName("third_room_id")
    val thirdRoomId: String?,

    @SerializedName("heartbeat_interval")
    val heartbeatInterval: Int?,

    @SerializedName("ticket_price")
    val ticketPrice: ArrayList<Int>?,

    @SerializedName("try_time")
    val tryTime: Int = 0,

    @SerializedName("is_anchor")
    var isAnchor: Boolean,

    // 主播账户被封禁
    @SerializedName("is_ban")
    val isBan: Boolean,

    @SerializedName("ban_info")
    val banInfo: BanInfo?,

    val anchorLevel: String?,

    @SerializedName("similarity_check_config")
    val similarityCheckConfig: SimilarityCheckConfig?,

    @SerializedName("rtc")
    val rtcConfig: RtcConfig?,

    // 主播直播间连麦信息
    @SerializedName("call_info")
    var rtcCallInfo: AnchorRtcCallInfo?,

    // 主播直播间PK信息
    @SerializedName("pk_info")
    var pkInfo : AnchorPkInfo?,

    // 主播的 设置打招呼语 开关
    val showSetSayHi: Boolean = false,

    @SerializedName("room_cover")
    val roomCover: RoomCover?,

    val streamingProvider: String?,

    /**
     * 直播间类型配置
     */
    val liveTypes: LiveInfo.LiveTypeConfig?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamSetting> = Creator()
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Reading one value too many or too
     * few shifts every later field onto the wrong data.
     */
    class Creator : Parcelable.Creator<StreamSetting> {
        override fun createFromParcel(parcel: Parcel): StreamSetting {

            val coverUrl: String? = parcel.readString()
            val title: String? = parcel.readString()
            // The flag int is read first. A 0 means no bytes follow, and any other value means
            // PushParams reads its own fields from the current position.
            val pushParams: PushParams? = if (parcel.readInt() == 0) {
                null
            } else {
                PushParams.CREATOR.createFromParcel(parcel)
            }

            // createStringArrayList undoes writeStringList, so a list written as null comes back
            // as null rather than empty.
            val pushUrls: List<String>? = parcel.createStringArrayList()

            // A nullable Int takes one int when null and two otherwise. For example, roomId 42 is
            // stored as 1, 42.
            val roomId: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val thirdRoomId: String? = parcel.readString()

            val heartbeatInterval: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            // The list is stored as flag, size, then the elements. For example, [10, 20] is stored
            // as 1, 2, 10, 20, and an empty list as 1, 0.
            val ticketPrice: ArrayList<Int>? = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                val list = ArrayList<Int>(length)
                for (i in 0 until length) {
                    list.add(parcel.readInt())
                }
                list
            }

            // tryTime is non-null, so it has no flag. When Gson omits it, the value is 0.
            val tryTime = parcel.readInt()

            // Booleans travel as ints, and any non-zero value reads as true.
            val isAnchor = parcel.readInt() != 0

            val isBan: Boolean = parcel.readInt() != 0

            val banInfo: BanInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                // BanInfo's creator comes from kotlinx.parcelize's parcelableCreator rather than a
                // CREATOR reference.
                parcelableCreator<BanInfo>().createFromParcel(parcel)
            }

            val anchorLevel: String? = parcel.readString()

            val similarityCheckConfig: SimilarityCheckConfig? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SimilarityCheckConfig.CREATOR.createFromParcel(parcel)
                }

            val rtcConfig: RtcConfig? = if (parcel.readInt() == 0) {
                null
            } else {
                RtcConfig.CREATOR.createFromParcel(parcel)
            }

            val rtcCallInfo: AnchorRtcCallInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                AnchorRtcCallInfo.CREATOR.createFromParcel(parcel)
            }

            val pkInfo : AnchorPkInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                AnchorPkInfo.CREATOR.createFromParcel(parcel)
            }

            // showSetSayHi sits after pkInfo and before roomCover, matching the write order.
            val showSetSayHi = parcel.readInt() != 0

            val roomCover : RoomCover? = if(parcel.readInt()==0){
                null
            }else{
                RoomCover.CREATOR.createFromParcel(parcel)
            }

            // streamingProvider is a plain string, and readString already handles null.
            val streamingProvider : String? = parcel.readString()

            // This is the last value in the parcel, and its creator is again resolved through
            // parcelableCreator.
            val liveTypes : LiveInfo.LiveTypeConfig? = if(parcel.readInt()==0){
                null
            }else{
                parcelableCreator<LiveInfo.LiveTypeConfig>().createFromParcel(parcel)
            }

            // These arguments are positional and must follow the constructor's parameter order.
            return StreamSetting(
                coverUrl,
                title,
                pushParams,
                pushUrls,
                roomId,
                thirdRoomId,
                heartbeatInterval,
                ticketPrice,
                tryTime,
                isAnchor,
                isBan,
                banInfo,
                anchorLevel,
                similarityCheckConfig,
                rtcConfig,
                rtcCallInfo,
                pkInfo,
                showSetSayHi,
                roomCover,
                streamingProvider,
                liveTypes
            )
        }

        /**
         * Creates an empty array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<StreamSetting?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here corresponds to one read in Creator.createFromParcel, in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(coverUrl)
        dest.writeString(title)

        // The nested object writes its fields straight after the flag with no length prefix, so
        // its own reader must consume exactly what it writes.
        pushParams?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        // writeStringList records null itself, so this field needs no separate flag.
        dest.writeStringList(pushUrls)

        roomId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(thirdRoomId)

        heartbeatInterval?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        // The element count is written before the elements so the reader can size its loop.
        ticketPrice?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                dest.writeInt(i)
            }
        } ?: run {
            dest.writeInt(0)
        }

        // tryTime is written unconditionally because it is non-null.
        dest.writeInt(tryTime)
        dest.writeInt(if (isAnchor) 1 else 0)
        dest.writeInt(if (isBan) 1 else 0)

        banInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        dest.writeString(anchorLevel)

        similarityCheckConfig?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        rtcConfig?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        rtcCallInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        pkInfo?.let{
            dest.writeInt(1)
            it.writeToParcel(dest,flags)
        }?:run{
            dest.writeInt(0)
        }

        // showSetSayHi is written as 1 or 0.
        dest.writeInt(if(showSetSayHi) 1 else 0)

        roomCover?.let{
            dest.writeInt(1)
            it.writeToParcel(dest,flags)
        }?:run{
            dest.writeInt(0)
        }

        dest.writeString(streamingProvider)

        // liveTypes closes the layout. A new field must be written after it, and read after it in
        // Creator.
        liveTypes?.let{
            dest.writeInt(1)
            it.writeToParcel(dest,flags)
        }?:run{
            dest.writeInt(0)
        }
    }
}
