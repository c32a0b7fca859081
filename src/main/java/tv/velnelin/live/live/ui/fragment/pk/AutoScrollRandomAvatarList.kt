package tv.velnelin.live.live.ui.fragment.pk

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tv.velnelin.live.common.ui.CoverFlowLayoutManger

private suspend fun autoScrollRandomAvatarList(
    scope: CoroutineScope,
    coverFlowLayoutManger: CoverFlowLayoutManger,
    recyclerView: RecyclerView
) {
    // Advance the avatar carousel by one item every second while the scope is alive
    while (scope.isActive) {
        // The first scroll comes one second after start, and cancelling ends the loop here.
        delay(1000L)
        // This is read each tick, so the next target follows the carousel's current position.
        val index = coverFlowLayoutManger.selectedPosition
        recyclerView.smoothScrollToPosition(index + 1)
    }
}
