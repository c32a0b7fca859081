/*
 * Models a friend list as an ArrayList of items for Gson, which maps is_vip onto isVIP; fields
 * after date have defaults.
 */
package tv.velnelin.live.common.bean

import com.google.gson.annotations.SerializedName

class FriendInfo : ArrayList<FriendInfo.FriendInfoItem>() {
    data class FriendInfoItem(

        val avatar_url: String,
        val gender: Int,
        val name: String,
        var status: Int,
        val user_id: Int,
        val date: String,


        val avatar_frame: String?=null,
        val avatar_frame_svga: String?=null,
        val level: Int = 0,
        val avatar_ornaments_url: String? = null,
        val reseller: Boolean = false,
        @SerializedName("is_vip")
        val isVIP: Boolean = false
    ) {
        /**
         * Prefers the SVGA frame; a null or empty avatar_frame_svga falls back to avatar_frame,
         * which may itself be null.
         */
        fun getAvatarFrame(): String? {
            return if (avatar_frame_svga.isNullOrEmpty()) avatar_frame else avatar_frame_svga
        }
    }
}
