/*
 * Carries numeric counters, durations and profit figures that can be passed between Android
 * components as a Parcel. writeToParcel writes every field in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both sides together. The seven trailing nullable
 * values default to zero but can still hold null, so each travels with a flag.
 */
package tv.velnelin.live.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * profit is the only var property; every other property is fixed once constructed.
 */
data class CenterData(
	val diamond: Float,
	val fans_count: Int,
	val live_duration: Float,
	val live_duration_str: String,
	var profit: Double,
	val usd: Float,
	val uv: Int,
	val uv_peak: Int,
	val valid_live_duration: Float,
	val valid_live_duration_str: String,
	val valid_live_days: Int = 0,
	val warning_times:Int = 0,

	val semi_profits: Double? = 0.0,    //半托内部的价格
	val semi_valid_days: Int? = 0,
	val semi_usd: Float? = 0f,

	//推荐主播后 半托推荐人的数据
	val semi_self_profits: Double? = 0.0,
	val semi_self_usd: Float? = 0f,

	val inside_profit: Double? = 0.0,   //半托外部价格-已转换媛宝
	val inside_profit_usd: Double? = 0.0,
): Parcelable {
	// Nullable fields are preceded by a presence flag (0 = null, 1 = value follows)
	constructor(source: Parcel) : this(
		source.readFloat(),
		source.readInt(),
		source.readFloat(),
		source.readString()!!,
		source.readDouble(),
		source.readFloat(),
		source.readInt(),
		source.readInt(),
		source.readFloat(),
		source.readString()!!,
		source.readInt(),
		source.readInt(),
		if (source.readInt() == 0) null else source.readDouble(),
		if (source.readInt() == 0) null else source.readInt(),
		if (source.readInt() == 0) null else source.readFloat(),
		if (source.readInt() == 0) null else source.readDouble(),
		if (source.readInt() == 0) null else source.readFloat(),
		if (source.readInt() == 0) null else source.readDouble(),
		if (source.readInt() == 0) null else source.readDouble()
	)

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	override fun describeContents() = 0

	/**
	 * The with block's last expression becomes the result, so it ends in Unit to match the
	 * override's return type.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeFloat(diamond)
		writeInt(fans_count)
		writeFloat(live_duration)
		// The reader applies !! to both strings, so a null here would fail only when the Parcel is
		// read back.
		writeString(live_duration_str)
		writeDouble(profit)
		writeFloat(usd)
		writeInt(uv)
		writeInt(uv_peak)
		writeFloat(valid_live_duration)
		writeString(valid_live_duration_str)
		// These two Ints are non-null, so they are written without a flag even though they have
		// defaults.
		writeInt(valid_live_days)
		writeInt(warning_times)

		// For example, semi_profits = 2.5 writes 1 then 2.5, while null writes only 0 and the
		// reader then skips readDouble.
		if (semi_profits == null){
			writeInt(0)
		}else{
			writeInt(1)
			writeDouble(semi_profits)
		}
		if (semi_valid_days == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(semi_valid_days)
		}
		if (semi_usd == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeFloat(semi_usd)
		}

		if (semi_self_profits == null){
			writeInt(0)
		}else{
			writeInt(1)
			writeDouble(semi_self_profits)
		}
		if (semi_self_usd == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeFloat(semi_self_usd)
		}
		if (inside_profit == null){
			writeInt(0)
		}else{
			writeInt(1)
			writeDouble(inside_profit)
		}
		if (inside_profit_usd == null){
			writeInt(0)
		}else{
			writeInt(1)
			writeDouble(inside_profit_usd)
		}
		Unit
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CenterData> = object : Parcelable.Creator<CenterData> {
			override fun createFromParcel(source: Parcel): CenterData = CenterData(source)
			// Returns an array of the requested size with every slot null.
			override fun newArray(size: Int): Array<CenterData?> = arrayOfNulls(size)
		}
	}
}
