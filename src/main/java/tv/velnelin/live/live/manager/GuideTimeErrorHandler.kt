/*
 * Error handler for an Int flow collector: it ignores the cause and emits nothing.
 */
package tv.velnelin.live.live.manager

suspend fun kotlinx.coroutines.flow.FlowCollector<Int>.handleGuideTimeError(cause: Throwable?): kotlin.Unit {
}
