// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** Image view used as the compare button in the beauty panels. */
open class TouchStateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
