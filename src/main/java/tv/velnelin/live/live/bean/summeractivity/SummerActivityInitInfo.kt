/*
 * Holds an activity's start-up data as parsed by Gson, with each property filled from the JSON key
 * in its SerializedName annotation. Almost every property is nullable, so a missing key leaves it
 * null, and hasActive turns the numeric active flag into a Boolean.
 */
package tv.velnelin.live.live.bean.summeractivity

import com.google.gson.annotations.SerializedName

data class SummerActivityInitInfo(
        @SerializedName("active")
        val active: Int?,
        @SerializedName("activity_id")
        val activityId: Int?,
        @SerializedName(value = "activity_type", alternate = ["activityType"])
        val activityType: Int?,
        @SerializedName(value = "activityTag", alternate = ["activity_tag"])
        val activityTag: String?,
        @SerializedName("res_base_url")
        val resBaseUrl: String?,
        @SerializedName("btn_icon")
        val btnIcon: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("iconActive")
        val iconActive: String,
        @SerializedName("high_tide_end_time")
        val highTideEndTime: Int?,
        @SerializedName("is_high_tide")
        val isHighTide: Boolean?,
        @SerializedName("tide_progress")
        val tideProgress: Float?,
        @SerializedName("is_ended")
        val isEnded: Boolean?,
        @SerializedName("end_time")
        val endTime: Long?,
        @SerializedName("coral_key_price")
        val coralKeyPrice: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("shovel_price")
        val shovelPrice: Int?,
        @SerializedName("start_time")
        val startTime: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("total_shells")
        val totalShells: Int?

) {
    /**
     * True only when active is exactly 1, so null, 0 or any other number gives false.
     */
    val hasActive: Boolean
        get() = active == 1
}
