package tv.velnelin.live.live.manager

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.live.ui.view.GiftBuffPropsView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tv.velnelin.live.live.bean.GiftBuffProps
import tv.velnelin.live.live.ui.fragment.LiveWebViewBottomDialogFragment
import tv.velnelin.live.live.ui.view.PropsActionType
import tv.velnelin.live.me.ui.vm.UseBackpackViewModel

// ─────────────────────────────────────────────────────────────────────────────
// Props callback
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Two-argument callbacks selected by [kind]:
 * 0 gift buff props actions (use or get), otherwise sending a chat message with mentioned users.
 */
class LivePropsCallback(
    val target: Any,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * [first] is a GiftBuffProps or the message text, and [second] a PropsActionType or the
     * mentioned users, depending on kind.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val h = target as LivePortraitManager
                val context = h.context
                val gift = first as GiftBuffProps
                when (second as PropsActionType) {
                    PropsActionType.USE -> {
                        // The view is read once, before the request, and the result is applied to
                        // that same view.
                        val v = h.giftBuffPropsView
                        val viewModel: UseBackpackViewModel =
                            ViewModelProvider(context as ComponentActivity)[UseBackpackViewModel::class.java]
                        val inflate = viewModel.useBackpackItem(gift.propID, gift.packageRelType)
                        inflate.onEach {
                            onUsePropsResult(h, it, gift, v)
                        }.flowOn(Dispatchers.Main).launchIn((context as LifecycleOwner).lifecycleScope)
                    }
                    PropsActionType.GET -> {
                        val link = gift.activityPage
                        // A GET without an activity page link does nothing.
                        if (link != null) {
                            val liveWebViewDialogFragment =
                                LiveWebViewBottomDialogFragment.newInstance(link, null, true, false)
                            // The context must be a FragmentActivity to reach its fragment
                            // manager.
                            liveWebViewDialogFragment.show(
                                (context as FragmentActivity).supportFragmentManager, "liveWebViewDialog"
                            )
                        }
                    }
                }
            }
            else -> {
                val f = target as LiveInteractionManager
                val content = first as String
                @Suppress("UNCHECKED_CAST")
                val list = second as List<Nothing>
                f.liveChatViewModel.sendMessage(content, list)
            }
        }
    }
}

/**
 * Result of using a buff props item from the room: a success lays the buff view out again (it shows
 * the new buff state), a failure shows the error text.
 */
private fun onUsePropsResult(manager: LivePortraitManager, state: ResultState<*>, gift: GiftBuffProps, view: GiftBuffPropsView?) {
    if (state.isSuccess) {
        manager.refreshGiftBuffView()
    } else if (state.isError) {
        val message = state.error?.message
        if (!message.isNullOrEmpty()) {
            Toast.makeText(manager.context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
