/*
 * Binds each UserRankData into the live_profile layout of a ranking list. On each convert call
 * from BaseQuickAdapter, it fills the avatar, name, level, tag list, gender icon, rank, score and
 * noble badge from the one item. Unlike the compact card, the top-three medal goes into
 * frameImage, while badgeImage holds a noble icon loaded from the item. Scores are formatted with
 * DecimalFormat. The rank and noble sections set visibility in every branch, so a reused row is
 * reset.
 */
package app.ranking.adapter

import android.graphics.Color
import android.view.View
import app.databinding.LiveProfileBinding
import app.cache.Helpers
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DecimalFormat
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.UserRankData

/** 排行榜适配器 */
class RankAdapter : BaseQuickAdapter<UserRankData, BaseViewHolder>(
    /* layoutResId = */   R.layout.live_profile,
    /* data = */          null
) {

    /**
     * Runs for each bound position. bind reuses the recycled itemView's children, so each value
     * below replaces the previous item's.
     */
    override fun convert(holder: BaseViewHolder, item: UserRankData) {
        val binding = LiveProfileBinding.bind(holder.itemView)
        val tagsListView = binding.tagsList
        val nobleImageView = binding.badgeImage
        val genderImageView = binding.backgroundImage
        val rankImageView = binding.frameImage
        val rankTextView = binding.tagText
        val avatarView = binding.avatar
        // 设置头像
        avatarView.setAvatar(item.avatarUrl)
        // 设置头像框
        avatarView.setAvatarFrame(item.avatarFrame, isVIP = item.isVIP)
        // 设置头像装饰
        avatarView.setAvatarOrnaments(item.avatarOrnamentsUrl)
        // 设置用户昵称
        binding.nameText.text = item.userName
        // 设置用户等级
        val levelView = binding.levelText
        levelView.setUserLevel(item.level)
        // 仅 VIP 用户显示
        binding.coverImage.visibility = if (item.isVIP) View.VISIBLE else View.GONE
        // 设置标签列表
        tagsListView.setTags(item.userTags)
        // A null or empty tag list hides the view. The safe call gives null for a null list, and
        // null == true is false.
        tagsListView.visibility = if (item.userTags?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // 设置性别图像
        when (item.gender) {
            // Gender 0 hides the icon. Genders 1 and 2 show it and prepare a Coil request for the
            // male or female drawable.
            0 -> {
                genderImageView.hide()
            }
            1 -> {
                genderImageView.show()
                val imageLoader = genderImageView.context.imageLoader
                val request = ImageRequest.Builder(genderImageView.context)
                    .data(R.drawable.icon_man)
                    .target(genderImageView)
                    .build()
                // The request is not run here. Helpers.createDrawableBuilder receives it with the
                // loader, and the builder, with an 8 dp corner radius, goes to
                // Helpers.applySolidColor with the hex color and the view.
                Helpers.applySolidColor(
                    "#C8ECFF", Helpers.createDrawableBuilder(imageLoader, request)
                        .setCornersRadius(8f.dipToPx()), genderImageView
                )
            }
            2 -> {
                genderImageView.show()
                val imageLoader = genderImageView.context.imageLoader
                val request = ImageRequest.Builder(genderImageView.context)
                    .data(R.drawable.icon_female)
                    .target(genderImageView)
                    .build()
                Helpers.applySolidColor(
                    "#FFD2FF", Helpers.createDrawableBuilder(imageLoader, request)
                        .setCornersRadius(8f.dipToPx()), genderImageView
                )
            }
        }
        // 设置排名与分数
        rankTextView.text = item.rank.toString()
        // The pattern #.## keeps at most two decimals and drops trailing zeros: 3.0 shows as "3",
        // 2.5 as "2.5" and 1.239 as "1.24". It has no grouping, so 12345.678 becomes "12345.68".
        // The decimal separator follows the default locale.
        binding.countText.text = DecimalFormat("#.##").format(item.score)
        // For ranks 1 to 3, frameImage shows icon_top1, icon_top2 or icon_top3 and the number is
        // hidden. Rank 0 replaces the number with "-" in grey. Any other rank, such as 12, shows
        // "12" in grey with the medal hidden.
        when (item.rank) {
            1 -> {
                rankImageView.show()
                rankTextView.hide()
                rankImageView.setImageResource(R.drawable.icon_top1)
                rankTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            2 -> {
                rankImageView.show()
                rankTextView.hide()
                rankImageView.setImageResource(R.drawable.icon_top2)
                rankTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            3 -> {
                rankImageView.show()
                rankTextView.hide()
                rankImageView.setImageResource(R.drawable.icon_top3)
                rankTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            0 -> {
                rankImageView.hide()
                rankTextView.show()
                rankTextView.text = "-"
                rankTextView.setTextColor(Color.parseColor("#BDBBC2"))
            }
            else -> {
                rankImageView.hide()
                rankTextView.show()
                rankTextView.setTextColor(Color.parseColor("#BDBBC2"))
            }
        }
        // 显示用户贵族图标
        item.noble?.icon.let {
            // let is called without a safe call, so it also runs when the value is null. A missing
            // noble or icon hides the badge. Otherwise Coil loads the icon into badgeImage.
            if (it != null) {
                nobleImageView.show()
                nobleImageView.load(data = item.noble?.icon)
            } else {
                nobleImageView.hide()
            }
        }
    }

}
