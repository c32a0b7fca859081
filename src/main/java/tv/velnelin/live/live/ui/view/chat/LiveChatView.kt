/*
 * Shows live-room chat messages followed by user-join entries in one RecyclerView, through a
 * ConcatAdapter. When the context is a LifecycleOwner, it builds a LiveMessageRecyclerHelper that
 * receives messages through its events flow, watches scrolling and drives the jump-to-bottom
 * button. Taps in the chat adapter reach the caller as ChatAction values. Until the helper exists,
 * calls that go through it do nothing.
 */
package tv.velnelin.live.live.ui.view.chat

import app.live.adapter2.ChatMessageAdapter
import app.live.adapter2.NobleNameAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FadingListBinding3
import callbacks.OneArgFunction
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show

class LiveChatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = FadingListBinding3.bind(inflate(context, 2131558694, this))

    private val liveChatAdapter: ChatMessageAdapter by lazy { ChatMessageAdapter() } // 聊天列表
    private val simpleUserJoinInAdapter: NobleNameAdapter by lazy { NobleNameAdapter(0) } // 进房文本列表
    /**
     * Chat messages come first and join entries follow them, so positions count across both
     * adapters.
     */
    private val concatAdapter by lazy { ConcatAdapter(liveChatAdapter, simpleUserJoinInAdapter) }

    /**
     * Kept so that a listener set before the adapter is attached can be applied later in
     * initWithLifecycle.
     */
    private var itemClickListener: ((ChatAction) -> Unit)? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var liveMessageRecyclerHelper: LiveMessageRecyclerHelper? = null

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (context as? LifecycleOwner)?.let(::initWithLifecycle)
    }

    private fun initWithLifecycle(lifecycleOwner: LifecycleOwner) {
        // Passing the same owner again returns early, so the helper and its scroll listener are
        // not built twice.
        if (this.lifecycleOwner === lifecycleOwner) return
        this.lifecycleOwner = lifecycleOwner
        binding.recyclerView.adapter = concatAdapter
        // The adapter's one-argument callback is wrapped so the caller gets a typed ChatAction.
        itemClickListener?.let { liveChatAdapter.listener = OneArgFunction { action -> it(action as ChatAction) } }
        // Messages held by the old helper are cleared before it is replaced.
        liveMessageRecyclerHelper?.clearMessages()
        liveMessageRecyclerHelper = LiveMessageRecyclerHelper(
            context = context,
            lifecycleOwner = lifecycleOwner,
            chatAdapter = liveChatAdapter
        ).apply {
            // Move the scroll listener from any previous list onto the chat list
            val chatRecyclerView = binding.recyclerView
            scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
            recyclerView = chatRecyclerView
            val listener = ScrollStateListener(this)
            chatRecyclerView.addOnScrollListener(listener)
            scrollListener = listener
            val textButton = binding.textButton
            // The button stays hidden until smoothMoveToPosition shows it while auto scroll is
            // off; tapping it scrolls to the bottom.
            textButton.hide()
            textButton.setOnClick { scrollToBottom() }
            this.emptyView = textButton
        }
    }

    fun getChatRecyclerView(): RecyclerView = binding.recyclerView

    fun setAutoScrollEnabled(enabled: Boolean) {
        liveMessageRecyclerHelper?.autoScroll = enabled
    }

    fun setOnItemClickListener(listener: (ChatAction) -> Unit) {
        itemClickListener = listener
        // The listener is assigned right away only once the adapter is attached; otherwise
        // initWithLifecycle applies the stored one.
        if (binding.recyclerView.adapter != null) liveChatAdapter.listener = OneArgFunction { action -> listener(action as ChatAction) }
    }

    fun addChatMessage(message: Any) {
        // Emits without suspending.
        liveMessageRecyclerHelper?.events?.tryEmit(message)
    }

    fun clear() {
        // Join entries are emptied directly, while chat messages are cleared through the helper.
        simpleUserJoinInAdapter.setList(emptyList())
        liveMessageRecyclerHelper?.clearMessages()
    }

    fun smoothMoveToPosition(position: Int) {
        liveMessageRecyclerHelper?.recyclerView?.let { recyclerView ->
            val itemCount = (recyclerView.adapter?.itemCount ?: return@let)
            // The count covers both adapters: with 10 items, positions 0 to 9 are accepted and -1
            // or 10 are ignored.
            if (position in 0 until itemCount) {
                // With auto scroll on, the button is hidden and the scroll is posted so it runs
                // after pending layout; with auto scroll off, the list stays put and the button is
                // shown instead.
                if (liveMessageRecyclerHelper?.autoScroll == true) {
                    liveMessageRecyclerHelper?.emptyView?.hide()
                    recyclerView.post(SmoothScrollRunnable(liveMessageRecyclerHelper!!, position))
                } else {
                    liveMessageRecyclerHelper?.emptyView?.show()
                }
            }
        }
    }

    fun getUserJoinAdapter() = simpleUserJoinInAdapter

    /**
     * The cast holds because init always installs a LinearLayoutManager.
     */
    fun getLayoutManager() = binding.recyclerView.layoutManager as LinearLayoutManager
}
