/*
 * Shows the banner for a user joining a live room, as either an SVGA entry effect or a card styled
 * by the user's level. setUser chooses the path from entryEffectId and entryEffectSVGAUrl. The
 * SVGA paths hide the card and decode into effectView through one shared parser. The card path
 * shows the card, styles it through setUserLevel, and then loads the avatar and name. Each path
 * sets the visibility of cardLayout, frameImage and effectView itself, so a reused view switches
 * cleanly between the two forms.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.work.impl.model.n_2
import coil.load
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGAParser
import app.binding.UserCardBinding3
import java.net.URL
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.SimpleUserBean

class UserJoinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned in init, before any method can run.
     */
    private lateinit var mBinding: UserCardBinding3

    /**
     * Created on the first SVGA path and reused for later calls on this view.
     */
    private val svgaParser: SVGAParser by lazy { SVGAParser(context) }

    init {
        View.inflate(context, R.layout.user_card, this)
        // View.inflate attaches the layout under this FrameLayout, so child 0 is the inflated
        // root.
        mBinding = UserCardBinding3.bind(getChildAt(0))
    }

    /**
     * VIP users get a fixed drawable and the frame image. Other users get a gradient picked by
     * level band, for example level 45 falling into the 41–50 band. Any level of 30 or below,
     * including zero or negative values, uses the first band.
     */
    private fun setUserLevel(level: Int, isVip: Boolean) {
        var start: Int
        var center: Int
        var end: Int
        if (isVip) {
            mBinding.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_user_card_vip))
            show(mBinding.frameImage)
        } else {
            if (level <= 30) {
                start = Color.parseColor("#993F49FF")
                center = Color.parseColor("#664F58FC")
                end = Color.parseColor("#004E57F8")
            } else if (level <= 40) {
                start = Color.parseColor("#99FF1CEE")
                center = Color.parseColor("#66FC1EEC")
                end = Color.parseColor("#00FE38F7")
            } else if (level <= 50) {
                start = Color.parseColor("#99FF4C96")
                center = Color.parseColor("#66FF54BB")
                end = Color.parseColor("#00FF7EEF")
            } else if (level <= 60) {
                start = Color.parseColor("#99F38A13")
                center = Color.parseColor("#66FC8E1D")
                end = Color.parseColor("#00FFFFFF")
            } else if (level <= 70) {
                start = Color.parseColor("#992A67F4")
                center = Color.parseColor("#666AB2FF")
                end = Color.parseColor("#00FFFFFF")
            } else if (level <= 80) {
                start = Color.parseColor("#99B700F6")
                center = Color.parseColor("#66FF7EF9")
                end = Color.parseColor("#00FFFFFF")
            } else if (level <= 90) {
                start = Color.parseColor("#99FF3951")
                center = Color.parseColor("#66FF1DA8")
                end = Color.parseColor("#00FF60A8")
            } else if (level > 90) {
                start = Color.parseColor("#99EC5707")
                center = Color.parseColor("#66FF2525")
                end = Color.parseColor("#00FEDC30")
            } else {
                start = Color.parseColor("#993F49FF")
                center = Color.parseColor("#664F58FC")
                end = Color.parseColor("#004E57F8")
            }
            // Two of the four corners get a 14dp radius and the other two stay square. The
            // gradient runs from start through center to end at angle 0.
            mBinding.cardLayout.setBackground(DrawableCreator.Builder()
                .setCornersRadius(dipToPx(14f), 0f, dipToPx(14f), 0f)
                .setGradientColor(start, center, end)
                .setGradientAngle(0)
                .build())

            // Undoes the show(frameImage) that setUser called just before, so only VIP cards keep
            // the frame.
            hide(mBinding.frameImage)
        }
        mBinding.levelText.setUserLevel(level)
        show(mBinding.levelText)
        // For example, level 65 non-VIP shows only the avatar, and level 95 non-VIP shows avatar,
        // badge and icon. A VIP shows only the avatar at any level.
        mBinding.avatarImage.visibility = if (level > 60 || isVip) VISIBLE else GONE
        mBinding.badgeImage.visibility = if (level > 90 && !isVip) VISIBLE else GONE
        mBinding.iconImage.visibility = if (level > 80 && !isVip) VISIBLE else GONE
    }

    private fun setSvgaJoinViewFromURL(bean: SimpleUserBean, urlString: String) {
        hide(mBinding.cardLayout)
        hide(mBinding.frameImage)
        show(mBinding.effectView)
        // URL(urlString) throws MalformedURLException for a malformed string, and nothing here
        // catches it.
        svgaParser.decodeFromURL(URL(urlString), n_2(context, bean, mBinding.effectView))
    }

    private fun setSvgaJoinViewFromAssets(bean: SimpleUserBean, fileName: String) {
        hide(mBinding.cardLayout)
        hide(mBinding.frameImage)
        show(mBinding.effectView)
        svgaParser.decodeFromAssets(fileName, n_2(context, bean, mBinding.effectView))
    }

    fun setUser(data: SimpleUserBean) {
        // Effect 25 plays only when a URL is present; a null URL changes nothing, so earlier
        // visibility stays. Effects 29 and 30 ignore the URL and use bundled assets. Any other id
        // shows the card when the URL is null or empty, and otherwise plays the URL.
        when (data.entryEffectId) {
            25 -> {
                data.entryEffectSVGAUrl?.let {
                    setSvgaJoinViewFromURL(data, it)
                }
            }
            29 -> {
                setSvgaJoinViewFromAssets(data, "grass_ring_join.svga")
            }
            30 -> {
                setSvgaJoinViewFromAssets(data, "gold_join.svga")
            }
            else -> {
                if (data.entryEffectSVGAUrl.isNullOrEmpty()) {
                    show(mBinding.cardLayout)
                    show(mBinding.frameImage)
                    hide(mBinding.effectView)
                    setUserLevel(data.level, data.isVIP)
                    mBinding.avatarImage.load(data.avatar)
                    // The name is shown with one trailing space appended.
                    mBinding.nameText.text = data.name + " "
                } else {
                    data.entryEffectSVGAUrl.let {
                        // The !! cannot fail here, because this branch runs only when
                        // isNullOrEmpty was false.
                        setSvgaJoinViewFromURL(data, it!!)
                    }
                }
            }
        }
    }
}
