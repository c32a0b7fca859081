/*
 * Carries live-center figures for the current day, week, month and an optional semi period, plus
 * level, invite, slideshow, agency and report data, and lets Android pass it between components as
 * a Parcelable. Gson fills it from JSON through the SerializedName keys. The private constructor
 * reads fields back in the exact order writeToParcel writes them. Each nullable object, the list
 * and the Boolean are preceded by an int flag, 0 for null and 1 for present, so both sides must
 * change together.
 */
package tv.velnelin.live.me.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import tv.velnelin.live.common.bean.SlideShow

data class LiveCenterInfoV2(
    val current_day: CenterData,
    val current_month: CenterData,
    val current_week: CenterData,
    val current_semi: CenterData?,
    @SerializedName("anchor_level") val anchorLevel: String?,
    @SerializedName("invite_activity") val inviteEventData: InviteEventData?,
    @SerializedName("level_info") val levelInfo: LevelInfo?,
    @SerializedName("slide_shows") val slideShows: List<SlideShow>?,
    //公会名称
    @SerializedName("org_name") val agencyName: String?,
    //主播任务跳转链接
    @SerializedName("host_task_url") val hostTaskUrl: String?,
    //成员主播数据跳转链接
    @SerializedName("report_url") val reportUrl: String?,
    //成员主播数据开始时间
    @SerializedName("report_start_time") val reportStartTime: String?,
    //成员主播数据结束时间
    @SerializedName("report_end_time") val reportEndTime: String?,
    // 是否站内结算
    @SerializedName("inside_settlement") val inSideSettlement: Boolean?
) : Parcelable {

    /**
     * Arguments are evaluated top to bottom, so their order is the read order and must mirror
     * writeToParcel; the suppression covers the list cast below.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        CenterData.CREATOR.createFromParcel(parcel),
        CenterData.CREATOR.createFromParcel(parcel),
        CenterData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CenterData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else InviteEventData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LevelInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // size header followed by the items
            val size = parcel.readInt()
            // readParcelable returns a nullable value, so the list is built with SlideShow?
            // elements and cast to List<SlideShow> at the end.
            val list = ArrayList<SlideShow?>(size)
            repeat(size) {
                // This class's loader is passed so the SlideShow creator can be found.
                list.add(parcel.readParcelable<SlideShow>(LiveCenterInfoV2::class.java.classLoader))
            }
            list as List<SlideShow>
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        current_day.writeToParcel(parcel, flags)
        current_month.writeToParcel(parcel, flags)
        current_week.writeToParcel(parcel, flags)
        if(current_semi == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            current_semi.writeToParcel(parcel, flags)
        }
        parcel.writeString(anchorLevel)
        if(inviteEventData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            inviteEventData.writeToParcel(parcel, flags)
        }
        if(levelInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            levelInfo.writeToParcel(parcel, flags)
        }
        // A list of two writes 1, 2 and then two parcelables; an empty list writes 1, 0 and reads
        // back as an empty list, not null.
        if(slideShows == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(slideShows.size)
            val iterator = slideShows.iterator()
            while (iterator.hasNext()) {
                parcel.writeParcelable(iterator.next(), flags)
            }
        }
        parcel.writeString(agencyName)
        parcel.writeString(hostTaskUrl)
        parcel.writeString(reportUrl)
        parcel.writeString(reportStartTime)
        parcel.writeString(reportEndTime)
        // The Boolean takes two ints: null writes 0, true writes 1 then 1, false writes 1 then 0.
        if(inSideSettlement == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if (inSideSettlement) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<LiveCenterInfoV2> {
        override fun createFromParcel(parcel: Parcel): LiveCenterInfoV2 {
            return LiveCenterInfoV2(parcel)
        }

        override fun newArray(size: Int): Array<LiveCenterInfoV2?> {
            return arrayOfNulls(size)
        }
    }
}
