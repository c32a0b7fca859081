/*
 * Shows a back-to-live badge with a gradient background, the anchor avatar and an animation that
 * runs from setData until the view leaves the window.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLConstraintLayout
import app.binding.ShapeImageBinding
import coil.load
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.bean.BackRoomRecord

class BackLiveView : BLConstraintLayout {
    private lateinit var mViewBinding: ShapeImageBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Horizontal gradient where only the second and fourth corner radii are 50 dp and the
        // others are 0.
        background = DrawableCreator.Builder()
            .setGradientColor(Color.parseColor("#FF0FF3"), Color.parseColor("#FFD84B"))
            .setGradientAngle(0)
            .setCornersRadius(0f, 50f.dipToPx(), 0f, 50f.dipToPx())
            .build()
        // View.inflate with this as root attaches the layout into this view and returns this view,
        // which the binding is then bound to.
        mViewBinding = ShapeImageBinding.bind(View.inflate(context, R.layout.view_back_live, this))

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a running animation on detach so it does not keep going off screen.
        if (mViewBinding.animation.isAnimating) {
            mViewBinding.animation.cancelAnimation()
        }
    }

    fun setData(data: BackRoomRecord) {
        // A null avatar keeps whatever image was loaded before, and the animation restarts on
        // every call.
        data.anchorAvatar?.let {
            mViewBinding.image.load(it)
        }
        mViewBinding.animation.playAnimation()
    }
}
