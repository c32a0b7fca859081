/*
 * The object acts as a factory for the event holder that carries support-anchor info results.
 */
package tv.velnelin.live.live.ui.vm

import tv.velnelin.live.base.ui.EventLiveData
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.SupportAnchorInfo

object GiftViewModelSupportAnchorInfoLiveData : () -> EventLiveData<ResultState<SupportAnchorInfo>>{
    override fun invoke(): EventLiveData<ResultState<SupportAnchorInfo>> {
        // Each call returns a new instance, so separate callers never share events.
        return EventLiveData()
    }

}
