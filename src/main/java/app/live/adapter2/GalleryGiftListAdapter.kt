/*
 * Binds GalleryGift items to GiftNamingBinding2 rows through a ListAdapter diffed with
 * GalleryGiftDiffCallback, and setData passes a new list to submitList. Each row is styled by
 * whether its gift has a naming user. A non-null, non-zero namingUserId gets the normal
 * background, a full-colour icon and the naming user's details; any other value gets a grey
 * background and a desaturated icon. For unnamed gifts, showNaming chooses between the
 * hint_noone_to_ord text and the owed count, and the naming view is hidden when nothing is owed.
 */
package app.live.adapter2

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GiftNamingBinding2
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.giftgallery.GalleryGift

/**
 * 全套/收纳GalleryGiftListAdapter
 */
class GalleryGiftListAdapter(
    private val showNaming: Boolean,
    val listener: (GalleryGift) -> Unit,
) : ListAdapter<GalleryGift, RecyclerView.ViewHolder>(GalleryGiftDiffCallback()) {

    /** Replaces the shown gifts. */
    fun setData(gifts: List<GalleryGift>?) = submitList(gifts)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = GiftNamingBinding2.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The holder carries this adapter, and onBindViewHolder reads showNaming and listener
        // through it.
        return DualAdapterHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewHolder = holder as DualAdapterHolder
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter

        val tvName = binding.textView
        val tvWorn = binding.gift
        val subIconImage = binding.iconView
        val subRoot = binding.rootView

        tvName.text = item.name
        // Zero is treated the same as null, meaning no one holds the naming.
        if (item.namingUserId != null && item.namingUserId != 0) {
            subRoot.setBackgroundResource(R.drawable.transparent_rounded_corners_09_00_normal_shape)
            // Clears the filter set when this recycled holder last showed an unnamed gift; without
            // it, a named gift could appear greyed.
            subIconImage.colorFilter = null
            val oweGiftCount = item.oweGiftCount ?: 0
            val isMine = item.namingUserId == UserSession.getCurrentUser()?.uid
            // Shown again because the unnamed branch can hide this view on a recycled holder.
            tvWorn.show()

            // The owed text appears only when another user holds the naming and owes more than
            // zero. For example, a count of 2 adds hint_qianyf_nums with 2, while a count of 0
            // shows only the name and avatar.
            if (isMine || oweGiftCount <= 0) {
                tvWorn.setData(item.namingUserName, item.namingUserAvatar)
            } else {
                val strText = subRoot.context.getString(R.string.hint_qianyf_nums, oweGiftCount)
                tvWorn.setData(item.namingUserName, item.namingUserAvatar, strText)
            }
        } else {
            subRoot.setBackgroundResource(R.drawable.transparent_rounded_corners_de_00_normal_shape)

            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0.3f)
            subIconImage.colorFilter = ColorMatrixColorFilter(colorMatrix)

            if (adapter.showNaming) {
                tvWorn.show()
                tvWorn.setData(null, null, subRoot.context.getString(R.string.hint_noone_to_ord))
            } else {
                // Parsed as (item.oweGiftCount ?: 0) > 0, because the elvis operator binds tighter
                // than the comparison. A count of 2 shows the hint with 2; a count of 0 or null
                // hides the view.
                if (item.oweGiftCount ?: 0 > 0) {
                    tvWorn.show()
                    tvWorn.setData(null, null, subRoot.context.getString(R.string.hint_qianyf_nums, item.oweGiftCount))
                } else {
                    tvWorn.hide()
                }
            }
        }
        // The icon loads after both branches, with the same placeholder and error image for named
        // and unnamed gifts.
        val url = item.imageUrl
        val imageLoader = Coil.imageLoader(subIconImage.context)
        val request = ImageRequest.Builder(subIconImage.context)
        request.data(url).target(subIconImage)
        request.placeholder(R.drawable.ic_img_holder_white)
        request.error(R.drawable.ic_img_holder_white)
        imageLoader.enqueue(request.build())

        // The listener is set again on every bind, so a tap reports the gift now at this position.
        subRoot.setOnClickListener {
            adapter.listener.invoke(item)
        }
    }

}
