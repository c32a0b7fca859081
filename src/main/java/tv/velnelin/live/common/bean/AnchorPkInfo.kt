/*
 * Carries an anchor's PK capability, unlock state and settings, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel writes every field as ints in a fixed
 * order, with PkSettings written inline in the middle. CREATOR.createFromParcel reads them back in
 * exactly that order, so any added, removed or reordered field must change both sides together.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * PK信息
 */
data class AnchorPkInfo(
    @SerializedName("canPK")
    val canPK: Boolean,
    @SerializedName("unlocked")
    var unlocked: Boolean,
    @SerializedName("settings")
    var settings: PkSettings,
    var validPKMinDiamonds: Int?,
    var easeDuration: Int?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field, because a mismatch shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<AnchorPkInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorPkInfo {
            return AnchorPkInfo(
                canPK = parcel.readInt() != 0,
                unlocked = parcel.readInt() != 0,
                settings = PkSettings.createFromParcel(parcel),
                validPKMinDiamonds = if (parcel.readInt() != 0) parcel.readInt() else null,
                easeDuration = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<AnchorPkInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canPK) 1 else 0)
        parcel.writeInt(if (unlocked) 1 else 0)
        // Written without a type marker, so the reader must call PkSettings.createFromParcel at
        // this same position.
        settings.writeToParcel(parcel, flags)
        // Each nullable Int is written as a presence flag followed by the value: 500 becomes 1,
        // 500 and null becomes a single 0, which matches the conditional reads in
        // createFromParcel.
        validPKMinDiamonds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        easeDuration?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    data class PkSettings(
        val duration: Int,
        val acceptable: Boolean,
        val autoMatch: Boolean,
        val acceptFriendInvite: Boolean,
        val acceptRecommend: Boolean,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PkSettings> {
            override fun createFromParcel(parcel: Parcel): PkSettings {
                return PkSettings(
                    duration = parcel.readInt(),
                    acceptable = parcel.readInt() != 0,
                    autoMatch = parcel.readInt() != 0,
                    acceptFriendInvite = parcel.readInt() != 0,
                    acceptRecommend = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PkSettings?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Duration comes first, then the four flags as 1 or 0, in the order
         * PkSettings.createFromParcel reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(duration)
            parcel.writeInt(if (acceptable) 1 else 0)
            parcel.writeInt(if (autoMatch) 1 else 0)
            parcel.writeInt(if (acceptFriendInvite) 1 else 0)
            parcel.writeInt(if (acceptRecommend) 1 else 0)
        }
    }
}
