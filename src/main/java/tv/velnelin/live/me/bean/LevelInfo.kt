/*
 * Holds a user's level progress (coins, profit rates, salaries, levels, privileges, progress-bar
 * flag and day counts) and moves it between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed order and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. The privilege list is written as a count followed by each
 * element's own parcel data.
 */
package tv.velnelin.live.me.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LevelInfo
       (
	// 当前的有效金币
	val currentCoins : Int,
	// 下级所需要的总金币
     val   nextLevelTargetCoins : Int,
    // 	利润分成比例
     val  currentProfitRate : String,
 	//下级利润分成比例
   	val nextLevelProfitRate : String,
	//底薪
    val  currentBaseSalary : Float,
    val	 nextLevelBaseSalary : Float,
	//当前级别
    val  currentLevel : String,
 	//下级级别
    val nextLevel : String,
	//特权
    val privileges : List<Privileges>,
	//是否显示进度条
 	val showProgressBar : Boolean,
 	@SerializedName("currentVaildDays") val currentValidDays : Int,
 	//底薪最小天数值
    val  basicSalariesMinDays : Int
) : Parcelable {

    // The write order here is the read order in createFromParcel; a field added in one place but
    // not the other misaligns every value read after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentCoins)
        parcel.writeInt(nextLevelTargetCoins)
        parcel.writeString(currentProfitRate)
        parcel.writeString(nextLevelProfitRate)
        parcel.writeFloat(currentBaseSalary)
        parcel.writeFloat(nextLevelBaseSalary)
        parcel.writeString(currentLevel)
        parcel.writeString(nextLevel)
        // 特权列表：先写数量，再逐个写入
        parcel.writeInt(privileges.size)
        for (privilege in privileges) {
            privilege.writeToParcel(parcel, flags)
        }
    	// Parcel has no boolean write here, so true goes in as 1 and false as 0; the reader treats
    	// any nonzero int as true.
    	parcel.writeInt(if (showProgressBar) 1 else 0)
        parcel.writeInt(currentValidDays)
        parcel.writeInt(basicSalariesMinDays)
    }

    class Creator : Parcelable.Creator<LevelInfo> {
        override fun createFromParcel(parcel: Parcel): LevelInfo {
            val currentCoins = parcel.readInt()
            val nextLevelTargetCoins = parcel.readInt()
            // readString returns a nullable value, so !! throws if a null is read, which happens
            // when the stream is out of step with the writer.
            val currentProfitRate = parcel.readString()!!
            val nextLevelProfitRate = parcel.readString()!!
            val currentBaseSalary = parcel.readFloat()
            val nextLevelBaseSalary = parcel.readFloat()
            val currentLevel = parcel.readString()!!
            val nextLevel = parcel.readString()!!
            // The count written before the list says how many Privileges records follow: 3 reads
            // three records, 0 skips the loop and gives an empty list.
            val size = parcel.readInt()
            val privileges = ArrayList<Privileges>(size)
            for (i in 0 until size) {
                // Each call consumes exactly one record in the layout that privilege.writeToParcel
                // produced.
                privileges.add(Privileges.CREATOR.createFromParcel(parcel))
            }
            val showProgressBar = parcel.readInt() != 0
            val currentValidDays = parcel.readInt()
            val basicSalariesMinDays = parcel.readInt()
            return LevelInfo(currentCoins, nextLevelTargetCoins, currentProfitRate, nextLevelProfitRate,
                    currentBaseSalary, nextLevelBaseSalary, currentLevel, nextLevel, privileges,
                    showProgressBar, currentValidDays, basicSalariesMinDays)
        }

        override fun newArray(size: Int): Array<LevelInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LevelInfo> = Creator()
    }

    // 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}
