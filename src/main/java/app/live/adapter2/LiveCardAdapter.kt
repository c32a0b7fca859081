/*
 * Binds each VideoInfo into a live card with three parts: an image loaded with Coil into
 * image_avatar, a title line and a compact heat figure. The image uses the live cover first, then
 * the user's avatar. With neither, the image is cleared so a recycled row shows nothing.
 */
package app.live.adapter2

import android.text.TextUtils
import android.widget.ImageView
import coil.Coil
import coil.dispose
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.common.bean.VideoInfo

class LiveCardAdapter(index: Int = 0) :
    BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.adapter_live_card_item, null) {

    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        val avatarImageView = holder.getView<ImageView>(R.id.image_avatar)

        // Both branches load into the same view, and a non-empty cover always takes precedence
        // over the avatar.
        if (TextUtils.isEmpty(item.live.coverUrl).not()) {
            val coverUrl = item.live.coverUrl
            val imageLoader = Coil.imageLoader(avatarImageView.context)
            val request = ImageRequest.Builder(avatarImageView.context)
                .data(coverUrl)
                .target(avatarImageView)
                .build()
            imageLoader.enqueue(request)
        } else if (TextUtils.isEmpty(item.user.avatar).not()) {
            val avatar = item.user.avatar
            val imageLoader = Coil.imageLoader(avatarImageView.context)
            val request = ImageRequest.Builder(avatarImageView.context)
                .data(avatar)
                .target(avatarImageView)
                .build()
            imageLoader.enqueue(request)
        } else {
            // dispose cancels any request still running for this view, so a recycled row's earlier
            // load cannot land after the image is cleared.
            avatarImageView.dispose()
            avatarImageView.setImageDrawable(null)
        }

        if (item.live.title.isNotEmpty()) {
            holder.setText(R.id.text_name, item.live.title)
        } else {
            holder.setText(R.id.text_name, item.user.name)
        }

        // A null heat counts as 0.
        holder.setText(R.id.text_level, formatCompactInt(item.live.heat?.toInt() ?: 0))
    }

}
