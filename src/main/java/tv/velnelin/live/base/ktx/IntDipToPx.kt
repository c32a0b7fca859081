package tv.velnelin.live.base.ktx

/** Whole dp to px, as the Float form does. */
fun Int.dipToPx(): Float = dipToPx(this.toFloat())
