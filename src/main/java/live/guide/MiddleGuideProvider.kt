package live.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ItemCardBinding
import com.tencent.qcloud.tuicore.util.ScreenUtil
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.guideview.Guide
import tv.velnelin.live.common.guideview.GuideComponent

class MiddleGuideProvider : GuideComponent {

    var guide: Guide? = null

    override fun getAnchor() = 2

    override fun getOffsetX() = 0

    /**
     * This is the negation of offset, so offset 20 yields -20. Assign offset before the guide
     * reads it.
     */
    override fun getOffsetY() = -offset

    /** 0 lets the card take its own height, so the OK at its foot is not cut off. */
    override fun getHeight() = 0

    var offset = 0

    override fun createView(inflater: LayoutInflater?): View {
        // Inflated with no root, so no layout params come from the parent. Explicit params are set
        // below.
        val view = inflater!!.inflate(
            /* resource = */  R.layout.item_card,
            /* root = */      null,
            /* attachToRoot = */ false
        ) as ConstraintLayout
        // The card and its FrameLayout wrapper both take the full screen width, and their height
        // follows the content.
        view.layoutParams = ConstraintLayout.LayoutParams(
            /* width = */  ScreenUtil.getScreenWidth(inflater.context),
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val container = FrameLayout(inflater.context)
        container.layoutParams = FrameLayout.LayoutParams(
            /* width = */  ScreenUtil.getScreenWidth(inflater.context),
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.addView(view)
        // item_card.xml also holds the game card's views (picture, name, heat, players, RTP). The
        // guide shows only the header block with OK.
        val gameCardIds = intArrayOf(R.id.avatar_image, R.id.name_text, R.id.action_button, R.id.avatar_recycler, R.id.follow_button)
        for (id in gameCardIds) {
            view.findViewById<View>(id).visibility = View.GONE
        }
        // Binds to the card that was already inflated, so actionButton belongs to the view placed
        // in the container.
        val binding = ItemCardBinding.bind(view)
        binding.actionButton.setOnClick {
            guide?.dismiss()
        }
        // The wrapper is returned, not the card.
        return container
    }

}
