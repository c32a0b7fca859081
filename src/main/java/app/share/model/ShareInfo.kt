/*
 * Holds share data read with Gson. Its SerializedName annotations map snake_case JSON keys onto
 * these properties. qrcodeBase64 has no annotation, so Gson matches it by its own field name.
 */
package app.share.model

import com.google.gson.annotations.SerializedName

data class ShareInfo(
    @SerializedName(value = "description")
    private var description: String,
    @SerializedName(value = "image_url")
    private var imageUrl: String?,
    @SerializedName(value = "qrcode_url")
    private var qrcodeUrl: String?,
    @SerializedName(value = "share_url")
    private var shareUrl: String,
    @SerializedName(value = "title")
    var title: String,
    var qrcodeBase64: String?,
    @SerializedName(value = "qrcode_url_v2")
    var qrcodeUrlV2: String?,
    @SerializedName(value = "share_url_v2")
    private var shareUrlV2: String,
    @SerializedName(value = "share_url_v3")
    var shareUrlV3: String
)
