/*
 * Describes one lucky-bag result (the gift, its count and the jackpot flag) and implements
 * Parcelable by hand so Android can pass it in Parcels.
 */
package tv.velnelin.live.live.bean

import android.os.Parcel
import android.os.Parcelable
import tv.velnelin.live.common.bean.Gift

data class LuckyBagGift(
    val gift: Gift?,
    val amount: Int,//礼物数量
    //是否中奖
    val jackpot: Int,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as gift, amount, jackpot; createFromParcel reads them back in this exact
     * order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(gift, flags)
        dest.writeInt(amount)
        dest.writeInt(jackpot)
    }

    class Creator : Parcelable.Creator<LuckyBagGift> {
        override fun createFromParcel(parcel: Parcel): LuckyBagGift {
            return LuckyBagGift(
                parcel.readParcelable(LuckyBagGift::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LuckyBagGift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyBagGift> = Creator()
    }

}
