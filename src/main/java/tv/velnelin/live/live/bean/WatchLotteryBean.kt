/*
 * Carries a status code and a name across Android Parcels by hand; writeToParcel and the Creator
 * must handle the int, then the string, in the same order.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable

data class WatchLotteryBean(val status: Int, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<WatchLotteryBean> {
        override fun createFromParcel(`in`: Parcel): WatchLotteryBean {
            // A null name in the parcel throws here.
            return WatchLotteryBean(`in`.readInt(), `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<WatchLotteryBean?> {
            return arrayOfNulls<WatchLotteryBean>(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field, which Android requires to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WatchLotteryBean> = Creator()
    }
}
