/*
 * Describes the guide step whose confirm button dismisses the whole guide, with its own radius,
 * offset and anchor values.
 */
package tv.velnelin.live.live.component

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import tv.velnelin.live.R
import tv.velnelin.live.common.guideview.Guide
import tv.velnelin.live.common.guideview.GuideComponent

class AudienceGuideStepTwo : GuideComponent {

    /**
     * Must be assigned before the confirm button is tapped, or this lateinit access throws.
     */
    lateinit var guide: Guide

    override fun createView(layoutInflater: LayoutInflater?): View {
        val view = layoutInflater!!.inflate(R.layout.live_audience_guide_step2, null)
        // Throws if the inflated layout has no Button with id confirmBtn.
        view.findViewById<Button>(R.id.confirmBtn)!!.setOnClickListener {
            guide.dismiss()
        }
        return view
    }

    override fun getShapeRadius(): Int = 16

    override fun getXOffset(): Int  = 88

    override fun getYOffset(): Int = -36

    override fun getAnchor(): Int = 1
}
