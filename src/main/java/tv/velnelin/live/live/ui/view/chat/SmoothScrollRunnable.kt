/*
 * Posted to the chat list to smooth-scroll to one position with a TopSmoothScroller set to 300 ms
 * per inch.
 */
package tv.velnelin.live.live.ui.view.chat

class SmoothScrollRunnable(
    val helper: LiveMessageRecyclerHelper,
    val position: Int
) : Runnable {
    override fun run() {
        TopSmoothScroller(helper.context).apply {
            millisecondsPerInch = 300f
            targetPosition = position
            helper.recyclerView?.layoutManager?.startSmoothScroll(this)
        }
    }
}
