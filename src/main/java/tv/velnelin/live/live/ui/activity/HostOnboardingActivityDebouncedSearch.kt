/*
 * Waits one second, then searches by id only if the query is non-empty and parses to an integer.
 * delay is cancellable, so a cancel inside that second skips the search.
 */
package tv.velnelin.live.live.ui.activity

import kotlinx.coroutines.delay
import tv.velnelin.live.base.ktx.parseIntOrNull

/**
 * 防抖搜索
 */
private suspend fun HostOnboardingActivity.debouncedSearch(query: String) {
    // 使用协程延迟一段时间
    delay(1000L)

    if (query.isNotEmpty()) {
        try {
            val targetId = query.parseIntOrNull()
            if (targetId != null) {
                mViewModel.searchById(targetId.toInt())
            }
        } catch (e: Exception) {

        }
    }
}
