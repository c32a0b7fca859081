// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve.
package com.lzf.easyfloat.core

/**
 * Float windows by tag. The code only looks windows up: it never opens one through EasyFloat's
 * named API, so in this stand-in the registry stays empty and getHelper answers null.
 */
object FloatingWindowManager {
    private val windows = HashMap<String, FloatingWindowHelper>()

    fun getHelper(tag: String?): FloatingWindowHelper? = windows[tag ?: DEFAULT_TAG]

    /** Closes the float window of [tag] (the default one for null); [force] skips its exit animation. */
    @JvmOverloads
    fun dismiss(tag: String? = null, force: Boolean = false) {
        windows.remove(tag ?: DEFAULT_TAG)
    }

    private const val DEFAULT_TAG = "default"
}
