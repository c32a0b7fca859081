// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Group of CheckBoxCompat items. */
open class CheckGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)
