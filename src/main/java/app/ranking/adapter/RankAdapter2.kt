/*
 * Binds plain ranking rows of UserRankData, showing the avatar with frame, the name, the level, a
 * VIP cover, a gender badge, a top-three icon or rank number chosen by list position, a formatted
 * score and a noble badge. Its item type is UserRankData rather than Any, so convert receives the
 * data without an unchecked cast. It is injectable through an empty constructor and keeps no state
 * between rows. Each call rewrites the views of the recycled holder.
 */
package app.ranking.adapter

import android.graphics.Color
import android.view.View
import app.R
import app.databinding.LiveTagBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import java.text.DecimalFormat
import javax.inject.Inject
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.UserRankData

/**
 * 排行榜列表
 */
class RankAdapter2 @Inject constructor(
) : BaseQuickAdapter<UserRankData, BaseViewHolder>(R.layout.live_tag) {
    override fun convert(holder: BaseViewHolder, item: UserRankData) {
        // This cast never fails, because item is already declared as UserRankData.
        val data = item as UserRankData
        val binding = LiveTagBinding.bind(holder.itemView)
        val noble = binding.badgeImage
        val countText = binding.countText
        val frameImage = binding.frameImage
        // In this layout the gender badge goes on backgroundImage and the top-three icon on
        // frameImage.
        val background = binding.backgroundImage
        //头像
        with(binding.avatar) {
            setAvatar(data.avatarUrl)
            setAvatarFrame(data.avatarFrame, isVIP = data.isVIP)
        }
        //名字
        binding.nameText.text = data.userName
        //等级
        with(binding.levelText) {
            setUserLevel(data.level)
        }
        binding.coverImage.visibility = if (data.isVIP) View.VISIBLE else View.GONE
        //性别背景,其他取值时不做改动
        when (data.gender) {
            0 -> {
                background.hide()
            }
            1 -> {
                background.show()
                background.load(R.drawable.u186)
                background.background = DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#C8ECFF")).build()
            }
            2 -> {
                background.show()
                background.load(R.drawable.gender_female)
                background.background = DrawableCreator.Builder().setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#FFD2FF")).build()
            }
        }
        //贡献榜 前三名图标以及名次
        countText.text = data.rank.toString()
        // The rank text is set before the position check so that rows from position 3 onward show
        // it. For example, the row at position 0 hides its text and shows the first icon, whatever
        // its rank value is.
        binding.textImage.text = DecimalFormat("#.##").format(data.score)
        // The choice follows list position, not data.rank, so the icons go to the first three rows
        // in list order.
        when (holder.bindingAdapterPosition) {
            0 -> {
                frameImage.show()
                countText.hide()
                frameImage.setImageResource(R.drawable.u129)
            }
            1 -> {
                frameImage.show()
                countText.hide()
                frameImage.setImageResource(R.drawable.u128)
            }
            2 -> {
                frameImage.show()
                countText.hide()
                frameImage.setImageResource(R.drawable.u130)
            }
            else -> {
                frameImage.hide()
                countText.show()
            }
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
