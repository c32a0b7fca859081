package tv.velnelin.live.activity.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply to switching the daily check-in reminder; [isSuccess] says whether the server took it.
 */
data class TaskCenterAlertInfo(
    @SerializedName("success") val isSuccess: Boolean = false
)
