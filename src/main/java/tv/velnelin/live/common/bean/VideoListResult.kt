/*
 * Gson-mapped video response holding a video list and slide-show entries; either may be null.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class VideoListResult (
    @SerializedName("list")
    val list:List<VideoInfo>?,
    @SerializedName("slide_show")
    val slideShow:List<SlideShow>?
)
