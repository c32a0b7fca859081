package tv.velnelin.live.live.bean

import com.google.gson.annotations.SerializedName

// tab
data class GiftCategoryTabs(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("Name")
    val name: String
)
