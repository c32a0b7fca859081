package tv.velnelin.live.live.bean

/**
 * What the server answers to a submitted host application: the WhatsApp contact the success
 * popup shows (none when null or empty).
 */
data class AnchorApplySubmitedResponse(
    val whatApp: String? = null
)
