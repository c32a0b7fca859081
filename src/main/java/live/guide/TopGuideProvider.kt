/*
 * Provides a guide step built from item_text. A tap on its label dismisses the Guide held in the
 * guide field, and the step reports fixed anchor, offset and height values.
 */
package live.guide

import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ItemTextBinding
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.guideview.Guide
import tv.velnelin.live.common.guideview.GuideComponent

class TopGuideProvider : GuideComponent {

    var guide: Guide? = null

    override fun getAnchor() = 2

    override fun getOffsetX() = 0

    override fun getOffsetY() = -30

    override fun getHeight() = 48

    override fun createView(inflater: LayoutInflater?): View {
        // The inflater must be non-null. Until guide is assigned, a tap on the label does nothing.
        val binding = ItemTextBinding.inflate(inflater!!)
        binding.labelView.setOnClick {
            guide?.dismiss()
        }
        return binding.root
    }

}
