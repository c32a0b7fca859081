/*
 * Shows GalleryGiftRanking entries as rows with a rank marker, the user's avatar, name and
 * diamonds spent, using SingleBindingHolder over ShapeAvatarItemBinding. Ranks 1 to 3 get a crown
 * image, and any other rank is written as text. RankingDiffCallback treats entries with the same
 * userId as the same row and rebinds that row only when the entries are unequal.
 */
package app.live.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapeAvatarItemBinding
import coil.Coil
import coil.request.ImageRequest
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.live.bean.giftgallery.GalleryGiftRanking

class GalleryRankingAdapter: ListAdapter<GalleryGiftRanking, RecyclerView.ViewHolder>(RankingDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShapeAvatarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        val binding = (holder as SingleBindingHolder).binding

        val imgRank = binding.image
        val textRank = binding.textSecond

        // A value of 0 means no crown. For example, rank 2 picks the second crown, while rank 7
        // falls through to the text branch.
        val drawableResId = when (model.rank) {
            1 -> R.drawable.ic_first_crown
            2 -> R.drawable.ic_second_crown
            3 -> R.drawable.ic_third_crown
            else -> 0
        }
        // Show rank
        if (drawableResId != 0) {
            // Both views are set in each branch because holders are recycled between crowned and
            // plain ranks.
            imgRank.show()
            textRank.hide()
            imgRank.setImageResource(drawableResId)
            textRank.text = ""
        } else {
            imgRank?.hide()
            textRank?.show()
            // Resource 0 clears any crown left from an earlier bind.
            imgRank?.setImageResource(0)
            textRank?.text = "${model.rank}"
        }
        // Show user avatar
        val avatarView = binding.shapeImage
        val imageLoader = Coil.imageLoader(avatarView.context)
        val request = ImageRequest.Builder(avatarView.context)
        request.data(model.userAvatar).target(avatarView)
        request.placeholder(R.drawable.ic_logo_placeholder_smaller)
        request.error(R.drawable.ic_logo_placeholder_smaller)
        imageLoader.enqueue(request.build())
        // Display user name.
        binding.textThird.text = model.userName
        // Display diamond count.
        val diamondsSpent = model.diamondsSpent
        // Shown as the raw number with no formatting.
        binding.textFirst.text = "$diamondsSpent"
    }

    class RankingDiffCallback : DiffUtil.ItemCallback<GalleryGiftRanking>() {
        override fun areItemsTheSame(old: GalleryGiftRanking, new: GalleryGiftRanking): Boolean {
            // Identity is the userId, so a user whose rank or total changes keeps the same row and
            // is only rebound.
            return old.userId == new.userId
        }

        override fun areContentsTheSame(old: GalleryGiftRanking, new: GalleryGiftRanking): Boolean {
            // Uses ==, so which fields count depends on GalleryGiftRanking's equals.
            return old == new
        }
    }

}
