package tv.velnelin.live.base.utils

/** Another name the app uses for [MmkvUtils] (same store, same keys). */
typealias SpUtils = MmkvUtils
