/*
 * Lucky-room game info passed as a Parcelable; every field has a default, so the no-argument
 * instance is non-lucky.
 */
package tv.velnelin.live.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameLuckRoomInfo(
    val isGameLuckRoom: Boolean = false,//是否是lucky房
    val luckVal: Int = 0,//在lucky房中的价值
    val addRate: String = "",//活动加成
    val addRateVal: Double = 0.0//活动加成的比率
) : Parcelable
