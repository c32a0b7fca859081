package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.g_2

/**
 * Delegates to g with the same collector and adds no work of its own.
 */
internal suspend inline fun <T> ChannelFlowOperator<T>.collectWithContextUndispatched(
    collector: g_2<T>
) {
    g(collector)
}
