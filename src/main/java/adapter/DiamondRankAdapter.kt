package adapter

import app.R
import app.databinding.LiveUserItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.DecimalFormat
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.UserRankData

/**
 * Rows below the top three of the diamond (revenue / spending) board: avatar, name, level, rank
 * (ranks 1-3 as badges, 0 as "-") and score. With [showLiveStatus] a host who is live (liveStatus
 * 1) gets the playing live animation. Items are [UserRankData]; the list reads them back with
 * getItem(i) as UserRankData.
 */
class DiamondRankAdapter(private val showLiveStatus: Boolean) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.live_user_item) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as UserRankData
        val binding = LiveUserItemBinding.bind(holder.itemView)
        binding.avatar.setAvatar(data.avatarUrl)
        binding.nameText.text = data.userName
        binding.levelText.setUserLevel(data.level)
        binding.textImage.text = DecimalFormat("#.##").format(data.score)
        val countText = binding.subtitleText
        val icon = binding.iconImage
        countText.text = if (data.rank == 0) "-" else data.rank.toString()
        val badge = when (data.rank) {
            1 -> R.drawable.u129
            2 -> R.drawable.u128
            3 -> R.drawable.u130
            else -> 0
        }
        if (badge != 0) {
            icon.show()
            countText.hide()
            icon.setImageResource(badge)
        } else {
            icon.hide()
            countText.show()
        }
        if (showLiveStatus && data.liveStatus == 1) {
            binding.lottieView.show()
            binding.lottieView.playAnimation()
        } else {
            binding.lottieView.hide()
            binding.lottieView.cancelAnimation()
        }
    }
}
