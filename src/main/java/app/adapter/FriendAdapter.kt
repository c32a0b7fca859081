/*
 * Binds friend entries into profile rows with an avatar and frame, the name, a gender badge and a
 * follow button styled by follow status. A full bind draws the whole row, while a bind that
 * carries payloads only restyles the follow button. This lets a status change be pushed with
 * payload 901 without loading the avatar again. Both paths share one styling method, and the
 * follow button is hidden on the row of the signed-in user.
 */
package app.adapter

import android.graphics.Color
import app.databinding.UserProfileBinding
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.FriendInfo
import tv.velnelin.live.common.repo.UserSession

class FriendAdapter(layoutResId: Int,data: MutableList<Any>?): BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) ,
    LoadMoreFactory {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as FriendInfo.FriendInfoItem
        with(UserProfileBinding.bind(holder.itemView)) {
            avatar.setAvatar(item.avatar_url)
            avatar.setAvatarFrame(item.getAvatarFrame())
            nameText.text = item.name

            // Gender 0 hides the badge, while 1 and 2 show the matching icon on an 8dp rounded
            // background. Other values leave the badge untouched.
            when (item.gender) {
                0 -> coverImage.hide()

                1 -> {
                    coverImage.show()
                    coverImage.load(R.drawable.male_icon)
                    coverImage.background = DrawableCreator.Builder()
                        .setCornersRadius(8f.dipToPx())
                        .setSolidColor(Color.parseColor("#C8ECFF"))
                        .build()
                }

                2 -> {
                    coverImage.show()
                    coverImage.load(R.drawable.female_icon)
                    coverImage.background = DrawableCreator.Builder()
                        .setCornersRadius(8f.dipToPx())
                        .setSolidColor(Color.parseColor("#FFD2FF"))
                        .build()
                }
            }
            // Needs a signed-in user, because the non-null assertion throws if the session has
            // none.
            if (item.user_id == UserSession.getCurrentUser()!!.uid) {
                followButton.hide()
            } else {
                followButton.show()
            }

            // The follow button's look is set through the same method that the payload bind uses,
            // so both paths give the same result for a status.
            updateStatus(this, item.status)
        }
    }

    /**
     * The library calls this overload instead of the full bind when the update carries payloads,
     * so nothing outside the follow button is refreshed here.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: Any,
        payloads: List<Any>
    ) {
        item as FriendInfo.FriendInfoItem
        with(UserProfileBinding.bind(holder.itemView)) {
            for (payload in payloads) {
                // Every payload must be an Int, because a payload of another type fails this cast.
                // Only 901 triggers a restyle; other numbers do nothing.
                if ((payload as Int) == 901) {
                    updateStatus(this, item.status)
                }
            }
        }
    }

    /**
     * 更新状态
     */
    fun updateStatus(binding: UserProfileBinding, status: Int) {
        with(binding) {
            when (status) {
                0, 3, 4, 5 -> {
                    followButton.text = context.getString(R.string.follow)
                    followButton.setTextColor(Color.parseColor("#FE2BFF"))
                    followButton.background = DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#FE2BFF"))
                        .setStrokeWidth(1f)
                        .build()
                }

                1 -> {
                    followButton.text = context.getString(R.string.followed)
                    followButton.setTextColor(Color.parseColor("#C8C7CD"))
                    followButton.background = DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#C8C7CD"))
                        .setStrokeWidth(1f)
                        .build()
                }

                2 -> {
                    followButton.text = context.getString(R.string.mutually_followed)
                    followButton.setTextColor(Color.parseColor("#A025FF"))
                    followButton.background = DrawableCreator.Builder()
                        .setCornersRadius(14f.dipToPx())
                        .setStrokeColor(Color.parseColor("#A025FF"))
                        .setStrokeWidth(1f)
                        .build()
                }
            }
        }
    }

    /**
     * Builds a new load-more helper tied to the given adapter on each call.
     */
    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }
}
