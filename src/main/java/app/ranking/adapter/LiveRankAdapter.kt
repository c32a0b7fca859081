/*
 * Binds ranking rows that add live-state and status decorations to UserRankData. Each row shows
 * the avatar with frame and ornaments, the level, a VIP cover, tags, a gender badge, a rank icon
 * or number chosen from data.rank, a formatted score, a looping animation for other users who are
 * live, and a noble badge. currentUserId is fixed at construction and is the only state shared
 * across rows. It suppresses the animation on the row whose userId matches it. Each convert call
 * rewrites the views of a recycled holder, so branches that skip a view leave its earlier state.
 */
package app.ranking.adapter

import android.graphics.Color
import android.view.View
import app.R
import app.databinding.LiveUserItemBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import java.text.DecimalFormat
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.UserRankData

/**
 * 排行榜列表,带直播状态
 */
class LiveRankAdapter(
    val currentUserId: Int? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.live_user_item
) {
    /**
     * Each item must be UserRankData or the cast throws, and the binding is rebuilt from itemView
     * on every call.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        val data = item as UserRankData
        val binding = LiveUserItemBinding.bind(holder.itemView)
        val tags = binding.tagsList
        val noble = binding.badgeImage
        val lottieView = binding.lottieView
        val frameImage = binding.frameImage
        val icon = binding.iconImage
        val countText = binding.subtitleText
        val avatar = binding.avatar

        avatar.setAvatar(data.avatarUrl)
        avatar.setAvatarFrame(data.avatarFrame, isVIP = data.isVIP)
        avatar.setAvatarOrnaments(data.avatarOrnamentsUrl)
        binding.nameText.text = data.userName
        binding.levelText.setUserLevel(data.level)
        binding.coverImage.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        //标签
        tags.setTags(data.userTags)
        // Tags are set first, then the list is hidden when userTags is null or empty and shown
        // otherwise.
        tags.visibility=if (!data.userTags.isNullOrEmpty()) View.VISIBLE else View.GONE

        //性别背景,其他取值时不做改动
        when (data.gender) {
            0 -> {
                frameImage.hide()
            }
            1 -> {
                frameImage.show()
                frameImage.load(R.drawable.u186)
                frameImage.background = DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#C8ECFF")).build()
            }
            2 -> {
                frameImage.show()
                frameImage.load(R.drawable.gender_female)
                frameImage.background = DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#FFD2FF")).build()
            }
        }
        //贡献榜 前三名图标以及名次
        countText.text = data.rank.toString()
        // The score uses the #.## format, so 12.5 shows as 12.5 and 40.0 shows as 40. The rank
        // text was set just before this, so the branches below only change its visibility, colour
        // or content.
        binding.textImage.text = DecimalFormat("#.##").format(data.score)
        // Unlike the position-based adapters, icons here follow data.rank. Ranks 1 to 3 hide the
        // number, show an icon and reset the text colour. Rank 0 replaces the number with "-"
        // without setting a colour. Any other rank, for example 7, shows 7 in the second colour.
        when (data.rank) {
            1 -> {
                icon.show()
                countText.hide()
                icon.setImageResource(R.drawable.u129)
                countText.setTextColor(Color.parseColor("#FFFFFF"))
            }
            2 -> {
                icon.show()
                countText.hide()
                icon.setImageResource(R.drawable.u128)
                countText.setTextColor(Color.parseColor("#FFFFFF"))
            }
            3 -> {
                icon.show()
                countText.hide()
                icon.setImageResource(R.drawable.u130)
                countText.setTextColor(Color.parseColor("#FFFFFF"))
            }
            0 -> {
                icon.hide()
                countText.show()
                countText.text="-"
            }
            else -> {
                icon.hide()
                countText.show()
                countText.setTextColor(Color.parseColor("#BDBBC2"))
            }
        }

        //非当前用户且正在直播时播放动画
        if ((currentUserId==null || !(currentUserId==data.userId)) && data.liveStatus == 1) {
            lottieView.show()
            lottieView.playAnimation()
        } else {
            lottieView.hide()
            lottieView.cancelAnimation()
        }

        //贵族图标
        if (data?.noble?.icon != null) {
            noble.show()
            noble.load(data.noble?.icon)
        } else {
            noble.hide()
        }
    }
}
