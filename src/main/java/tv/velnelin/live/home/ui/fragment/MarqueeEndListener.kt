/*
 * Receives the marquee end callback and takes no action on it.
 */
package tv.velnelin.live.home.ui.fragment

import tv.velnelin.live.base.view.marqueeview.MarqueeListener

class MarqueeEndListener: MarqueeListener {
    override fun onMarqueeEnd() {
        // No action needed.
    }
}
