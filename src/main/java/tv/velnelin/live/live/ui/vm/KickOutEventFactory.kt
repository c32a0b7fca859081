/*
 * Invoking this object gives each caller its own new, empty EventLiveData of Int.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.base.ui.EventLiveData

private object KickOutEventFactory : () -> EventLiveData<Int> {
    override fun invoke(): EventLiveData<Int> {
        return EventLiveData()
    }
}
