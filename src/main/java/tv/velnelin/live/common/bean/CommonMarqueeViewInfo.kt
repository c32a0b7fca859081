package tv.velnelin.live.common.bean

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so JSON keys missing from a message keep these defaults.
 */
data class CommonMarqueeViewInfo(
    @SerializedName("User") val user: User? = null,
    val msg: Msg? = null,
    var background: String? = null,
    val icon: String? = null,
    val directType: Int = 0,
    val direct: String? = null,
    val textMargin: Int? = null,
    val textMarginStart: Int? = null,
    val textMarginEnd: Int? = null,
    val backgroundDrawable: Drawable? = null,
    val roomId: Int? = null,
){
    data class User(
        @SerializedName("UID") val uid: Int,
        val name: String?,
        val avatar: String?,
    )

    data class Msg(
        val msg: String,
        val pic: String? = null,
    )
}
