package tv.velnelin.live.base.view.marqueeview

/**
 * Told when a [MarqueeView] has shown every item of its list. Implementers in the app override
 * one of the two names; [MarqueeView] calls [onMarqueeEnd], which by default forwards to
 * [onMarqueeFinished].
 */
interface MarqueeListener {
    fun onMarqueeEnd() {
        onMarqueeFinished()
    }

    fun onMarqueeFinished() {}
}
