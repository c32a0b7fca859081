// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

/** Check box used in the beauty panels. */
open class CheckBoxCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CheckBox(context, attrs, defStyleAttr)
