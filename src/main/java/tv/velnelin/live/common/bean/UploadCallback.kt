/*
 * Pairs an id with a URL; both fields are var and can be reassigned.
 */
package tv.velnelin.live.common.bean

data class UploadCallback(
    var id: Int,
    var url: String
)
