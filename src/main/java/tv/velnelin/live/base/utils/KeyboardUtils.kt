package tv.velnelin.live.base.utils

/** Another name the app uses for [KeyboardUtil]. */
typealias KeyboardUtils = KeyboardUtil
