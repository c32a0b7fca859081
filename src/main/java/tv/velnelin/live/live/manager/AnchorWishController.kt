/*
 * Keeps the anchor's wish list view in step with type-400 messages from MessageCenter. The
 * activity comes lazily from the stub's context, and the view model is resolved from that
 * activity's store, factory and extras, so it is shared at activity scope. onMessage reads the
 * message's args object and, by its type field, does one of three things: it updates a wish's
 * progress in the view, reloads the list, or posts work to the main thread.
 */
package tv.velnelin.live.live.manager

import android.view.ViewStub
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.invite.ActionLambda
import app.live.ui.DispatchingClickListener
import app.message.MessageCenter
import app.message.MessageListener
import org.json.JSONObject
import tv.velnelin.live.activity.ui.fragment.SwitchCallback
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.utils.MainThread
import tv.velnelin.live.live.ui.view.AnchorWishView
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel

@Suppress("UNCHECKED_CAST")
class AnchorWishController(
    val wishStub: ViewStub
) : MessageListener {
    /**
     * Stage 0 casts the stub's context, so the stub must belong to a ComponentActivity or the
     * first read throws ClassCastException.
     */
    val activityLazy: Lazy<Any?> = lazy(ActivityLazyInitializer(this, 0))
    @Volatile
    var wishView: AnchorWishView? = null
    val viewModel: AnchorWishViewModel by ViewModelLazy(
        AnchorWishViewModel::class,
        ActivityLazyInitializer(this, 1) as () -> ViewModelStore,
        ActivityLazyInitializer(this, 2) as () -> ViewModelProvider.Factory,
        ActivityLazyInitializer(this, 3) as () -> CreationExtras
    )
    var pendingId: Int = 0
    /**
     * While true, an open event still reloads the list but does not post the stage-4 task.
     */
    var wishShown = false
    var closeListener: LiveEventDispatcher? = null
    var wishCallback: DispatchingClickListener? = null
    /**
     * Copied to the view only when it is inflated, so it must be set before the first
     * ensureWishView call to take effect.
     */
    var wishSetListener: (() -> Unit)? = null

    /**
     * Reading viewModel here already resolves the activity, so the stub's context must be valid at
     * construction.
     */
    init {
        viewModel.wishlistView.observe(getActivity(), Observer { LiveInteractionCallback(this, 1)(it) })
        MessageCenter.getInstance().addListener(400, this)
    }

    // Inflates the wish view on first use
    fun ensureWishView() {
        // The null check keeps the stub from being inflated twice, which ViewStub does not allow.
        if (wishView == null) {
            wishView = wishStub.inflate() as AnchorWishView
            wishView?.run {
                setOnClick(SwitchCallback(7, this@AnchorWishController, this))
                onCloseMaskWishViewListener = wishSetListener
            }
        }
    }

    fun getActivity(): ComponentActivity {
        return activityLazy.value as ComponentActivity
    }

    override fun onMessage(type: Int, any: Any?) {
        if (type == 400) {
            val data = if (any is JSONObject) {
                any.optJSONObject("args")
            } else null
            if (data != null) {
                val id = data.optInt("wishType")
                val event = data.optInt("type")
                // optInt yields 0 for a missing key, so a message without a type field matches no
                // branch.
                when (event) {
                    1 -> {
                        val giftId = data.optInt("giftId")
                        // Progress is dropped until the view exists; every wish with the same
                        // giftId and wishType gets the count, e.g. giftId 15, wishType 2, count 3
                        // sets complete to 3 on each match.
                        val wishes = wishView?.anchorWishList ?: return
                        for (wish in wishes) {
                            if (wish.giftId == giftId && wish.type == id) {
                                val index = wishes.indexOf(wish)
                                if (index >= 0) {
                                    wish.complete = data.optInt("count")
                                    ensureWishView()
                                    wishView?.updateAnchorWish(index, wish)
                                }
                            }
                        }
                    }
                    2 -> {
                        viewModel.loadOpenedWishGiftList(pendingId)
                        // The stage-4 initializer fetches the app name and passes it to
                        // closeListener, here on the main thread.
                        if (data.optInt("open") == 1 && !wishShown) {
                            MainThread.runOnMainThread(ActivityLazyInitializer(this, 4))
                        }
                    }
                    3 -> {
                        viewModel.loadOpenedWishGiftList(pendingId)
                    }
                    4 -> {
                        // A missing giftName passes null on; a missing en key passes an empty
                        // string.
                        val giftName = data.optJSONObject("giftName")
                        MainThread.runOnMainThread(SwitchCallback(8, this, giftName?.optString("en")))
                    }
                    5 -> {
                        if (data.optInt("status") == 1) {
                            MainThread.runOnMainThread(ActionLambda(id,this, 3))
                        }
                    }
                }
            }
        }
    }
}
