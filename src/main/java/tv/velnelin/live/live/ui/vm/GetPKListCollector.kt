/*
 * Receives the converted PK anchor list and publishes it as a success state in
 * localMatchListState.
 */
package tv.velnelin.live.live.ui.vm

import kotlinx.coroutines.flow.FlowCollector
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.bean.pk.LocalMatchPKAnchorListInfo

/**
 * getPKList 的收集器：列表非空时写入 localMatchListState
 */
internal class GetPKListCollector(
    private val model: AnchorPKViewModel
) : FlowCollector<List<LocalMatchPKAnchorListInfo>?> {
    override suspend fun emit(value: List<LocalMatchPKAnchorListInfo>?) {
        // A null list is emitted upstream when the request fails. It is dropped here, so the
        // previous state stays.
        value?.let {
            model.localMatchListState.value = ResultState.success(it)
        }
    }
}
