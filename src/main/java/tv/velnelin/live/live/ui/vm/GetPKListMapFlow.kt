/*
 * Cold Flow that applies the list mapping. Collecting it collects the upstream and passes each
 * result through GetPKListMapCollector to the given collector.
 */
package tv.velnelin.live.live.ui.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.bean.pk.MatchPKAnchorListInfo

/**
 * getPKList 中 map 生成的 Flow：包装上游并转发至下游 collector
 */
internal class GetPKListMapFlow(
    private val upstream: Flow<ApiResult<MatchPKAnchorListInfo>>,
    private val model: AnchorPKViewModel
) : Flow<List<LocalMatchPKAnchorListInfo>?> {
    override suspend fun collect(collector: FlowCollector<List<LocalMatchPKAnchorListInfo>?>) {
        // A new mapping collector is created for each collect call, so repeated collection re-runs
        // the upstream with its own wrapper.
        upstream.collect(GetPKListMapCollector(collector, model))
    }
}
