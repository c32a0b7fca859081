// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.control

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.faceunity.nama.infe.AbstractFaceBeautyDataFactory

/** Face beauty control panel; the root view of the face_beauty_control layout. */
open class FaceBeautyControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Data source the panel reads and edits; null until bound. */
    var dataFactory: AbstractFaceBeautyDataFactory? = null
        private set

    fun bindDataFactory(dataFactory: AbstractFaceBeautyDataFactory) {
        this.dataFactory = dataFactory
    }
}
