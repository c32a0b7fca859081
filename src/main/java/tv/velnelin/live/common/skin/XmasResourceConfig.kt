/*
 * Holds a resource's tag, MD5, size and download URL as mutable fields.
 */
package tv.velnelin.live.common.skin

data class XmasResourceConfig(
    //资源的标识
    var activityTag: String,
    //资源的md5
    var fileMd5: String,
    //资源的大小
    var fileSize: Long,
    //资源的下载地址
    var xmas_resource_url: String
)
