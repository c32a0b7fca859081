/*
 * Centered popup that shows a live warning message and styles itself by the warning's level. The
 * level picks the icon drawable and a rounded solid background for the tag text, and tapping that
 * tag closes the popup.
 */
package tv.velnelin.live.live.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.binding.TagItemBinding
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.live.bean.LiveWarningInfo

@SuppressLint("ViewConstructor")
class LiveWarningPopup(
    context: Context,
    private var data: LiveWarningInfo
) : CenterPopupView(context) {
    private lateinit var mViewBinding: TagItemBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_live_warning
    }

    override fun onCreate() {
        super.onCreate()
        mViewBinding = TagItemBinding.bind(popupImplView)
        mViewBinding.captionText.text = data.msg
        // Only TYPE_MENTION and TYPE_WARNING are handled; any other level keeps the icon and tag
        // backgrounds from the layout.
        when(data.level){
            TYPE_MENTION -> {
                mViewBinding.iconImage.background = ContextCompat.getDrawable(context,R.drawable.btn_live_update_online_live_tag)
                // The tag background is built in code from dipToPx(20f) corners and a solid color;
                // the two levels differ only in that color and the icon drawable.
                mViewBinding.tagText.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(20f))
                    .setSolidColor(Color.parseColor("#FE2BFF"))
                    .build()
            }
            TYPE_WARNING -> {
                mViewBinding.iconImage.background = ContextCompat.getDrawable(context,R.drawable.btn_live_update_online_live_tag1)
                mViewBinding.tagText.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(20f))
                    .setSolidColor(Color.parseColor("#FF2B2B"))
                    .build()
            }
        }
        mViewBinding.tagText.setOnClickListener {
            dismiss()
        }
    }

    companion object{
        const val TYPE_MENTION = 0
        const val TYPE_WARNING = 1
    }
}
