package event

import tv.velnelin.live.common.ResultState

/**
 * Result of a voice-seat request (apply, cancel, leave, mute, kick, lock) as the seat screens
 * observe it: the ResultState their view models post, read through loading, error and data.
 */
typealias VoiceSeatApplyEvent = ResultState<*>
