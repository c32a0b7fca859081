package tv.velnelin.live.live.manager

// Emits the elapsed seconds 1..63, one value per second.
suspend fun kotlinx.coroutines.flow.FlowCollector<Int>.emitLevelUpTiming(): kotlin.Unit {
    for (i in 1 until 64) {
        emit(i)
        // The delay also follows 63, so collection lasts about 63 seconds.
        kotlinx.coroutines.delay(1000L)
    }
}
