// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.control

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Body beauty control panel. */
open class BodyBeautyControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
