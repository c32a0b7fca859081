/*
 * Carries similarity-check settings parsed from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel flattens the six fields in declaration order, and the CREATOR
 * reads them back in that same order, so both sides must change together. enable has no
 * SerializedName, so it maps to a JSON key named enable.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimilarityCheckConfig(
    @SerializedName("consecutive_less_threshold_times") val consecutiveLessThresholdTimes: Int,
    @SerializedName("detection_interval_len") val detectionIntervalLen: Int,
    @SerializedName("interval") val interval: Long,
    @SerializedName("similar_threshold") val similarThreshold: Double,
    @SerializedName("similar_warn_times") val similarWarnTimes: Int,
    val enable: Int=1
    ) :Parcelable{


    companion object CREATOR : Parcelable.Creator<SimilarityCheckConfig> {
        override fun createFromParcel(parcel: Parcel): SimilarityCheckConfig {
            // Reads int, int, long, double, int, int in exactly the sequence writeToParcel wrote
            // them. A mismatch would shift every later value, for example reading interval's long
            // as an int.
            return SimilarityCheckConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SimilarityCheckConfig?> {
            return arrayOfNulls(size);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. Adding a field means appending a write here and a
     * matching read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(consecutiveLessThresholdTimes)
        dest.writeInt(detectionIntervalLen)
        dest.writeLong(interval)
        dest.writeDouble(similarThreshold)
        dest.writeInt(similarWarnTimes)
        dest.writeInt(enable)
    }
}
