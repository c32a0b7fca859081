/*
 * Holds an image URL, a link and an optional title, and can be passed between Android components
 * as a Parcel. writeToParcel writes the three strings in the same order that the Parcel
 * constructor reads them.
 */
package tv.velnelin.live.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InviteEventData(
	@SerializedName("image_url")
	val imageUrl: String,
	val url: String,
	val title: String? //标题
) : Parcelable {
	/**
	 * Only title is read without !!, so a null title survives, while a null URL fails here.
	 */
	constructor(source: Parcel): this(
		source.readString()!!,
		source.readString()!!,
		source.readString(),
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(imageUrl)
        writeString(url)
        writeString(title)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<InviteEventData> = object : Parcelable.Creator<InviteEventData> {
			override fun createFromParcel(source: Parcel): InviteEventData= InviteEventData(source)
			override fun newArray(size: Int): Array<InviteEventData?> = arrayOfNulls(size)
		}
	}
}
