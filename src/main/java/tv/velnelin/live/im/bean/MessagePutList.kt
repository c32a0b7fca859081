/*
 * Parcelable data carrying optional intro entries, each with a mutable show flag, plus two flags,
 * a length limit and an optional notice.
 */
package tv.velnelin.live.im.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagePutList(
    val userIntros: List<UserIntros>? = null,
    val autoSayHi: Boolean,
    val maxLen: Int,
    val unlocked: Boolean,
    val unlockNotice: String? = null
) : Parcelable {

    @Parcelize
    data class UserIntros(
        @SerializedName("ID")
        val id: Int,
        val introduce: String? = null,
        val pic: String? = null,
        var show: Boolean
    ) : Parcelable

}
