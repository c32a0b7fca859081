// Stand-in for the FaceUnity demo UI module (com.faceunity.nama), which Maven does not serve.
package com.faceunity.nama.control

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Light makeup control panel. Its data factory holds the makeup items and the selected index. */
open class LightMakeupControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var mDataFactory: DataFactory = EmptyDataFactory

    /** Source of the makeup items shown in the panel. */
    interface DataFactory {
        fun getItems(): List<Any>

        fun getCurrentIndex(): Int
    }

    /** No items, with index 0 selected. */
    private object EmptyDataFactory : DataFactory {
        override fun getItems(): List<Any> = emptyList()

        override fun getCurrentIndex(): Int = 0
    }
}
