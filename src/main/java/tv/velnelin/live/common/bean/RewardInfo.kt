/*
 * Carries up to five optional Awards (global, then top1 to top4) across a Parcel. Each slot is
 * written as an int marker, 0 for null or 1 followed by that Awards' own fields. createFromParcel
 * reads the markers back in the same order and hands the parcel to Awards.CREATOR only when the
 * marker is not 0.
 */
package tv.velnelin.live.common.bean

import android.os.Parcel
import android.os.Parcelable

data class RewardInfo(val global: Awards?, val top1: Awards?, val top2: Awards?, val top3: Awards?, val top4: Awards?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a null global with a present top1 writes 0, then 1 and top1's fields, so the
        // reader consumes nothing more for global.
        if (global == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            global.writeToParcel(dest, flags)
        }
        if (top1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            top1.writeToParcel(dest, flags)
        }
        if (top2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            top2.writeToParcel(dest, flags)
        }
        if (top3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            top3.writeToParcel(dest, flags)
        }
        if (top4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            top4.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardInfo> {
        override fun createFromParcel(parcel: Parcel): RewardInfo {
            return RewardInfo(
              if (parcel.readInt() == 0) {
                null
              } else {
                Awards.CREATOR.createFromParcel(parcel)
              },
              if (parcel.readInt() == 0) {
                null
              } else {
                Awards.CREATOR.createFromParcel(parcel)
              },
              if (parcel.readInt() == 0) {
                null
              } else {
                Awards.CREATOR.createFromParcel(parcel)
              },
              if (parcel.readInt() == 0) {
                null
              } else {
                Awards.CREATOR.createFromParcel(parcel)
              },
              if (parcel.readInt() == 0) {
                null
              } else {
                Awards.CREATOR.createFromParcel(parcel)
              }
            )
        }

        override fun newArray(size: Int): Array<RewardInfo?> {
            return arrayOfNulls(size)
        }
    }

}
