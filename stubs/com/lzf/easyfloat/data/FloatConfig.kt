// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve.
package com.lzf.easyfloat.data

/** State of one float window. */
class FloatConfig(val floatTag: String?) {
    /** Whether the window is on screen now. */
    var isShow: Boolean = false
}
