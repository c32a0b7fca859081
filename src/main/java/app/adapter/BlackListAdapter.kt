/*
 * Binds blocked-user entries into avatar rows for a paged list, with a circle-cropped avatar, the
 * name and a gender badge. Items arrive typed as Any and are cast to the block-list item type, so
 * an item of any other type fails the cast with an exception.
 */
package app.adapter

import android.graphics.Color
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import app.ui.binding.UserAvatarBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.me.bean.BlackInfo
import transform.CircleCropTransformation

class BlackListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.user_avatar),
    LoadMoreFactory {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as BlackInfo.BlackInfoItem
        with(UserAvatarBinding.bind(holder.itemView)) {
            // If the avatar fails to load, the default avatar drawable is shown instead.
            ivCover.load(item.avatar_url) {
                error(R.drawable.ic_avatar)
                transformations(CircleCropTransformation())
            }
            tvDuration.text = item.name

            // Gender 0 hides the badge, while 1 and 2 show the matching icon on an 8dp rounded
            // background. Any other value leaves the badge as the reused view last had it.
            when (item.gender) {
                0 -> ivPlayIcon.hide()

                1 -> {
                    ivPlayIcon.show()
                    ivPlayIcon.load(R.drawable.male_icon)
                    ivPlayIcon.background = DrawableCreator.Builder()
                        .setCornersRadius(8f.dipToPx())
                        .setSolidColor(Color.parseColor("#C8ECFF"))
                        .build()
                }

                2 -> {
                    ivPlayIcon.show()
                    ivPlayIcon.load(R.drawable.female_icon)
                    ivPlayIcon.background = DrawableCreator.Builder()
                        .setCornersRadius(8f.dipToPx())
                        .setSolidColor(Color.parseColor("#FFD2FF"))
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
