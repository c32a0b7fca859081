package tv.velnelin.live.live.ui.popup

import android.content.Context
import app.databinding.TitleBarBinding
import com.lxj.xpopup.core.BubbleAttachPopupView
import tv.velnelin.live.common.R

/**
 * Bubble over the gift panel's send button the first time a magic-ball gift ([giftName]) is
 * selected. It stays until the gift list dismisses it.
 */
class LiveMagicBallGuidePopup(context: Context, private val giftName: String?) :
    BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.title_bar

    override fun onCreate() {
        super.onCreate()
        TitleBarBinding.bind(popupImplView).titleText.text =
            context.getString(tv.velnelin.live.R.string.live_magic_ball_guide, giftName.orEmpty())
    }
}
