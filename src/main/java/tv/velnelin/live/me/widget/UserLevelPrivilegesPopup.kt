/*
 * Center popup that shows one privilege: its icon_url in avatarImage, its title as text and its
 * picture_url in iconImage, loaded with Coil.
 */
package tv.velnelin.live.me.widget

import android.content.Context
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import app.ui.binding.ImageTextItemBinding
import tv.velnelin.live.me.R
import tv.velnelin.live.me.bean.UserLevelInfo

class UserLevelPrivilegesPopup(
    context: Context,
    private val data: UserLevelInfo.Privilege
) : CenterPopupView(context) {
    private lateinit var mViewBinding: ImageTextItemBinding

    override fun getImplLayoutId(): Int = R.layout.image_text_item

    override fun onCreate() {
        super.onCreate()
        mViewBinding = ImageTextItemBinding.bind(popupImplView)
    }

    override fun onShow() {
        super.onShow()
        // Coil's load runs in the background each time the popup is shown, so the images may
        // appear after the title.
        mViewBinding.avatarImage.load(data.icon_url)
        mViewBinding.titleText.text = data.title
        mViewBinding.iconImage.load(data.picture_url)
    }
}
