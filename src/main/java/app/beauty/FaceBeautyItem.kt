/*
 * Holds one beauty option: its key, three resource ids, whether it can be used, and its button
 * kind.
 */
package app.beauty

import com.faceunity.nama.entity.`FaceBeautyBean$ButtonType`

data class FaceBeautyItem(
    val key: String,
    val desRes: Int,
    val closeRes: Int,
    val openRes: Int,
    val canUseFunction: Boolean = true,
    val buttonType: `FaceBeautyBean$ButtonType` = `FaceBeautyBean$ButtonType`.NORMAL_BUTTON,
) {
    /**
     * Output is labelled FaceBeautyBean rather than this class's name.
     */
    override fun toString(): String =
        "FaceBeautyBean(key=$key, desRes=$desRes, closeRes=$closeRes, openRes=$openRes, canUseFunction=$canUseFunction, buttonType=$buttonType)"
}
