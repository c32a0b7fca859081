/*
 * Loading overlay built from an inflated layout holding a background image and a
 * ScrollingTextureView animation. show starts the animation and makes the overlay visible. hide
 * stops the animation and removes the overlay from layout.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import blur.BlurTransformation
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.R

class LoadingView : FrameLayout {
    private var mIvBg: ImageView? = null
    private lateinit var mScrollingTextureView: ScrollingTextureView
    private var mDefaultDrawable: Drawable? = null

    /**
     * Every constructor calls init, so the layout, background view and default drawable are ready
     * before any other method runs.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    fun hide() {
        mScrollingTextureView.stop()
        mScrollingTextureView.hide()
        // GONE rather than INVISIBLE, so the hidden overlay no longer takes up space.
        setVisibility(GONE)
    }

    fun init(context: Context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.loading_item, this, true)
        mIvBg = view.findViewById(R.id.iv_bg)
        mDefaultDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_tencentpay_icon)
        // The inflated layout must contain this view; the !! throws otherwise, and both show and
        // hide rely on it.
        mScrollingTextureView = view.findViewById<ScrollingTextureView>(R.id.scrolling_textureview)!!
    }

    fun setImageUrl(url: String?) {
        // A null or empty url leaves the current background. A loaded image is blurred, and a
        // failed load shows the default drawable.
        if (!url.isNullOrEmpty()) {
            mIvBg?.apply {
                val imageLoader = Coil.imageLoader(context)
                val imageRequest = ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .error(mDefaultDrawable)
                    .transformations(BlurTransformation(this@LoadingView.context, 5f))
                    .build()

                imageLoader.enqueue(imageRequest)
            }
        }
    }

    fun show(showBackground: Boolean = true) {
        mScrollingTextureView.show()
        mScrollingTextureView.start()
        // Passing false hides only the background image; the animation still plays.
        if (showBackground) {
            mIvBg?.show()
        } else {
            mIvBg?.hide()
        }
        visibility = View.VISIBLE
    }
}
