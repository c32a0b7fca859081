/*
 * Gson-mapped PK start record; SerializedName maps the PKType key and snake_case timestamp keys
 * onto camelCase properties.
 */
package tv.velnelin.live.live.bean.pk

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime are declared Any, so Gson fills them with whatever JSON arrives: a Double
 * for numbers, a String, or a map for objects.
 */
data class PkStartInfo(
    @SerializedName("PKType")
    val pkType: Int,
    val actDuration: Int,
    @SerializedName("created_at")
    val createdTime: String,
    @SerializedName("deleted_at")
    val deletedTime: String,
    val diamonds: Int,
    val duration: Int,
    val endTime: Any,
    val ext: String,
    val id: Int,
    val liveID: Int,
    val opponentDiamonds: Int,
    val opponentLiveID: Int,
    val opponentSenders: Int,
    val opponentUID: Int,
    val senders: Int,
    val startTime: Any,
    val status: Int,
    @SerializedName("updated_at")
    val updatedTime: String,
    val userID: Int,
    val winLosStatus: Int
)
