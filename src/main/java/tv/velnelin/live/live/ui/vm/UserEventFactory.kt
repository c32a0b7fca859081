/*
 * Each invocation yields a separate, empty EventLiveData typed to carry EventWrapper<Any> values.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.base.ui.EventLiveData
import sg.EventWrapper

private object UserEventFactory : () -> EventLiveData<EventWrapper<Any>> {
    override fun invoke(): EventLiveData<EventWrapper<Any>> {
        return EventLiveData()
    }
}
