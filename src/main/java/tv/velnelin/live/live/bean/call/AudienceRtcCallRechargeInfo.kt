/*
 * Carries the audience-side call recharge data (balance, duration, nested product info, SKUs and
 * rule) across Android Parcels. Each class writes its fields in writeToParcel, and its CREATOR
 * reads them back in exactly that order, so any field that is added or reordered must change on
 * both sides together. Each nullable nested object is preceded by an int flag, 0 for null and 1
 * for present. Nested classes write straight into the parent's parcel rather than going through
 * writeParcelable.
 */
package tv.velnelin.live.live.bean.call

import android.os.Parcel
import android.os.Parcelable

/**
 * 观众端视频通话充值信息
 */
data class AudienceRtcCallRechargeInfo(
    val balance: Int, // 主播余额
    val duration: Int,// 音视频时长
    val durationType: Int,// 0:秒 1:分钟
    val productInfo: ProductInfo?,
    val rule: String?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<AudienceRtcCallRechargeInfo> {
        override fun createFromParcel(parcel: Parcel): AudienceRtcCallRechargeInfo {
            // Reads balance, duration and durationType, then the productInfo presence flag; a
            // nonzero flag hands the same parcel to ProductInfo, so the product's fields are
            // consumed inline at this point.
            return AudienceRtcCallRechargeInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ProductInfo.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AudienceRtcCallRechargeInfo?> = arrayOfNulls(size)
    }

    data class ProductInfo(
        val firstChargeDiscounts: FirstChargeDiscounts?,
        val price: Int,
        val skus: List<Sku>? = null
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<ProductInfo> {
            override fun createFromParcel(parcel: Parcel): ProductInfo {
                // Mirrors writeToParcel below: the discount flag and body, then price, then the
                // sku flag, count and items, all read from the shared parcel position.
                return ProductInfo(
                    if (parcel.readInt() == 0) null else FirstChargeDiscounts.createFromParcel(parcel),
                    parcel.readInt(),
                    // presence flag, then size, then each sku
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Sku.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<ProductInfo?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        /**
         * Example: no discount, price 500 and two skus write the ints 0, 500, 1, 2, followed by
         * ten sku ints, five per sku.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (firstChargeDiscounts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                firstChargeDiscounts.writeToParcel(parcel, flags)
            }
            parcel.writeInt(price)
            // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
            // empty stay distinct after reading.
            if (skus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(skus.size)
                for (sku in skus) {
                    sku.writeToParcel(parcel, flags)
                }
            }
        }
    }

    data class FirstChargeDiscounts(
        val banner: String,
        val enable: Boolean,
        val extraPresent: Int,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<FirstChargeDiscounts> {
            override fun createFromParcel(parcel: Parcel): FirstChargeDiscounts {
                // The !! on banner holds because writeToParcel always writes the non-null banner
                // field; enable comes back true for any nonzero int.
                return FirstChargeDiscounts(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<FirstChargeDiscounts?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(banner)
            dest.writeInt(if (enable) 1 else 0)
            dest.writeInt(extraPresent)
        }
    }

    data class Sku(
        val discounts: Int,
        val duration: Int,
        val id: Int,
        val payFee: Int,
        var selected: Boolean = false
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<Sku> {
            override fun createFromParcel(parcel: Parcel): Sku {
                // Five ints in the order discounts, duration, id, payFee, selected, matching
                // writeToParcel field for field.
                return Sku(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Sku?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(discounts)
            dest.writeInt(duration)
            dest.writeInt(id)
            dest.writeInt(payFee)
            // selected is stored as 1 or 0, so the mutable selection state is kept across the
            // round trip.
            dest.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(balance)
        parcel.writeInt(duration)
        parcel.writeInt(durationType)
        if (productInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productInfo.writeToParcel(parcel, flags)
        }
        // rule is written last and may be null; readString in the CREATOR returns it as null in
        // that case.
        parcel.writeString(rule)
    }
}
