/*
 * Inline extension that passes the collector straight to g, adding nothing.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <T> ChannelFlowOperator<T>.collectWithContextUndispatched(
    collector: FlowCollector<T>
) {
    g(collector)
}
