/*
 * Hosts either a vertical carousel of wish gifts or a make-a-wish overlay. Assigning
 * anchorWishList drives the switch. A non-empty list removes the overlay and creates or refills
 * the banner, while an empty or null list stops the banner and detaches it. showMakeWishView adds
 * the overlay and its close handler, clearAnchorWish tears both down, and updateAnchorWish patches
 * one entry of the current list.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.binding.FrameOverlayBinding
import com.youth.banner.Banner
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.live.bean.WishGift

class AnchorWishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var makeWishViewBinding: FrameOverlayBinding? = null

    private fun createAnchorWishBanner(
        anchorWishList: List<WishGift>
    ) {
        // Reached only when no banner exists yet and the list is non-empty.
        anchorWishAdapter = WishGiftBannerAdapter(anchorWishList)
        anchorWishBanner = Banner<WishGift, WishGiftBannerAdapter>(context).apply {
            // Fixed 72 by 36 dp slot; pages advance every 3000 ms.
            layoutParams = ViewGroup.LayoutParams(72f.dipToPx().toInt(), 36f.dipToPx().toInt())
            setOrientation(Banner.VERTICAL)
            viewPager2.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            setAdapter(anchorWishAdapter)
            setLoopTime(3000L)
            // Forwards a page tap to the click handler of the banner's parent, normally this view,
            // so callers can use a plain click listener.
            setOnBannerListener { data, position ->
                (parent as? ViewGroup)?.callOnClick()
            }
        }
    }

    var anchorWishList: MutableList<WishGift>? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                makeWishViewBinding?.let {
                    val parent = it.root.parent as? ViewGroup
                    parent?.removeView(it.root)
                }
            }

            // The first non-empty list builds the banner and later lists reuse it; a null or empty
            // list before any banner exists does nothing.
            if (anchorWishBanner == null && !value.isNullOrEmpty()) {
                createAnchorWishBanner(value)
                addView(anchorWishBanner)
            } else if (anchorWishBanner != null) {
                anchorWishBanner?.apply {
                    stop()
                    setDatas(value)
                    if (!value.isNullOrEmpty()) {
                        // Re-adds a banner that an earlier empty list detached.
                        if (this.parent == null) {
                            this@AnchorWishView.addView(this)
                        }
                    } else {
                        val parent = this.parent as? ViewGroup
                        parent?.removeView(this)
                    }
                }
            }
        }
    private var anchorWishAdapter: WishGiftBannerAdapter? = null
    private var anchorWishBanner: Banner<WishGift, WishGiftBannerAdapter>? = null

    fun clearAnchorWish() {
        makeWishViewBinding?.let {
            val parent = it.root.parent as? ViewGroup
            parent?.removeView(it.root)
        }
        makeWishViewBinding = null
        anchorWishBanner?.let {
            it.stop()
            val parent = it.parent as? ViewGroup
            parent?.removeView(it)
        }
        // With the banner dropped, the next non-empty anchorWishList builds a fresh one.
        anchorWishBanner = null
    }

    fun showMakeWishView() {
        // Reuses an existing overlay, detaching it from any parent before re-adding it; otherwise
        // inflates it with attachToRoot false and adds it once.
        makeWishViewBinding?.apply {
            (root.parent as? ViewGroup)?.removeView(root)
            this@AnchorWishView.addView(root)
        } ?: run {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_make_wish_view, this, false)
            addView(view)
            makeWishViewBinding = FrameOverlayBinding.bind(view)
        }

        makeWishViewBinding?.apply {
            // Set on every call, replacing the earlier handler; closing detaches the overlay but
            // keeps the binding for reuse.
            image.setOnClick {
                (root.parent as? ViewGroup)?.removeView(root)
                onCloseMaskWishViewListener?.invoke()
            }
        }
    }

    var onCloseMaskWishViewListener: (() -> Unit)? = null

    fun updateAnchorWish(position: Int, data: WishGift) {
        if (anchorWishBanner != null) {
            val wishList = anchorWishList
            // Out-of-range positions are ignored, e.g. position 3 in a 3-item list. The entry is
            // replaced in the list instance held by anchorWishList, and the adapter redraws
            // everything.
            if (wishList != null && position in 0..<wishList.size) {
                wishList[position] = data
                anchorWishAdapter?.notifyDataSetChanged()
            }
        }
    }
}
