// Stand-in for FloatingX (com.petterp.floatingx), which Maven does not serve.
package com.petterp.floatingx.assist.helper

import android.view.View
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.listener.IFxViewLifecycle

/** Settings of one app-wide floating view, filled through FloatingX.install { ... }. */
class FxAppHelper private constructor(builder: Builder) {
    val tag: String = builder.tag
    val layoutView: View? = builder.layoutView
    val gravity: FxGravity? = builder.gravity
    /** Gap kept from the screen edge the view rests against, in pixels. */
    val edgeOffset: Float = builder.edgeOffset
    /** Extra margins (pixels) the view keeps from each side of the activity's content. */
    val marginTop: Float = builder.marginTop
    val marginBottom: Float = builder.marginBottom
    val marginLeft: Float = builder.marginLeft
    val marginRight: Float = builder.marginRight
    val enableLog: Boolean = builder.enableLog
    val logTag: String = builder.logTag
    val viewLifecycle: IFxViewLifecycle? = builder.viewLifecycle
    /** Whether the view follows the user to every activity that comes to the front. */
    val enableFx: Boolean = builder.enableFx

    class Builder {
        internal var tag: String = DEFAULT_TAG
        internal var layoutView: View? = null
        internal var gravity: FxGravity? = null
        internal var edgeOffset = 0f
        internal var marginTop = 0f
        internal var marginBottom = 0f
        internal var marginLeft = 0f
        internal var marginRight = 0f
        internal var enableLog = false
        internal var logTag = ""
        internal var viewLifecycle: IFxViewLifecycle? = null
        internal var enableFx = false

        fun setLayoutView(view: View): Builder = apply { layoutView = view }

        fun setGravity(gravity: FxGravity): Builder = apply { this.gravity = gravity }

        fun setEdgeOffset(edgeOffset: Float): Builder = apply { this.edgeOffset = edgeOffset }

        /** Margins from the top, bottom, left and right sides, in that order. */
        fun setEnableAssistDirection(t: Float = 0f, b: Float = 0f, l: Float = 0f, r: Float = 0f): Builder =
            apply {
                marginTop = t
                marginBottom = b
                marginLeft = l
                marginRight = r
            }

        fun setEnableLog(enable: Boolean, tag: String): Builder = apply {
            enableLog = enable
            logTag = tag
        }

        fun setViewLifecycle(lifecycle: IFxViewLifecycle?): Builder = apply { viewLifecycle = lifecycle }

        fun enableFx(): Builder = apply { enableFx = true }

        fun build(): FxAppHelper = FxAppHelper(this)
    }

    companion object {
        const val DEFAULT_TAG = "FX_DEFAULT_TAG"
    }
}
