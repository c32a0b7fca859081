/*
 * Binds GalleryGift items to GiftNamingBinding rows and diffs list updates with
 * GalleryGiftDiffCallback. The constructor flag showNaming sets one look for every row. When it is
 * true, rows get a normal background, a full-colour icon and the naming user's name and avatar.
 * When it is false, rows get a grey background, a desaturated icon and only the owed-count text.
 * Holders are DualBindingHolder instances that carry the adapter, and binding reads showNaming and
 * listener through that reference.
 */
package app.live.adapter2

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftNamingBinding
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.R
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.giftgallery.GalleryGift

/**
 * 礼物收纳Gift Adapter
 */
class GalleryGiftAdapter(
    private val showNaming: Boolean,
    val listener: (GalleryGift) -> Unit,
) : ListAdapter<GalleryGift, RecyclerView.ViewHolder>(
    GalleryGiftDiffCallback()
) {
    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GiftNamingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps this adapter so onBindViewHolder can reach showNaming and listener from
        // it.
        return DualBindingHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // The cast holds because onCreateViewHolder only creates DualBindingHolder.
        val viewHolder = holder as DualBindingHolder
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter

        val tvName = binding.nameText
        val tvWorn = binding.namingView
        val subIconImage = binding.iconView
        val subRoot = binding.rootView

        tvName.text = model.name

        if (adapter.showNaming) { // show naming
            subRoot.setBackgroundResource(R.drawable.transparent_rounded_sub_background)

            val url = model.imageUrl
            val imageLoader = Coil.imageLoader(subIconImage.context)
            val request = ImageRequest.Builder(subIconImage.context)
            request.data(url).target(subIconImage)
            request.placeholder(R.drawable.ic_img_holder_white)
            request.error(R.drawable.ic_img_holder_white)
            imageLoader.enqueue(request.build())
            subIconImage.colorFilter = null

            // A null count is treated as zero.
            val oweGiftCount = model.oweGiftCount ?: 0
            val isMine = model.namingUserId == UserSession.getCurrentUser()?.uid

            // The owed text appears only when someone other than the current user holds the naming
            // and owes at least one gift. For example, a count of 3 for another user adds
            // hint_qianyf_nums with 3, while a count of 0, or the user's own naming, shows only
            // the name and avatar.
            if (isMine || oweGiftCount <= 0) {
                tvWorn.setData(model.namingUserName, model.namingUserAvatar)
            } else {
                val strText = subRoot.context.getString(R.string.hint_qianyf_nums, oweGiftCount)
                tvWorn.setData(model.namingUserName, model.namingUserAvatar, strText)
            }
        } else {
            subRoot.setBackgroundResource(R.drawable.transparent_rounded_sub_background_grey)

            val colorMatrix = ColorMatrix()
            // A saturation of 0.3 keeps 30 percent of the colour, which greys the icon.
            colorMatrix.setSaturation(0.3f)
            subIconImage.colorFilter = ColorMatrixColorFilter(colorMatrix)
            val url = model.imageUrl
            val imageLoader = Coil.imageLoader(subIconImage.context)
            val request = ImageRequest.Builder(subIconImage.context)
            request.data(url).target(subIconImage)
            request.placeholder(R.drawable.ic_img_holder_white)
            // Unlike the naming branch, this request sets no error drawable.
            imageLoader.enqueue(request.build())

            // In this branch no name or avatar is shown, only the owed text built from
            // oweGiftCount, with a null count shown as zero.
            tvWorn.setData(null, null, subRoot.context.getString(R.string.hint_qianyf_nums, model.oweGiftCount ?: 0))
        }

        // The listener is set again on every bind, so a tap reports the gift now bound at this
        // position.
        subRoot.setOnClickListener {
            adapter.listener.invoke(model)
        }
    }
}
