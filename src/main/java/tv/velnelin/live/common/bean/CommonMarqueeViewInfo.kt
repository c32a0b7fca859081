/*
 * A chat-style marquee item that Gson builds from JSON, mapping the "User" key onto user. The
 * @Transient layout and toast fields are skipped by Gson, so they only hold values set in code.
 * icon holds either an image URL or a Drawable, so its readers must check which type it is.
 */
package tv.velnelin.live.common.bean

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

data class CommonMarqueeViewInfo(
    @SerializedName("User") val user: User? = null,
    val msg: Msg? = null,
    var background: String? = null,
    val icon: Any? = null, // image url or Drawable
    val directType: Int = 0,
    val direct: String? = null,
    val textMargin: Int? = null,
    val textMarginStart: Int? = null,
    val textMarginEnd: Int? = null,
    val backgroundDrawable: Drawable? = null,
    val roomId: Int? = null,
    // Layout and start-toast extras set in code by the activity marquees.
    @Transient val textMarginLeft: Int? = null,
    @Transient val textMarginRight: Int? = null,
    @Transient val radius: Int? = null,
    @Transient val width: Int? = null,
    @Transient val toastBackgroundDrawable: Drawable? = null,
    @Transient val toastStartImg: Drawable? = null,
    @Transient val toastStartImgUrl: String? = null,
){
    /**
     * Gson fills uid from the "UID" key. name and avatar may be null.
     */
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
