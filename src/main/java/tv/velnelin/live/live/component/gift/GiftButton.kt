/*
 * Shows the gift entry view with a new-backpack-gift badge. init stores the room role and shows
 * the badge at once if BackpackRedDotHandler already flags a new gift. After the view is attached,
 * two LiveEventBus channels show or hide the badge. Every badge change goes through the show and
 * hide helpers, which do nothing while isOwner is true, so the owner never sees the badge.
 */
package tv.velnelin.live.live.component.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.binding.DividerItemBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.manager.BackpackRedDotHandler

class GiftButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only init sets this, so badge events that arrive before init still change the badge.
     */
    private var isOwner = false
    private var anchorUid = 0
    private var isVIP = false
    private var rewardLayout: RewardLayoutPlayView? = null

    private val viewBinding: DividerItemBinding

    private val removeRedDotObserver: Observer<Unit> = Observer<Unit> { onRemoveRedDotEvent() }
    private val showRedDotObserver: Observer<Unit> = Observer<Unit> { onShowRedDotEvent() }


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_legal_sales_country_code, this, false)
        addView(view)
        viewBinding = DividerItemBinding.bind(view)
    }

    private fun hideNewBackpackGiftRedDot() {
        if (!isOwner) {
            viewBinding.ivGiftBadge.hide()
        }
    }

    private fun onRemoveRedDotEvent() {
        hideNewBackpackGiftRedDot()
    }

    private fun showNewBackpackGiftRedDot() {
        if (!isOwner) {
            viewBinding.ivGiftBadge.show()
        }
    }

    private fun onShowRedDotEvent() {
        showNewBackpackGiftRedDot()
    }


    fun init(isOwner: Boolean, anchorUid: Int, isVIP: Boolean, rewardLayout: RewardLayoutPlayView) {
        this.isOwner = isOwner
        this.anchorUid = anchorUid
        this.isVIP = isVIP
        this.rewardLayout = rewardLayout

        // The shared flag is read only here; later changes reach the badge only through the bus
        // events registered in onAttachedToWindow.
        if (BackpackRedDotHandler.newGiftRedDotShown) {
            showNewBackpackGiftRedDot()
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val context = context
        // The observers are bound to the context as lifecycle owner. In the layout editor, or when
        // the context is not a LifecycleOwner, no events are observed and only init can show the
        // badge.
        if (!isInEditMode && context is LifecycleOwner) {
            LiveEventBus.get<Unit>("remove_new_backpack_gift_red_dot").observe(context, removeRedDotObserver)
            LiveEventBus.get<Unit>("show_new_backpack_gift_red_dot").observe(context, showRedDotObserver)
        }
    }

    companion object {
        /** Static forms GiftButtonObserver calls: the remove and show red-dot events. */
        @JvmStatic fun onRemoveRedDotEvent(button: GiftButton, unit: Unit?) = button.onRemoveRedDotEvent()
        @JvmStatic fun onRefreshEvent(button: GiftButton, unit: Unit?) = button.onShowRedDotEvent()
    }
}
