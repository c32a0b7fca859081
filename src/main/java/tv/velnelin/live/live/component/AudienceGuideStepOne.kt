/*
 * Describes one audience guide step: a layout inflated without a parent, plus fixed radius, offset
 * and anchor values for the GuideComponent contract.
 */
package tv.velnelin.live.live.component

import android.view.LayoutInflater
import android.view.View
import tv.velnelin.live.R
import tv.velnelin.live.common.guideview.GuideComponent

class AudienceGuideStepOne : GuideComponent {

    override fun createView(layoutInflater: LayoutInflater?): View {
        // A null inflater throws here because of the !! operator.
        return layoutInflater!!.inflate(R.layout.live_audience_guide_step1, null)
    }

    override fun getShapeRadius(): Int = 32

    override fun getXOffset(): Int  = 0

    override fun getYOffset(): Int = -30

    override fun getAnchor(): Int = 5
}
