// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Seek bar of the beauty panels; only its lower bound is read by the code. */
open class DiscreteSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var min: Int = 0

    /** Minified progress listener of the seek bar; app.makeup.LightMakeupSeekListener extends it. */
    abstract class c_2 {
        abstract fun a(discreteSeekBar: DiscreteSeekBar?, i: Int, fromUser: Boolean)
    }
}
