/*
 * Routes values from several flows to six different screens, where kind selects both the cast of
 * target and how the value is read. Kinds 0, 1 and 3 receive raw values (a number, a boolean, a
 * list), while kinds 4 and 5 receive result states and act only on success or error. Kind 2
 * ignores the emitted value and drains the helper's pending message buffer into the chat adapter.
 */
package tv.velnelin.live.live.manager

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.flow.FlowCollector
import result.Failure
import tv.velnelin.live.common.ResultState
import result.Success
import retrofit2.HttpException
import tv.velnelin.live.common.ResultState as UiState
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.ui.fragment.LiveGiftListFragment
import tv.velnelin.live.live.ui.view.chat.LiveMessageRecyclerHelper
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel
import tv.velnelin.live.me.ui.activity.IncomeBillActivity
import tv.velnelin.live.me.ui.activity.ViolationActivity
import java.net.UnknownHostException

// ─────────────────────────────────────────────────────────────────────────────
// StateFlow / Flow collectors
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Flow collector selected by [kind]:
 *  0 gift buff props amount, 1 gift list refresh,
 *  2 pending chat messages, 3 pk match result,
 *  4 IncomeBillActivity bill tabs,
 *  5 ViolationActivity list (failure vs success data)
 */
class LiveStateCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The number is truncated to Int before the amount update, and nothing happens while
            // no buff view exists.
            0 -> { val f = target as LivePortraitManager; val id = (value as Number).toInt(); f.giftBuffPropsView?.updateAmount(id) }
            // The emitted boolean is only cast, not read, so every emission refreshes the whole
            // gift list.
            1 -> { value as Boolean; val f = target as LiveGiftListFragment; f.mViewBinding.rvGift.bindingAdapter?.notifyDataSetChanged() }
            2 -> { val f = target as LiveMessageRecyclerHelper
                // Bottom position is read before any insertion, so it reflects where the list
                // stood before the new rows arrived.
                val isBottom = f.isAtBottom()
                f.messages.forEach { msg ->
                    val a = f.chatAdapter
                    a.items.add(msg)
                    a.notifyItemInserted(a.items.lastIndex)
                }
                // Clearing after the loop empties the buffer for the next emission, so each
                // buffered message is inserted once.
                f.messages.clear()
                if (isBottom && f.autoScroll) f.scrollToBottom() else f.emptyView?.show() }
            // A null list is dropped without touching the match result.
            3 -> { val list = value as List<*>?
                if (list != null) {
                    @Suppress("UNCHECKED_CAST")
                    val source = (target as AnchorPkViewModel).matchResultSource as MutableLiveData<Any?>
                    source.value = UiState.success(list)
                } }
            4 -> { val d = value as ResultState<*>
                if (d.isSuccess) {
                    @Suppress("UNCHECKED_CAST")
                    val it = d.data as List<Nothing>?
                    if (it != null) (target as IncomeBillActivity).initTabLayout(it)
                } }
            else -> { val rs = value as ResultState<*>
                val f = target as ViolationActivity
                when {
                    rs.isError -> {
                        val error = rs.error
                        // HTTP and unknown-host errors show a fixed network failure text, while
                        // any other error shows its own message, which may be null.
                        val e = if (error !is HttpException && error !is UnknownHostException) error?.message else "network failure"
                        f.mViewBinding.refreshLayout.showError()
                        Toast.makeText(f, e, Toast.LENGTH_SHORT).show()
                    }
                    rs.isSuccess -> {
                        // The first predicate is true only on page index 1 with no data, and the
                        // second whenever data is non-empty.
                        f.mViewBinding.refreshLayout.addData(
                            rs.data as List<Any?>?,
                            f.mViewBinding.list.bindingAdapter,
                            { f.mViewBinding.refreshLayout.index == 1 && (rs.data as List<*>?).isNullOrEmpty() },
                            { !(rs.data as List<*>?).isNullOrEmpty() }
                        )
                    }
                } }
        }
    }
}
