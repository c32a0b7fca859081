package push

/**
 * Implemented by the live-push controllers and view models. The beauty/face engine reports to it
 * when its face detection result changes ([result] for [processorType], the engine's AI processor
 * kind); ignoring it is the default.
 */
interface PushController {
    fun onDetectResult(processorType: Any?, result: Int) {}
}
