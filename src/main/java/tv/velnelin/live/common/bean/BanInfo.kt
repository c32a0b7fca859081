/*
 * Ban details from JSON: a raw end-time string and a reason, both nullable and parcelable.
 */
package tv.velnelin.live.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BanInfo(@SerializedName("end_time") val endTime: String?, val reason: String?) : Parcelable
