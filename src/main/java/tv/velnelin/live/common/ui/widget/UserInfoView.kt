/*
 * Shows a user's profile row from a SimpleUserBean: name, avatar with frame and ornaments, VIP and
 * noble markers, level badge, reseller icon, tags, gender chip, noble icon, and optional extra and
 * admin labels. setUserInfo sets every part from one bean, so it can be called again on the same
 * view to show a different user. Some parts are only changed in certain branches, so they keep
 * whatever an earlier call left. hideVipBg and showAdminLabel adjust single parts afterwards. The
 * layout is inflated once in init, and all later calls work through the binding made from it.
 */
package tv.velnelin.live.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.noober.background.drawable.DrawableCreator
import app.databinding.UserProfileBinding2
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.SimpleUserBean

class UserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: UserProfileBinding2

    init {
        // inflate attaches the layout to this view. The binding is then made from child 0, so the
        // inflated root must stay the first child.
        inflate(context, 2131558556, this)
        viewBinding = UserProfileBinding2.bind(getChildAt(0))
    }

    /**
     * A later setUserInfo call can show the background again, so call this after it.
     */
    fun hideVipBg() {
        viewBinding.ivVipBg.hide()
    }

    fun setUserInfo(user: SimpleUserBean, showExtraLabel: Boolean = false) {
        viewBinding.tvName.text = user.name
        val isVip = user.isVIP
        // The 120-size avatar URL is preferred, and the plain avatar is used when it is null.
        val url = user.avatar_url_120 ?: user.avatar
        viewBinding.avatar.setAvatar(url)
        viewBinding.avatar.setAvatarOrnaments(user.avatar_ornaments_url)
        viewBinding.avatar.setAvatarFrame(user.avatarFrame, false, isVip)
        viewBinding.ivVip.isVisible = isVip
        // Noble levels 1 to 4 each choose their own background image, and any other level hides
        // it. Without noble info, the background follows the VIP flag and uses the default image.
        if (user.nobleUserInfo != null) {
            when (user.nobleUserInfo?.level) {
                1 ->
                    viewBinding.ivVipBg.run {
                        this.show()
                        setImageResource(2131231083)
                    }

                2 ->
                    viewBinding.ivVipBg.run {
                        this.show()
                        setImageResource(2131231080)
                    }

                3 ->
                    viewBinding.ivVipBg.run {
                        this.show()
                        setImageResource(2131231081)
                    }

                4 ->
                    viewBinding.ivVipBg.run {
                        this.show()
                        setImageResource(2131231082)
                    }

                else -> viewBinding.ivVipBg.hide()
            }
        } else {
            viewBinding.ivVipBg.isVisible = isVip
            viewBinding.ivVipBg.setImageResource(2131231221)
        }
        viewBinding.levelText.setUserLevel(user.level)
        viewBinding.ivReseller.isGone = !user.reseller
        viewBinding.tagsList.setTags(user.userTags)
        // The tag row is hidden when the list is null or empty, even though setTags has already
        // cleared it.
        viewBinding.tagsList.isGone = user.userTags.isNullOrEmpty()
        // Gender 0 hides the chip, and 1 or 2 shows an icon on a rounded tinted background. Any
        // other value leaves the chip exactly as an earlier call set it.
        when (user.gender) {
            0 -> viewBinding.ivGender.hide()
            1 -> {
                viewBinding.ivGender.show()
                viewBinding.ivGender.load(2131231153) {}
                viewBinding.ivGender.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(8f))
                    .setSolidColor(Color.parseColor("#C8ECFF"))
                    .build()
            }

            2 -> {
                viewBinding.ivGender.show()
                viewBinding.ivGender.load(2131231142) {}
                viewBinding.ivGender.background = DrawableCreator.Builder()
                    .setCornersRadius(dipToPx(8f))
                    .setSolidColor(Color.parseColor("#FFD2FF"))
                    .build()
            }
        }
        if (showExtraLabel)
            viewBinding.extraLabel.show()
        else
            viewBinding.extraLabel.hide()
        // The noble icon shows only when the noble info has a non-null icon URL, which coil then
        // loads.
        if (user.nobleUserInfo?.icon != null) {
            viewBinding.ivNobleIcon.show()
            viewBinding.ivNobleIcon.load(user.nobleUserInfo?.icon) {}
        } else {
            viewBinding.ivNobleIcon.hide()
        }
    }

    fun showAdminLabel(showAdmin: Boolean) {
        if (showAdmin) {
            viewBinding.ivAdmin.show()
        } else {
            viewBinding.ivAdmin.hide()
        }
    }

}
