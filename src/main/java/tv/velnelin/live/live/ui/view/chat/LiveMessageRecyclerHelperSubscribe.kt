/*
 * Collects the helper's events, adding each one to helper.messages as soon as it arrives.
 */
package tv.velnelin.live.live.ui.view.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.milliseconds
import tv.velnelin.live.live.manager.LiveStateCollector

@OptIn(FlowPreview::class)
internal class LiveMessageRecyclerHelperSubscribe(
    private val helper: LiveMessageRecyclerHelper
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Debounce passes on only the latest item after 500 ms of quiet: events at 0, 100 and 200
        // ms reach LiveStateCollector once, at 700 ms.
        helper.events
            .buffer()
            .onEach { delegate ->
                helper.messages.add(delegate)
            }
            .debounce(500.milliseconds)
            .collect(LiveStateCollector(helper, 2))
    }
}
