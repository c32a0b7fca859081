package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

/**
 * 背景样式
 */
data class BgStyle (
    @SerializedName("textMarginLeft")
    val textMarginLeft: Int?,
    @SerializedName("textMarginRight")
    val textMarginRight: Int?,
    @SerializedName("type")
    val type: Int /*样式类别ID*/,
)
