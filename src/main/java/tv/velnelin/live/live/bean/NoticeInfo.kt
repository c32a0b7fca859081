/*
 * Carries a notice's jump type, level, text and target, plus an optional untyped map.
 */
package tv.velnelin.live.live.bean

import com.google.gson.internal.LinkedTreeMap

data class NoticeInfo(
    val directType: Int,    // 跳转类型
    val level: Int,
    var title: String?,
    var msg: String,
    val direct: String?,
    val lang:LinkedTreeMap<*,*>?=null
)
