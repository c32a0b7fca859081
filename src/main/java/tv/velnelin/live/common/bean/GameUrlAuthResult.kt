package tv.velnelin.live.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 游戏地址的处理结果，及相关跳转参数
 */
@Parcelize
data class GameUrlAuthResult(val url: String, val gameId: Int, val from: String) : Parcelable
