package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the private fields; avatarFrame has no backing field and is recomputed on each read.
 */
data class Contributor(
    val avatar: String,
    val name: String,
    val send: Int,
    val userId: Int,
    @SerializedName("avatarFrame")
    private val _avatarFrame: String,
    private val avatarFrameSvga: String
) {
    // Prefers the SVGA frame; Gson may leave it null despite the declared type
    val avatarFrame: String
        get() = if (!(avatarFrameSvga as String?).isNullOrEmpty()) avatarFrameSvga else _avatarFrame
}
