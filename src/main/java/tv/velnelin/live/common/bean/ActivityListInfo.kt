/*
 * Gson-mapped holder of a list of entries, where only lottieJsonUrl may be null and is read from
 * the JSON key lottie_json_url.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

data class ActivityListInfo(val list :List<ActivityList>){

    data class ActivityList(
        val image_url : String,
        val type:String,
        val url :String,
        @SerializedName(value = "lottie_json_url")
        val lottieJsonUrl:String?,
    )

}
