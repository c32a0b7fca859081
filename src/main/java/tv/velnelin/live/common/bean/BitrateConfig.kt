/*
 * Holds bitrate, frame-rate, size and key-frame values read from snake_case JSON keys by Gson. It
 * is Parcelable, so it can be passed in Intents or Bundles. Only the min and max bitrate may be
 * null.
 */
package tv.velnelin.live.common.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson's reflective adapter ignores Kotlin null-safety. A non-null Int missing from the JSON
 * therefore becomes 0 rather than an error.
 */
@Parcelize
data class BitrateConfig(@SerializedName("audio_bitrate") val audioBitrate: Int, @SerializedName("bitrate") val bitrate: Int, @SerializedName("min_bitrate") val minBitrate: Int?, @SerializedName("max_bitrate") val maxBitrate: Int?, @SerializedName("buf_size") val bufSize: Int, @SerializedName("fps") val fps: Int, @SerializedName("height") val height: Int, @SerializedName("key_frame_interval") val keyFrameInterval: Int, @SerializedName("key_frame_seconds") val keyFrameSeconds: Int, @SerializedName("width") val width: Int) : Parcelable
