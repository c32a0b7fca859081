/*
 * Maps each API result to the local list. On success it records the rule URL through setPkToken
 * and converts the response. On failure it yields null.
 */
package tv.velnelin.live.live.ui.vm

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo
import tv.velnelin.live.live.bean.pk.MatchPKAnchorListInfo

/**
 * getPKList 中 map 的下游收集器：成功时记录规则地址并转换为本地列表，失败时发射 null
 */
internal class GetPKListMapCollector(
    private val collector: FlowCollector<List<LocalMatchPKAnchorListInfo>?>,
    private val model: AnchorPKViewModel
) : FlowCollector<ApiResult<MatchPKAnchorListInfo>> {
    override suspend fun emit(value: ApiResult<MatchPKAnchorListInfo>) {
        val result = when (value) {
            is ApiResult.Failure -> null
            is ApiResult.Success -> {
                val pkAnchorListInfo = value.value
                // This runs before the conversion and before anything is emitted downstream.
                model.setPkToken(pkAnchorListInfo.ruleUrl)
                model.buildLocalLists(pkAnchorListInfo)
            }
        }
        // Null is still forwarded on failure, and the list collector then ignores it.
        collector.emit(result)
    }
}
