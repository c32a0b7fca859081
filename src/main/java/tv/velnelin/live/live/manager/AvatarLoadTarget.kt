/*
 * Puts a loaded drawable into the avatar of the video-mute placeholder, renders that placeholder
 * to a bitmap and passes it to BitmapApplier. Nothing happens unless context2 is an Activity, and
 * callbacks c and d do nothing.
 */
package tv.velnelin.live.live.manager

import p3.b_2
import tv.velnelin.live.base.ktx.DimensionUtils
import tv.velnelin.live.base.utils.BitmapUtils

class AvatarLoadTarget(private val manager: LivePortraitManager) : b_2 {
    override fun b(resource: android.graphics.drawable.Drawable): kotlin.Unit {
        val context = manager.context2
        if (context is android.app.Activity) {
            val avatar = manager.videoMutePlaceholder.findViewById<tv.velnelin.live.common.ui.widget.UserAvatar>(tv.velnelin.live.live.R.id.avatar)
            avatar.setAvatar(resource)
            // The width is 88dp in pixels, and the height keeps a 540:960 ratio. For example, 176
            // px wide gives 176*960/540 = 312 after integer division.
            val scale = (DimensionUtils.dpToPx(88F)).toInt()
            BitmapUtils.createBitmapFromView(
                manager.videoMutePlaceholder,
                scale,
                scale * 960 / 540,
                BitmapApplier(manager)
            )
        }
    }

    override fun c(placeholder: android.graphics.drawable.Drawable?): kotlin.Unit {
    }

    override fun d(placeholder: android.graphics.drawable.Drawable?): kotlin.Unit {
    }
}
