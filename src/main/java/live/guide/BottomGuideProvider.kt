/*
 * Provides a guide step view whose label tap moves the guide on through onNext. It also reports
 * fixed anchor, offset and height values to the guide component. createView builds an item_simple
 * view at full screen width, wraps it in a FrameLayout and returns the wrapper.
 */
package live.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ItemSimpleBinding
import com.tencent.qcloud.tuicore.util.ScreenUtil
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.guideview.GuideComponent

class BottomGuideProvider : GuideComponent {

    /**
     * The label tap moves on to the next guide step. It does nothing while this is null.
     */
    var onNext: (() -> Unit)? = null

    override fun getAnchor() = 4

    override fun getOffsetX() = 0

    override fun getOffsetY() = 16

    override fun getHeight() = 32

    override fun createView(inflater: LayoutInflater?): View {
        // The inflater must not be null, since !! throws otherwise. Inflating with a null root
        // drops the XML root's layout params, so the width is set here to the screen width with
        // wrapped height.
        val view = inflater!!.inflate(
            /* resource = */  R.layout.item_simple,
            /* root = */      null,
            /* attachToRoot = */ false
        ) as ConstraintLayout
        view.layoutParams = ConstraintLayout.LayoutParams(
            /* width = */  ScreenUtil.getScreenWidth(inflater.context),
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The wrapper gets the same screen width, so the returned view spans the screen as well as
        // the inner one.
        val container = FrameLayout(inflater.context)
        container.layoutParams = FrameLayout.LayoutParams(
            /* width = */  ScreenUtil.getScreenWidth(inflater.context),
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.addView(view)
        val binding = ItemSimpleBinding.bind(view)
        binding.labelView.setOnClick {
            onNext?.invoke()
        }
        return container
    }

}
