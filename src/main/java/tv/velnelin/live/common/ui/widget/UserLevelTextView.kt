/*
 * A compact text badge for a user's level number. The constructors all apply the same fixed
 * styling: small white centered text, a custom bold font, and uneven horizontal padding.
 * setUserLevel then writes the number and picks a background drawable for each band of ten levels
 * from 1 to 100. A level outside that range hides the badge.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show

class UserLevelTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // The plain setTextSize overload takes scaled pixels, so this is 10sp.
        setTextSize(10f)
        setTextColor(Color.WHITE)
        val padding = dipToPx(15f)
        // Start padding is 15dp and end padding only 3dp, so the text sits toward the end of the
        // background.
        val right = dipToPx(3f)
        setPadding(padding.toInt(), 0, right.toInt(), 0)
        setGravity(Gravity.CENTER)
        val typeface = ResourcesCompat.getFont(context, tv.velnelin.live.R.font.user_level_font_bold)
        setTypeface(typeface)
    }

    /**
     * The text is set before the range check, so a hidden badge still holds its number. For
     * example, level 37 falls in 31..40 and gets that band's drawable. Levels 0, negative values
     * and anything above 100 hide the view.
     */
    fun setUserLevel(level: Int) {
        this.text = "$level"
        when (level) {
            in 1..10 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231178)
                this.show()
            }

            in 11..20 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231177)
                this.show()
            }

            in 21..30 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231179)
                this.show()
            }

            in 31..40 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231180)
                this.show()
            }

            in 41..50 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231181)
                this.show()
            }

            in 51..60 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231182)
                this.show()
            }

            in 61..70 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231183)
                this.show()
            }

            in 71..80 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231184)
                this.show()
            }

            in 81..90 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231185)
                this.show()
            }

            in 91..100 -> {
                this.background =
                    ContextCompat.getDrawable(context, 2131231186)
                this.show()
            }

            else -> {
                this.hide()
            }
        }
    }
}
