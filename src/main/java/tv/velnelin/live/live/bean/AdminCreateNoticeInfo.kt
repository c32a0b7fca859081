/*
 * Data class holding a user id and name, two message texts, an isSelf flag and an optional Gson
 * lang map; msg and isSelf can change after creation.
 */
package tv.velnelin.live.live.bean

import com.google.gson.internal.LinkedTreeMap

data class AdminCreateNoticeInfo(val userID: Int,
                                 val name: String,
                                 var msg: String,
                                 val selfMsg: String,
                                 var isSelf: Boolean,
                                 val lang: LinkedTreeMap<*, *>?

)
