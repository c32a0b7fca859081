/*
 * Shows an anchor's wish list in a view inflated lazily from a ViewStub, and keeps it in step with
 * an activity-scoped AnchorWishViewModel and with MessageCenter command 400. Requests go through
 * requestWishList to the ViewModel, whose LiveData observer, attached in init, pushes each list
 * into the view. Pushed messages either patch one row, trigger a reload or raise a text tip
 * through messageCallback. The view is created on first need by ensureWishView, so listeners read
 * at inflation must be set before that. unregister detaches from MessageCenter, while the LiveData
 * observer ends with the activity's lifecycle.
 */
package tv.velnelin.live.live.manager

import android.view.View
import android.view.ViewStub
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import app.message.MessageCenter
import org.json.JSONObject
import s7.PopupListener
import tv.velnelin.live.base.ktx.setOnClickAction
import tv.velnelin.live.base.utils.CacheUtils
import tv.velnelin.live.base.utils.HandlerUtil
import tv.velnelin.live.common.ui.popup.BubblePopupGuide
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.WishGift
import tv.velnelin.live.live.ui.view.AnchorWishView
import tv.velnelin.live.live.ui.vm.AnchorWishViewModel

class AnchorWishManager(private val wishStub: ViewStub) : MessageCenter.MessageListener {
    @Volatile
    private var wishView: AnchorWishView? = null
    /**
     * The stub's context must be a ComponentActivity, otherwise the cast throws on the first call
     * to getActivity.
     */
    private val activityLazy: Lazy<ComponentActivity> = lazy {
        wishStub.context as ComponentActivity
    }
    /**
     * Scoped to the activity's ViewModelStore, so the instance is shared with other users of the
     * same activity and is created only on first access.
     */
    private val viewModelLazy: Lazy<AnchorWishViewModel> = ViewModelLazy(
        AnchorWishViewModel::class,
        { getActivity().viewModelStore },
        { getActivity().defaultViewModelProviderFactory },
        { getActivity().defaultViewModelCreationExtras }
    )
    private var messageCallback: ((String) -> Unit)? = null
    /**
     * Sent with every list request; it stays 0 until setWishType is called.
     */
    private var wishType = 0
    /**
     * When true, an empty list from the ViewModel switches the view to its make-wish state, and
     * the opened tip of message type 2 is suppressed.
     */
    private var makeWishShown = false
    private var clickListener: View.OnClickListener? = null
    private var closeMaskListener: (() -> Unit)? = null

    fun setMessageCallback(callback: (String) -> Unit) {
        this.messageCallback = callback
    }

    fun clearWish() {
        wishView?.clearAnchorWish()
    }

    /**
     * ViewStub.inflate may run only once, so this null check keeps later calls from inflating
     * again.
     */
    private fun ensureWishView() {
        if (wishView != null) return

        wishView = wishStub.inflate() as AnchorWishView
        wishView?.apply {
            // 设置点击监听
            setOnClickAction {
                // The listener is read at click time, so setWishClickListener works whether it is
                // called before or after inflation.
                clickListener?.onClick(this)
            }
            // closeMaskListener is read only here, so setting it after the view is inflated does
            // not reach the view.
            setOnCloseMaskWishViewListener(closeMaskListener)
        }
    }

    fun getWishView(): AnchorWishView {
        ensureWishView()
        // ensureWishView has just assigned the field, so the non-null assertion holds on this
        // thread.
        return wishView!!
    }

    fun getWishType(): Int = wishType

    fun getViewModel(): AnchorWishViewModel = viewModelLazy.value

    fun getActivity(): ComponentActivity = activityLazy.value

    fun requestWishList() {
        getViewModel().loadOpenedWishGiftList(wishType)
    }

    private fun observeWishList() {
        // The activity is the lifecycle owner, so updates stop when the activity is destroyed.
        getViewModel().getGiftsData().observe(getActivity(), Observer<List<WishGift>?> { list ->
            if (isMakeWishShown()) {
                if (list.isNullOrEmpty()) {
                    // Example: with makeWishShown true and an empty list, the make-wish view is
                    // shown and the empty list is still passed on below.
                    showMakeWish()
                }
            }

            // A mutable copy is handed on rather than the LiveData's own list.
            updateWishList(list?.toMutableList())

            if (!list.isNullOrEmpty()) {
                wishView?.apply {
                    // Show the guide bubble only until it has been seen once
                    if (CacheUtils.get("shoe_wish_help_anchor_complete_wish_guide", false) == false) {
                        showGuideBubble(this)
                    }
                }
            }
        })
    }

    fun isMakeWishShown(): Boolean = makeWishShown

    /**
     * Runs after the properties above are initialised, so the lazies exist when the observer and
     * listener are attached.
     */
    init {
        observeWishList()
        MessageCenter.getInstance().addListener(400, this)
    }

    fun unregister() {
        MessageCenter.getInstance().removeListener(400, this)
    }

    fun setWishType(wishType: Int) {
        this.wishType = wishType
    }

    fun updateWishList(wishList: List<WishGift>?) {
        // A null or empty list before any view exists is ignored so the stub is not inflated for
        // nothing; once the view exists, such lists are passed through.
        if (wishList.isNullOrEmpty() && wishView == null) return

        ensureWishView()
        wishView?.setAnchorWishList(wishList)
    }

    fun setWishClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }

    fun setCloseMaskListener(listener: () -> Unit) {
        this.closeMaskListener = listener
    }

    fun setMakeWishShown(shown: Boolean) {
        this.makeWishShown = shown
    }

    fun showMakeWish() {
        ensureWishView()
        wishView?.showMakeWishView()
    }

    private fun showGuideBubble(targetView: View) {
        val mActivity = getActivity()
        // The bubble is anchored to the wish view and placed above it.
        XPopup.Builder(mActivity)
            .F(targetView)
            .S(false)
            .popupPosition(PopupPosition.Top)
            .Z(true)
            .setPopupCallback(object : PopupListener() {
                override fun onPopupEvent(popup: BasePopupView?) {
                    // Marks the guide as seen so later non-empty lists skip it.
                    CacheUtils.put("shoe_wish_help_anchor_complete_wish_guide", true)
                }
            })
            .asCustom(
                BubblePopupGuide(
                    mActivity,
                    mActivity.getString(R.string.anchor_wish_complete_guide),
                )
            )
            .show()
    }

    fun updateWish(position: Int, wishGift: WishGift) {
        ensureWishView()
        wishView?.updateAnchorWish(position, wishGift)
    }

    override fun onMessage(cmd: Int, message: Any?) {
        if (cmd != 400) return
        // Anything other than a JSONObject carrying an args object is ignored.
        val jsonObject = message as? JSONObject ?: return
        val args = jsonObject.optJSONObject("args") ?: return
        // This local wishType comes from the message and shadows the field; requestWishList below
        // still uses the field.
        val wishType = args.optInt("wishType")
        when (args.optInt("type")) {
            1 -> {
                // Update the completed count of the matching wish gift
                val giftId = args.optInt("giftId")
                // The list is read and changed on the main thread, where the view lives.
                HandlerUtil.runOnMainThread {
                    val wishList = wishView?.getAnchorWishList()
                    wishList?.forEach {
                        if (it.getGiftId() == giftId && it.getType() == wishType) {
                            // Example: a gift at index 2 with the message's giftId and wishType
                            // gets its complete count set to args count, and row 2 is redrawn.
                            val position = wishList.indexOf(it)
                            if (position < 0) return@forEach

                            it.setComplete(args.optInt("count"))
                            updateWish(position, it)
                        }
                    }
                }
            }

            2 -> {
                // The reload runs on the calling thread; only the tip is posted to the main
                // thread.
                requestWishList()
                if (args.optInt("open") == 1 && !isMakeWishShown()) {
                    HandlerUtil.runOnMainThread {
                        messageCallback?.invoke(getActivity().getString(R.string.anchor_wish_opened_tip))
                    }

                }
            }

            3 -> {
                requestWishList()
            }

            4 -> {
                // The gift name is taken from the en key of the giftName object.
                val giftName = args.optJSONObject("giftName")?.optString("en")
                HandlerUtil.runOnMainThread {
                    messageCallback?.invoke(getActivity().getString(R.string.anchor_wish_gift_completed_tip, giftName))
                }
            }

            5 -> {
                // Any status other than 1 ends onMessage with no tip.
                if (args.optInt("status") != 1) return
                HandlerUtil.runOnMainThread {
                    // The message's wishType picks the text: 1 gives the converted tip, any other
                    // value the other tip.
                    messageCallback?.invoke(
                        if (wishType == 1) getActivity().getString(R.string.anchor_wish_converted_tip)
                        else getActivity().getString(R.string.anchor_wish_converted_other_tip)
                    )
                }
            }
        }
    }

}
