/*
 * A Toolbar that shows its title in its own single-line, end-ellipsized TextView, placed in the
 * center through Gravity.CENTER layout params instead of the built-in title. The init block reads
 * the title, text appearance and color from styled attributes. setTitle creates the TextView on
 * the first non-empty title, removes it on an empty one, and applies the stored appearance and
 * color. setTitleTextAppearance and setTitleTextColor store their values so that a TextView
 * created later also gets them.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.live.StyleableIds

class CenterTitleToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private var mTitleText: CharSequence? = null
    private var mTitleTextView: TextView? = null
    private var mTitleTextAppearance: Int = 0
    private var mTitleTextColor: ColorStateList? = null
    // Reads false while the parent constructor runs, before this initializer is applied.
    private var mInitialized: Boolean = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so mInitialized is
     * already true here and the title below reaches setTitle.
     */
    init {
        // Load the styled attributes and set their properties
        val a = context.obtainStyledAttributes(attrs, StyleableIds.bannerAttrs, defStyleAttr, 0)
        // 28, 21 and 29 are indices into StyleableIds.bannerAttrs, so they must follow that
        // array's order.
        mTitleTextAppearance = a.getResourceId(28, 0)
        mTitleText = a.getText(21)
        if (!TextUtils.isEmpty(mTitleText)) {
            title = mTitleText
        }
        if (a.hasValue(29)) {
            // The title is set before the color, so a TextView created by the title above gets the
            // color afterwards, through setTitleTextColor.
            val colors: ColorStateList = a.getColorStateList(29)!!
            setTitleTextColor(colors)
        }
        a.recycle()
    }

    /**
     * Returns the stored text, not the parent Toolbar's title. It is null until a title is
     * accepted.
     */
    override fun getTitle(): CharSequence ? {
        return mTitleText
    }

    override fun setTitle(title: CharSequence ? ) {
        // Calls skipped here do not update mTitleText. A title from the XML attribute is applied
        // again by the init block.
        if (!mInitialized) {
            return
        }
        if (!TextUtils.isEmpty(title)) {
            // The TextView is created once and reused for later non-empty titles.
            if (mTitleTextView == null) {
                val context = context
                val titleTextView = AppCompatTextView(context)

                titleTextView.isSingleLine = true
                titleTextView.ellipsize = TextUtils.TruncateAt.END
                val layoutParams = Toolbar.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                )
                addView(titleTextView, layoutParams)
                mTitleTextView = titleTextView
            }
            // The appearance and color are applied again on every non-empty title. This covers
            // values stored before the TextView existed.
            if (mTitleTextAppearance != 0) {
                if (mTitleTextView != null) {
                    mTitleTextView!!.setTextAppearance(mTitleTextAppearance)
                }
            }
            if (mTitleTextColor != null) {
                if (mTitleTextView != null) {
                    mTitleTextView!!.setTextColor(mTitleTextColor)
                }
            }
        } else {
            // A null or empty title removes the TextView. The next non-empty title builds a new
            // one from the stored appearance and color.
            if (mTitleTextView != null) {
                removeView(mTitleTextView)
                mTitleTextView = null
            }
        }

        if (mTitleTextView != null) {
            mTitleTextView!!.text = title
        }
        // The title is stored even when empty, so getTitle returns exactly what was last accepted.
        mTitleText = title
    }

    /**
     * The context argument is ignored. resId is kept for any TextView created later.
     */
    override fun setTitleTextAppearance(context: Context, resId: Int) {
        mTitleTextAppearance = resId
        if (mTitleTextView != null) {
            mTitleTextView!!.setTextAppearance(resId)
        }
    }

    override fun setTitleTextColor(color: ColorStateList) {
        mTitleTextColor = color
        if (mTitleTextView != null) {
            mTitleTextView!!.setTextColor(color)
        }
    }
}
