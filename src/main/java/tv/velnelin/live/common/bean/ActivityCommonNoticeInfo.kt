/*
 * Notice fields, all optional strings except directType, which defaults to 0.
 */
package tv.velnelin.live.common.bean

data class ActivityCommonNoticeInfo(
    val icon: String? = null,

    val msg: String? = null,

    val background: String? = null,

    val fontColor: String? = null, val directType: Int = 0, val direct: String? = null
)
