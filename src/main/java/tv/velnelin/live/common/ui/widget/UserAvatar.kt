/*
 * Builds a user avatar from stacked child views: a round picture with a stroke, a frame around it,
 * a small ornament badge, and an SVGA view that plays animated frames in place of the static
 * frame. Sizes, stroke and starting urls are read from XML attributes at construction, and
 * updateView then applies the sizes and stroke to the children. setAvatar loads the picture with
 * Coil and falls back to a default drawable. setAvatarFrame chooses one of three paths: a bundled
 * SVGA asset matched by url suffix, an SVGA downloaded from a url ending in .svga, or a plain
 * image. Both SVGA paths fall back to loadImageFrame when decoding fails, and they use
 * mAvatarFrameUrl to discard results from loads that a newer call has replaced.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import coil.load
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.databinding.SvgaAvatarBinding
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.live.StyleableIds
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.setSize
import tv.velnelin.live.base.ktx.show

/**
 * JvmOverloads lets XML inflation use the two-argument form, and defStyleRes is passed straight to
 * the four-argument FrameLayout constructor.
 */
class UserAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set once in init from the inflated root, so it is usable for the whole life of the view.
     */
    lateinit var mBinding: SvgaAvatarBinding

    /**
     * Last url given to setAvatar, used to skip repeated calls; resetAvatar clears it so the next
     * setAvatar loads again.
     */
    private var mAvatarUrl: String? = null
    /**
     * Last url given to the string setAvatarFrame. SVGA callbacks compare it with the url they
     * started for. JvmField exposes it to Java callers as a plain field.
     */
    @JvmField
    var mAvatarFrameUrl: String? = null

    /**
     * Pixel stroke width, which updateView also rounds into the picture's inner padding.
     */
    private var mStrokeWidth = 0f
    private var mAvatarPadding = 0

    /**
     * Each size stays WRAP_CONTENT unless its attribute is present.
     */
    private var mAvatarWidth = LayoutParams.WRAP_CONTENT
    private var mAvatarHeight = LayoutParams.WRAP_CONTENT
    private var mAvatarFrameWidth = LayoutParams.WRAP_CONTENT
    private var mAvatarFrameHeight = LayoutParams.WRAP_CONTENT
    private var mAvatarOrnamentsWidth = LayoutParams.WRAP_CONTENT
    private var mAvatarOrnamentsHeight = LayoutParams.WRAP_CONTENT

    private var mStrokeColor = Color.WHITE

    /**
     * Created on the first SVGA load, on the main dispatcher with a SupervisorJob so that one
     * failed child does not cancel later launches.
     */
    private var viewScope: CoroutineScope? = null
    /**
     * Shared by both SVGA paths and built at most once by ensureSvgaParser.
     */
    private var svgaParser: SVGAParser? = null
    /**
     * Url whose avatar load failed; every new setAvatar url resets it, and setErrorAvatar can also
     * set it.
     */
    private var errorAvatar: String? = null
    private var svgaName: String? = null

    init {
        // Inflating with this as root makes the layout's root child 0, which the binding then
        // wraps.
        View.inflate(context, R.layout.svga_avatar, this)
        mBinding = SvgaAvatarBinding.bind(getChildAt(0))

        // With clipping off, the frame and ornament can draw past this view's bounds.
        clipChildren = false
        clipToPadding = false

        // The numbers are positions in StyleableIds.iconAttrs. Each getter keeps the field's
        // current value as its default when the attribute is missing.
        context.obtainStyledAttributes(attrs, StyleableIds.iconAttrs).apply {
            mStrokeColor = getColor(9, mStrokeColor)
            mStrokeWidth = getDimension(10, mStrokeWidth)
            mAvatarPadding = getDimensionPixelOffset(6, mAvatarPadding)

            mAvatarWidth = getDimensionPixelOffset(8, mAvatarWidth)
            mAvatarHeight = getDimensionPixelOffset(3, mAvatarHeight)
            mAvatarFrameWidth = getDimensionPixelOffset(2, mAvatarFrameWidth)
            mAvatarFrameHeight = getDimensionPixelOffset(0, mAvatarFrameHeight)

            mAvatarOrnamentsWidth = getDimensionPixelOffset(5, mAvatarOrnamentsWidth)
            mAvatarOrnamentsHeight = getDimensionPixelOffset(4, mAvatarOrnamentsHeight)

            // A non-null url always loads here, because mAvatarUrl and mAvatarFrameUrl are still
            // null at this point.
            getString(7)?.let { setAvatar(it) }
            getString(1)?.let { setAvatarFrame(it) }

            recycle()
        }

        // The urls read from attributes are loaded above. updateView applies sizes and stroke,
        // not images.
        updateView()
    }

    private fun updateView() {
        mBinding.avatarImage.setSize(mAvatarWidth, mAvatarHeight)

        mBinding.avatarImage.strokeColor = ColorStateList.valueOf(mStrokeColor)
        // The padding rounds the stroke to the nearest pixel, so 2.6f gives 3, and the picture
        // sits inside the stroke instead of under it.
        mBinding.avatarImage.strokeWidth = mStrokeWidth
        (mStrokeWidth + 0.5f).toInt().let { mBinding.avatarImage.setPadding(it, it, it, it) }

        mBinding.ivAvatarFrame.setSize(mAvatarFrameWidth, mAvatarFrameHeight)
        mBinding.badgeImage2.setSize(mAvatarOrnamentsWidth, mAvatarOrnamentsHeight)

        // The SVGA view gets the frame's size, so the animated and static frames overlap exactly.
        mBinding.svgaFrame.setSize(mAvatarFrameWidth, mAvatarFrameHeight)
    }

    fun getAvatar() = mAvatarUrl
    fun getErrorAvatar() = errorAvatar

    /**
     * Clearing the guard means setAvatar with the previous url will load again.
     */
    fun resetAvatar() {
        mAvatarUrl = null
        mBinding.avatarImage.load(R.drawable.bg_default_avatar)
    }

    /**
     * Leaves mAvatarUrl unchanged, so a later setAvatar with the earlier url is still skipped.
     */
    fun setAvatar(drawable: Drawable) {
        mBinding.avatarImage.apply {
            setImageDrawable(drawable)
        }
    }

    fun setAvatar(avatarUrl: String?, callback: () -> Unit = {}) {
        // The same url, including null after null, returns without loading and without calling
        // callback.
        if (mAvatarUrl == avatarUrl) {
            return
        }
        errorAvatar = null
        mAvatarUrl = avatarUrl
        // A null or empty url shows the default drawable, and callback runs only when that load
        // succeeds.
        if (mAvatarUrl.isNullOrEmpty()) {
            mBinding.avatarImage.load(R.drawable.bg_default_avatar) {
                listener(onSuccess = { _, _ -> callback() })
            }
            return
        }

        mBinding.avatarImage.load(mAvatarUrl) {
            placeholder(R.drawable.bg_default_avatar)
            error(R.drawable.bg_default_avatar)
            // On failure, error() shows the default drawable and errorAvatar records the current
            // mAvatarUrl; callback runs on both success and failure.
            listener(
                onError = { _, _ ->
                    errorAvatar = mAvatarUrl
                    callback()
                },
                onSuccess = { _, _ -> callback() }
            )
        }
    }

    /**
     * Stops and hides any SVGA before showing the given drawable as a static frame.
     * mAvatarFrameUrl is left unchanged.
     */
    fun setAvatarFrame(drawable: Drawable?, gone: Boolean = false) {
        mBinding.svgaFrame.apply {
            stopAnimation()
            clear()
            hide()
        }
        if (drawable != null) {
            mBinding.ivAvatarFrame.apply {
                setImageDrawable(drawable)
            }
            mBinding.ivAvatarFrame.show()
        } else {
            mBinding.ivAvatarFrame.setImageResource(R.drawable.bg_avatar_frame_default)
            if (gone) {
                mBinding.ivAvatarFrame.hide()
            } else {
                mBinding.ivAvatarFrame.invisible()
            }
        }
    }

    /**
     * set avatar frame from url: built-in frames and '.svga' urls are played as svga, others are loaded as image.
     * real gone when updated null and 'gone' is true.
     *
     * @param isVIP whether urls ending with "vip.png" may use the built-in VIP animation
     */
    fun setAvatarFrame(avatarFrameUrl: String?, gone: Boolean = false, isVIP: Boolean = false) {
        // Repeat calls with the same url are ignored, so an animation that is already playing is
        // not restarted.
        if (mAvatarFrameUrl == avatarFrameUrl) {
            return
        }
        // The running SVGA is stopped before the new url is recorded, so stale callbacks see the
        // new value.
        mBinding.svgaFrame.apply {
            stopAnimation()
            clear()
            hide()
        }
        mAvatarFrameUrl = avatarFrameUrl

        // 根据服务器返回的URL查找对应assets中文件名称
        determineLocalSvgaName(avatarFrameUrl, isVIP)?.let {
            // After starting the asset load, return leaves the method, so the elvis branch runs
            // only when no asset name matched.
            loadSvgaFromAssets(it, avatarFrameUrl, gone)
            return

        } ?: if (!avatarFrameUrl.isNullOrEmpty() && avatarFrameUrl.endsWith(".svga", true)) {
            // The .svga check ignores case, so 'a/frame.SVGA' is downloaded and played, while
            // 'a/frame.png' goes to loadImageFrame.
            loadSvgaFromUrl(avatarFrameUrl, gone)

        } else {
            loadImageFrame(avatarFrameUrl, gone)
        }
    }

    /**
     * 根据URL结尾字符串查找图片，服务器没有返回动画，但有些内置发型框动画
     *
     * @param avatarFrameUrl 服务器返回的xxx.png URL
     * @param initialName 仅用于VIP时使用 “vip.png” 判断
     */
    private fun determineLocalSvgaName(avatarFrameUrl: String?, initialName: Boolean): String? {
        // The VIP suffix matches only when initialName is true; the other two suffixes match
        // either way. Matching is case-sensitive, so 'x/vip.png' with initialName false returns
        // null.
        avatarFrameUrl?.let {
            if (initialName && avatarFrameUrl.endsWith(VIP_PNG_SUFFIX, false)) {
                return VIP_AVATAR_FRAME_SVGA
            } else if (avatarFrameUrl.endsWith(CHRISTMAS_FRAME_1_PNG, false)) {
                return GOLDEN_AVATAR_FRAME_SVGA
            } else if (avatarFrameUrl.endsWith(CHRISTMAS_FRAME_2_PNG, false)) {
                return GRASS_RING_AVATAR_FRAME_SVGA
            }
        }
        return null
    }

    /**
     * Applies to both the static and the animated frame view, but does not update the stored size
     * fields.
     */
    fun setAvatarFrameWidthAndHeight(width: Int, height: Int) {
        mBinding.ivAvatarFrame.setSize(width, height)
        mBinding.svgaFrame.setSize(width, height)
    }

    /**
     * set avatar ornaments.
     */
    fun setAvatarOrnaments(avatarOrnamentsUrl: String?) {
        // Null or empty clears and hides the badge; otherwise the badge is shown right away while
        // Coil loads the image.
        if (avatarOrnamentsUrl.isNullOrEmpty()) {
            mBinding.badgeImage2.apply {
                setImageDrawable(null)
                hide()
            }

        } else {
            mBinding.badgeImage2.load(avatarOrnamentsUrl)
            mBinding.badgeImage2.show()
        }
    }

    fun setAvatarWidthAndHeight(width: Int, height: Int) {
        mBinding.avatarImage.setSize(width, height)
    }

    fun setErrorAvatar(errorAvatar: String?) {
        this.errorAvatar = errorAvatar
    }

    /**
     * Hides the static frame at once. The parser is built on IO, and decoding is then requested
     * back on the main dispatcher.
     */
    private fun loadSvgaFromAssets(assetName: String, avatarFrameUrl: String?, gone: Boolean) {
        mBinding.ivAvatarFrame.hide()
        if (viewScope == null) {
            viewScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        }
        viewScope?.launch {
            withContext(Dispatchers.IO) {
                ensureSvgaParser()
            }

            // falls back to the plain frame image when the asset cannot be decoded
            svgaParser?.decodeFromAssets(assetName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Drops the result if setAvatarFrame was called with another url while
                    // decoding ran.
                    if (mAvatarFrameUrl != avatarFrameUrl) return
                    mBinding.svgaFrame.apply {
                        setVideoItem(videoItem)
                        show()
                        startAnimation()
                    }
                }

                override fun onError() {
                    if (mAvatarFrameUrl != avatarFrameUrl) return
                    // Falls back to showing the url as a static image and keeps the caller's gone
                    // choice.
                    loadImageFrame(avatarFrameUrl, gone)
                }
            })
        }
    }

    /**
     * Unlike the asset path, this coroutine runs on IO, so the URL constructor and decodeFromURL
     * are called off the main thread.
     */
    private fun loadSvgaFromUrl(svgaUrl: String, gone: Boolean) {
        mBinding.ivAvatarFrame.hide()
        if (viewScope == null) {
            viewScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        }
        viewScope?.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                mBinding.svgaFrame.hide()
            }
            ensureSvgaParser()
            // A malformed url makes URL() throw, and the catch below loads it as a static image on
            // the main thread.
            try {
                svgaParser?.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        if (mAvatarFrameUrl != svgaUrl) return
                        mBinding.svgaFrame.apply {
                            setVideoItem(videoItem)
                            show()
                            startAnimation()
                        }
                    }

                    override fun onError() {
                        if (mAvatarFrameUrl != svgaUrl) return
                        loadImageFrame(svgaUrl, false)
                    }
                })

            } catch (_: Exception) {
                withContext(Dispatchers.Main) {
                    loadImageFrame(svgaUrl, false)
                }
            }
        }
    }

    /**
     * Checks for null so the parser is created at most once per view.
     */
    internal fun ensureSvgaParser() {
        if (svgaParser == null) {
            svgaParser = SVGAParser(context)
        }
    }

    /**
     * Both SVGA paths use this as their fallback. It always tears down the SVGA view first, so
     * only one kind of frame is visible at a time.
     */
    fun loadImageFrame(avatarFrameUrl: String?, gone: Boolean) {
        mBinding.svgaFrame.apply {
            stopAnimation()
            clear()
            hide()
        }

        if (!avatarFrameUrl.isNullOrEmpty()) {
            mBinding.ivAvatarFrame.load(avatarFrameUrl)
            mBinding.ivAvatarFrame.show()
        } else {
            mBinding.ivAvatarFrame.setImageResource(R.drawable.bg_avatar_frame_default) // default empty

            if (gone) {
                mBinding.ivAvatarFrame.hide()
            } else {
                mBinding.ivAvatarFrame.invisible()
            }
        }
    }

    /**
     * Bundled asset names, and the url suffixes that select them in determineLocalSvgaName.
     */
    companion object {
        private const val GRASS_RING_AVATAR_FRAME_SVGA = "grass_ring_avatar_frame.svga"
        private const val GOLDEN_AVATAR_FRAME_SVGA = "golden_avatar_frame.svga"
        private const val VIP_AVATAR_FRAME_SVGA = "vip_avatar_frame.svga"

        private const val CHRISTMAS_FRAME_1_PNG = "2022_christmas_2_1.png"
        private const val CHRISTMAS_FRAME_2_PNG = "2022_christmas_4.png"
        private const val VIP_PNG_SUFFIX = "vip.png"
    }
}
