/*
 * Shows the review state of an anchor application as a dismissible banner. setStatus maps a status
 * code to the title, subtitle, action visibility and one of two lazily built backgrounds. Taps on
 * the action text go to onViewClick. The close icon detaches the view and records the last status
 * through MmkvUtils.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.ItemDetailBinding
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.MmkvUtils

class AnchorApplyStatusView : FrameLayout {
    private lateinit var mViewBinding: ItemDetailBinding

    /**
     * Holds the last code passed to setStatus; while it is still null, closing records nothing.
     */
    private var mStatus: Int? = null
    var onViewClick: (() -> Unit)? = null

    /**
     * Built once on first use and shared by statuses 0 and 1; it differs from the failed drawable
     * only in fill color.
     */
    private val normalBackgroundDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(context.resources.getDimension(R.dimen.sizeDp_8))
            .setSolidColor(Color.parseColor("#4D1B1824"))
            .setStrokeColor(Color.parseColor("#FFFFFF"))
            .setStrokeWidth(1f.dipToPx())
            .build()
    }

    private val failedBackgroundDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(context.resources.getDimension(R.dimen.sizeDp_8))
            .setSolidColor(Color.parseColor("#4DD10000"))
            .setStrokeColor(Color.parseColor("#FFFFFF"))
            .setStrokeWidth(1f.dipToPx())
            .build()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // Inflated without a parent, so the root's XML layout params are dropped and addView gives
        // it this FrameLayout's defaults.
        mViewBinding = ItemDetailBinding.inflate(LayoutInflater.from(context))
        addView(mViewBinding.root)

        mViewBinding.actionText.setOnClickListener {
            onViewClick?.invoke()
        }

        // The view leaves its parent first, and then the status is saved under the close key; with
        // a null status only the removal happens.
        mViewBinding.icon.setOnClickListener {
            (parent as? ViewGroup)?.removeView(this)
            mStatus?.let {
                MmkvUtils.put(it, "close_anchor_apply_tips_status")
            }
        }
    }

    fun setStatus(status: Int) {
        mStatus = status
        // Codes other than 0, 1 or 2 change no text or background, yet mStatus still takes the new
        // value.
        when (status) {
            0 -> {
                // 审核中
                mViewBinding.subtitleText.setText(R.string.anchor_applying_desc)
                mViewBinding.titleText.setText(R.string.anchor_applying)
                show(mViewBinding.actionText)
                mViewBinding.container.background = normalBackgroundDrawable
            }

            1 -> {
                // 审核上线
                mViewBinding.subtitleText.setText(R.string.anchor_apply_passed_desc)
                mViewBinding.titleText.setText(R.string.success_anchor)
                hide(mViewBinding.actionText)
                mViewBinding.container.background = normalBackgroundDrawable
            }

            2 -> {
                // 审核拒绝
                mViewBinding.subtitleText.setText(R.string.anchor_applying_failed_desc)
                // Rejected reuses the applying title, so only the subtitle and the red-tinted
                // background set it apart from status 0.
                mViewBinding.titleText.setText(R.string.anchor_applying)
                show(mViewBinding.actionText)
                mViewBinding.container.background = failedBackgroundDrawable
            }
        }

        // Only the titles for 0 and 2 get the span; status 1 keeps plain title text.
        if (status == 0 || status == 2) {
            val spanText = mViewBinding.titleText.text
            val mult = context.getString(R.string.multiply)
            val builder =
                SpannableStringBuilder(spanText)
            // Finds the first occurrence of the multiply string. For example, a one-character
            // match at index 5 gets a span over [5, 6). With no match, the title is still replaced
            // by an unspanned builder.
            val i = spanText.indexOf(mult)
            if (i >= 0) {
                builder.setSpan(
                    FeedbackSpan(context, Color.parseColor("#FFFFFF")),
                    i,
                    i + mult.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            mViewBinding.titleText.text = builder
            // Lets any clickable span in the title receive taps.
            mViewBinding.titleText.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
