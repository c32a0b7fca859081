package tv.velnelin.live.live.manager

import androidx.fragment.app.FragmentActivity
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
     * p1 is a GiftBuffProps or the message text, and p2 a PropsActionType or the mentioned users,
     * depending on kind.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val h = target as LivePortraitManager
                val context = h.context
                val gift = p1 as GiftBuffProps
                when (p2 as PropsActionType) {
                    PropsActionType.USE -> {
                        // The view is read once, before the request, and the result is applied to
                        // that same view.
                        val v = h.giftBuffPropsView
                        val meViewModelLazy = h.meViewModelLazy
                        val viewModel: UseBackpackViewModel = meViewModelLazy.value
                        val inflate = viewModel.useBackpackItem(gift.propID, gift.packageRelType)
                        inflate.onEach {
                            h.onUsePropsResult(it, gift, v)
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
                val content = p1 as String
                @Suppress("UNCHECKED_CAST")
                val list = p2 as List<Nothing>
                f.liveChatViewModel.sendMessage(content, list)
            }
        }
    }
}
