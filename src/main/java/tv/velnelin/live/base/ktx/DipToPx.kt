package tv.velnelin.live.base.ktx

/**
 * `16f.dipToPx()`: the same conversion as [dipToPx] (dp to px at the screen density), in the
 * receiver form most callers write.
 */
fun Float.dipToPx(): Float = dipToPx(this)
