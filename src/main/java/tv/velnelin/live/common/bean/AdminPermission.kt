/*
 * Parcelable admin permission flags; @Parcelize generates the code that writes and reads the
 * parcel.
 */
package tv.velnelin.live.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdminPermission(
    var mute: Boolean,//禁言
    var kick: Boolean,//踢出房间
    var block: Boolean//封禁
) : Parcelable
