package tv.velnelin.live.common.bean

/**
 * {
"id": 0,
"keyStr": "",
"lang": "",
"status": 0,
"title": "",
"content": ""
}
 */

data class ActivityRulesInfo(
    val id: Int,
    val keyStr: String,
    val lang: String,
    val status: Int,
    val title: String,
    val content: String
)
