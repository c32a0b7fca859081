/*
 * Forwards the update map to onLiveUpdate as Map<String, Int>. The cast is unchecked, so a non-Int
 * value fails only when it is read.
 */
package tv.velnelin.live.live.ui.activity

private class LiveWatchLiveUpdateCallback(private val receiver: LiveWatchActivity) : (kotlin.collections.Map<kotlin.String, kotlin.Any?>) -> Unit {
    override fun invoke(data: kotlin.collections.Map<kotlin.String, kotlin.Any?>) {
        @Suppress("UNCHECKED_CAST")
        receiver.onLiveUpdate(data as Map<String, Int>)
    }
}
