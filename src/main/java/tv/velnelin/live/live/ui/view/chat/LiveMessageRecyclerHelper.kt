/*
 * Keeps the live-room chat list in step with incoming messages and with where the viewer has
 * scrolled. Items emitted to events are collected by a coroutine started in init on the owner's
 * lifecycle scope, held in messages and flushed into chatAdapter.items. autoScroll records whether
 * the list should follow new items. recyclerView must be assigned before scrolling has any effect,
 * and onDestroy cancels collection, detaches the scroll listener and removes this observer.
 */
package tv.velnelin.live.live.ui.view.chat

import app.live.adapter2.ChatMessageAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.hide

/**
 * 直播间消息列表管理器，负责管理消息列表的显示和交互
 *
 * @property context 上下文
 * @property lifecycleOwner 生命周期持有者
 * @property chatAdapter 消息列表适配器
 */
class LiveMessageRecyclerHelper(
    internal val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    internal val chatAdapter: ChatMessageAdapter,
) : DefaultLifecycleObserver {

    internal lateinit var recyclerView: RecyclerView

    /**
     * 滚动状态监听器
     */
    internal var scrollListener: ScrollStateListener? = null

    var emptyView: View? = null

    internal val messages = ArrayList<Any>()

    /**
     * Emitting never suspends: once 100 events are pending, the oldest is dropped on overflow, and
     * because replay is 0 anything emitted while no collector is active is lost.
     */
    internal val events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var autoScroll = true

    private var loadJob: Job? = null


    init {
        lifecycleOwner.lifecycle.addObserver(this)
        loadJob?.cancel()
        // Each event goes to messages; after 500 ms of quiet they are flushed into the list
        // (LiveMessageRecyclerHelperSubscribe). The collection ends only when the job is cancelled.
        loadJob = lifecycleOwner.lifecycleScope.launch { LiveMessageRecyclerHelperSubscribe(this@LiveMessageRecyclerHelper)(this) }
    }

    fun scrollToBottom() {
        if (!::recyclerView.isInitialized || null == recyclerView.adapter) {
            return
        }
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (itemCount == 0) {
            return
        }
        // Posting defers the scroll until after pending layout; the target is the last index, so
        // with five items it scrolls to position 4.
        recyclerView.post(SmoothScrollRunnable(this, itemCount - 1))
        autoScroll = true
        emptyView?.hide()
    }

    fun clearMessages() {
        messages.clear()
        val items = chatAdapter.items
        val itemCount = items.size
        if (itemCount != 0) {
            items.clear()
            // The count is read before clearing so the removal notice covers all old rows, for
            // example 0 through 6 for seven items.
            chatAdapter.notifyItemRangeRemoved(0, itemCount)
        }
        emptyView?.hide()
    }

    fun isAtBottom(): Boolean {
        if (!::recyclerView.isInitialized) return true
        val layoutManager =
            recyclerView.layoutManager as? LinearLayoutManager ?: return true
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val totalItemCount = recyclerView.adapter?.itemCount ?: 0
        // Compares the last fully visible row with the last index: with ten items and row 8 as the
        // last fully visible row this is false; an empty list gives -1 against -1 and counts as
        // being at the bottom.
        return lastVisibleItemPosition >= totalItemCount - 1
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 取消协程
        loadJob?.cancel()

        // 移除滚动监听器
        scrollListener?.let {
            // Needs recyclerView assigned whenever a scroll listener was set.
            recyclerView.removeOnScrollListener(it)
        }

        // 移除生命周期观察者
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
