package tv.velnelin.live.live.manager

// Emits the elapsed seconds 0..40, one value per second.
suspend fun kotlinx.coroutines.flow.FlowCollector<Int>.emitGuideTime(): kotlin.Unit {
    for (i in 0 until 41) {
        emit(i)
        // The delay also follows 40, so collection lasts about 41 seconds.
        kotlinx.coroutines.delay(1000L)
    }
}
