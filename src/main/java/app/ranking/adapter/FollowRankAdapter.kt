/*
 * Binds ranking rows for a list whose items are UserRankData, showing the avatar, the name, a
 * gender badge, a top-three icon or rank number chosen by list position, a formatted score and a
 * follow-state button. BaseQuickAdapter calls convert for each visible row with a recycled holder,
 * and all view state is written there. Any branch that leaves a view untouched keeps whatever an
 * earlier row set on it. The class is injectable through its empty constructor.
 */
package app.ranking.adapter

import android.graphics.Color
import app.R
import app.databinding.LiveGiftItemBinding
import coil.load
import transform.CircleCropTransformation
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
 * 排行榜列表,带关注状态
 */
class FollowRankAdapter @Inject constructor(
) : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.live_gift_item
) {
    /**
     * Items are typed Any but each must be UserRankData, because the cast throws
     * ClassCastException for anything else. The view binding is re-created from itemView on every
     * call rather than stored in the holder.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        val data = item as UserRankData
        val binding = LiveGiftItemBinding.bind(holder.itemView)
        // Despite the local name, this is the priceText view, which shows the numeric rank, while
        // binding.countText below shows the score.
        val countText = binding.priceText
        val icon = binding.icon
        val frameImage = binding.image
        val button = binding.button
        //头像
        binding.photo.load(data.avatarUrl) {
            placeholder(R.drawable.photo_2x)
            error(R.drawable.photo_2x)
            // The same drawable serves as the placeholder while loading and as the fallback on
            // failure, and the loaded image is cropped to a circle.
            transformations(CircleCropTransformation())
        }
        //名字
        binding.titleText.text = data.userName
        //性别背景,其他取值时不做改动
        when (data.gender) {
            // Value 0 hides the badge, and only 1 or 2 show it again, each with its own icon and
            // an 8dp rounded fill.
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
        // The pattern #.## keeps at most two decimals, drops trailing zeros and adds no grouping,
        // so 1234.567 shows as 1234.57 and 3.0 shows as 3.
        binding.countText.text = DecimalFormat("#.##").format(data.score)
        // The top-three styling follows the row's position in the adapter, not data.rank, so the
        // icons go to the first three rows in list order. Positions 0 to 2 hide the rank text that
        // was set just above.
        when (holder.bindingAdapterPosition) {
            0 -> {
                icon.show()
                countText.hide()
                icon.setImageResource(R.drawable.u129)
            }
            1 -> {
                icon.show()
                countText.hide()
                icon.setImageResource(R.drawable.u128)
            }
            2 -> {
                icon.show()
                countText.hide()
                icon.setImageResource(R.drawable.u130)
            }
            else -> {
                // Every other position shows the rank text and hides the icon.
                icon.hide()
                countText.show()
            }
        }

        //关注状态
        when(data.followStatus){
            // Status 1 uses the followed label with a single colour for both text and 1dp outline.
            // Statuses 2 and 0, 3, 4, 5 share a second colour and differ only in their label.
            1->{
                button.text=context.getString(R.string.followed)
                button.setTextColor(Color.parseColor("#C8C7CD"))
                button.background = DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                    .setStrokeColor(Color.parseColor("#C8C7CD")).setStrokeWidth(1f.dipToPx()).build()
            }
            2->{
                button.text=context.getString(R.string.mutual_follow)
                button.setTextColor(Color.parseColor("#FE2BFF"))
                button.background = DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                    .setStrokeColor(Color.parseColor("#FE2BFF")).setStrokeWidth(1f.dipToPx()).build()
            }
            // Any status outside 0 to 5 falls into the empty else branch, which leaves the label,
            // colour and background as the recycled view last had them.
            0,3,4,5->{
                button.text=context.getString(R.string.follow_ta)
                button.setTextColor(Color.parseColor("#FE2BFF"))
                button.background = DrawableCreator.Builder().setCornersRadius(14f.dipToPx())
                    .setStrokeColor(Color.parseColor("#FE2BFF")).setStrokeWidth(1f.dipToPx()).build()
            }
            else->{}
        }

    }
}
