/*
 * Binds each UserRankData row into the live_card layout of a ranking list. BaseQuickAdapter calls
 * convert once per shown position, and convert fills the avatar, name, level, score, gender icon,
 * rank badge and live animation from that one item. Rows are recycled, so the rank and live
 * sections set visibility in every branch, and a reused row is reset for the new item. The score
 * is shown through formatCompactFloat, and the top three ranks swap the number for a medal image.
 */
package app.ranking.adapter

import android.graphics.Color
import android.view.View
import app.databinding.LiveCardBinding
import app.cache.Helpers
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.UserRankData

/** 排行榜适配器 */
class CompactRankAdapter : BaseQuickAdapter<UserRankData, BaseViewHolder>(
    /* layoutResId = */   R.layout.live_card,
    /* data = */          null
) {

    /**
     * bind looks up the child views of the recycled itemView without inflating anything, so every
     * field set below overwrites what the previous item left there.
     */
    override fun convert(holder: BaseViewHolder, item: UserRankData) {
        val binding = LiveCardBinding.bind(holder.itemView)
        val lottieAnimationView = binding.animation
        val genderImageView = binding.backgroundImage
        val nobleImageView = binding.badgeImage
        val rankTextView = binding.countText
        val avatarView = binding.avatar
        avatarView.setAvatar(item.avatarUrl)
        // 设置头像框。
        avatarView.setAvatarFrame(item.avatarFrame, isVIP = item.isVIP)
        // 设置头像装饰
        avatarView.setAvatarOrnaments(item.avatarOrnamentsUrl)
        // 设置用户昵称
        binding.nameText.text = item.userName
        // 设置用户等级
        val levelView = binding.levelText
        levelView.setUserLevel(item.level)
        // 设置用户排名分数
        val rankScoreView = binding.textImage
        // This layout shows the score on every bind and never uses the tag text, so both are set
        // here each time.
        rankScoreView.show()
        // 隐藏标签文本
        binding.tagText.hide()
        // 仅 VIP 用户显示
        binding.frameImage.visibility = if (item.isVIP) View.VISIBLE else View.GONE
        // 设置用户性别
        when (item.gender) {
            // Gender 0 hides the icon. Genders 1 and 2 show it and build a Coil request for the
            // male or female drawable, aimed at the same view.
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
                // The request is not run in this method. It goes to Helpers.createDrawableBuilder
                // with the image loader, and the resulting builder is given an 8 dp corner radius
                // and passed to Helpers.applySolidColor along with the hex color and the target
                // view.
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
        // 设置排名
        rankTextView.text = item.rank.toString()
        // The score is set before the rank switch, so every rank gets it, including 0.
        rankScoreView.text = item.score.formatCompactFloat()
        // For ranks 1 to 3, the number is hidden and badgeImage shows the matching top icon. The
        // white text color is still set so the hidden view is in a known state when reused. Rank 0
        // replaces the text set above with "-" in grey. Any other rank, such as 7, keeps the text
        // "7" in grey with the badge hidden.
        when (item.rank) {
            1 -> {
                nobleImageView.show()
                rankTextView.hide()
                nobleImageView.setImageResource(R.drawable.icon_top1)
                rankTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            2 -> {
                nobleImageView.show()
                rankTextView.hide()
                nobleImageView.setImageResource(R.drawable.icon_top2)
                rankTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            3 -> {
                nobleImageView.show()
                rankTextView.hide()
                nobleImageView.setImageResource(R.drawable.icon_top3)
                rankTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            0 -> {
                nobleImageView.hide()
                rankTextView.show()
                rankTextView.text = "-"
                rankTextView.setTextColor(Color.parseColor("#BDBBC2"))
            }
            else -> {
                nobleImageView.hide()
                rankTextView.show()
                rankTextView.setTextColor(Color.parseColor("#BDBBC2"))
            }
        }
        // 设置用户直播动画
        if (item.liveStatus == 1) {
            // Only a live status of exactly 1 shows and plays the animation. Any other value hides
            // it and cancels playback, so a recycled row does not keep animating.
            lottieAnimationView.show()
            lottieAnimationView.playAnimation()
        } else {
            lottieAnimationView.hide()
            lottieAnimationView.cancelAnimation()
        }
    }

}
