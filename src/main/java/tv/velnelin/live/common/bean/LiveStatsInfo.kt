/*
 * Holds a live stream's statistics and a work report, both optional, and moves them between
 * Android components through Parcel. Gson fills the fields from JSON, using the SerializedName
 * keys where they are given. The outer writeToParcel writes a presence flag for each part and then
 * passes the same parcel to that part's own writeToParcel. Each Parcel constructor reads the
 * values back in exactly the write order, because the parcel holds no field names or lengths.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 直播数据信息
 */
data class LiveStatsInfo(
    val liveStats: LiveStats?,
    val workReport: WorkReport?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds the object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LiveStatsInfo> = object : Parcelable.Creator<LiveStatsInfo> {
            override fun createFromParcel(parcel: Parcel): LiveStatsInfo {
                return LiveStatsInfo(parcel)
            }

            override fun newArray(size: Int): Array<LiveStatsInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 每个对象前写入一个标记：0 表示 null，1 表示随后是对象内容
    constructor(parcel: Parcel) : this(
        liveStats = if (parcel.readInt() == 0) null else LiveStats.CREATOR.createFromParcel(parcel),
        workReport = if (parcel.readInt() == 0) null else WorkReport.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes liveStats before workReport, matching the constructor's read order; for example, with
     * liveStats null and workReport present, the parcel gets 0, then 1, then the WorkReport
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (liveStats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object appends its fields to the same parcel without a length prefix, so
            // its reader must consume exactly as many values as are written here.
            liveStats.writeToParcel(parcel, flags)
        }
        if (workReport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            workReport.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 直播统计信息
     */
    data class LiveStats(
        //活动详情 累计UV（UV独立访客：指一天内多次访问该站点的用户只计算为一个独立访客，一天内相同的用户多次访问只记录一次）
        val uv: Int,

        //活动详情 累计PV（PV简单的理解为页面被打开的次数，每被打开一次，则该网页的PV上加一）
        val pv: Int,

        //活动详情 当前在线人数
        @SerializedName("online_count")
        val onlineCount: Int,

        //活动详情 最高在线峰值
        @SerializedName("online_peak")
        val onlinePeak: Int,

        //活动详情 累计的点赞数
        @SerializedName("like_count")
        val likeCount: Int,

        //活动详情 排名
        val rank: Int,

        //活动详情 热度
        val heat: Int,

        //活动详情 新增粉丝数
        val fans: Int?,

        //活动详情 打赏收益
        val coins: Float?,

        //活动详情 直播时长
        val duration: Int,

        //是否有效
        val isValid: Boolean,

        //提醒次数
        val noticeTimes: Int,

        //警告次数
        val warnTimes: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveStats> =
                object : Parcelable.Creator<LiveStats> {
                    override fun createFromParcel(parcel: Parcel): LiveStats {
                        return LiveStats(parcel)
                    }

                    override fun newArray(size: Int): Array<LiveStats?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Reads the thirteen fields in writeToParcel order; fans and coins each consume a flag int
         * first, so skipping a flag would shift every later field.
         */
        constructor(parcel: Parcel) : this(
            uv = parcel.readInt(),
            pv = parcel.readInt(),
            onlineCount = parcel.readInt(),
            onlinePeak = parcel.readInt(),
            likeCount = parcel.readInt(),
            rank = parcel.readInt(),
            heat = parcel.readInt(),
            fans = if (parcel.readInt() == 0) null else parcel.readInt(),
            coins = if (parcel.readInt() == 0) null else parcel.readFloat(),
            duration = parcel.readInt(),
            isValid = parcel.readInt() != 0,
            noticeTimes = parcel.readInt(),
            warnTimes = parcel.readInt(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(uv)
            parcel.writeInt(pv)
            parcel.writeInt(onlineCount)
            parcel.writeInt(onlinePeak)
            parcel.writeInt(likeCount)
            parcel.writeInt(rank)
            parcel.writeInt(heat)
            
            // A null fans writes only the 0 flag, while fans = 5 writes 1 then 5; the reader
            // checks the flag before reading a value, which keeps coins and the later fields
            // aligned.
            if (fans == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(fans)
            }
            if (coins == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(coins)
            }

            parcel.writeInt(duration)
            // isValid is stored as 1 or 0, and the constructor treats any nonzero int as true.
            parcel.writeInt(if (isValid) 1 else 0)
            parcel.writeInt(noticeTimes)
            parcel.writeInt(warnTimes)

        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }


    }

    /**
     * 工作信息
     */
    data class WorkReport(
        //当前等级
        val level: Int,

        //等级所显示的文字
        val desc: String,

        //有效直播天数
        val totalValidDays: Int,

        //底薪所需最少天数
        val basicSalariesMinDays: Int,

        //提醒次数
        val noticeTimes: Int,

        //警告次数
        val warnTimes: Int,

        //封禁总天数
        val banTotalDays: Int
    ) :Parcelable{
        /**
         * Lets a WorkReport be rebuilt on its own, and LiveStatsInfo's constructor also calls it
         * after reading the presence flag.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WorkReport> =
                object : Parcelable.Creator<WorkReport> {
                    override fun createFromParcel(parcel: Parcel): WorkReport {
                        return WorkReport(parcel)
                    }

                    override fun newArray(size: Int): Array<WorkReport?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * The not-null assertion on desc throws NullPointerException if the parcel holds a null
         * string at that slot; desc is non-null when written, so a parcel from writeToParcel
         * yields a string.
         */
        constructor(parcel: Parcel) : this(
            level = parcel.readInt(),
            desc = parcel.readString()!!,
            totalValidDays = parcel.readInt(),
            basicSalariesMinDays = parcel.readInt(),
            noticeTimes = parcel.readInt(),
            warnTimes = parcel.readInt(),
            banTotalDays = parcel.readInt()
        )

        /**
         * The write order, level, then desc, then five ints, must match the constructor exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(level)
            parcel.writeString(desc)
            parcel.writeInt(totalValidDays)
            parcel.writeInt(basicSalariesMinDays)
            parcel.writeInt(noticeTimes)
            parcel.writeInt(warnTimes)
            parcel.writeInt(banTotalDays)
        }

        override fun describeContents(): Int {
            return 0
        }

    }
}
