/*
 * Flow builder step that requests the PK anchor list and emits the raw API result, success or
 * failure, downstream.
 */
package tv.velnelin.live.live.ui.vm

import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.pk.MatchPKAnchorListInfo

/**
 * getPKList 中的 flow 构建块：请求 PK 主播列表并发射请求结果
 */
internal class GetPKListFetch(
    private val model: AnchorPKViewModel
) {
    /**
     * The token is read when invoke runs, and each call emits exactly one result.
     */
    suspend fun invoke(collector: FlowCollector<ApiResult<MatchPKAnchorListInfo>>) =
        collector.emit(model.pkRepository.fetchPkAnchorList(UserSession.getToken()))
}
