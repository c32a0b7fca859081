/*
 * Holds the invitee's reply type. The opponent room ID and UID default to null when they are not
 * given.
 */
package tv.velnelin.live.live.bean.pk

data class PKInviteResponeInfo(val responeType: Int,//受邀人回复状态
                               val opponetRoomID: Int? = null,//PK对手房间ID
                               val opponentUID: Int? = null)//PK对手UID
