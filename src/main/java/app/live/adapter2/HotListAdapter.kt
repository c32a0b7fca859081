/*
 * Binds HotListInfo.Hot entries into the lottie_card layout through BaseQuickAdapter, which calls
 * convert with a holder for each row. convert builds a LottieCardBinding over the recycled
 * itemView, then fills in the avatar, name, gender frame, rank, heat, follow button and live
 * animation. The first three adapter positions show ranking badges instead of rank text, so the
 * badge follows list position rather than item.rank. When showLiveBadge is true, no row plays the
 * animation.
 */
package app.live.adapter2

import android.graphics.Color
import app.binding.LottieCardBinding
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import javax.inject.Inject
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.live.bean.HotListInfo

class HotListAdapter @Inject constructor(
    private val showLiveBadge: Boolean
) : BaseQuickAdapter<HotListInfo.Hot, BaseViewHolder>(R.layout.lottie_card, null) {

    override fun convert(holder: BaseViewHolder, item: HotListInfo.Hot) {
        // bind looks up views in the existing itemView and inflates nothing.
        val binding = LottieCardBinding.bind(holder.itemView)

        val animView = binding.animationView
        val tvAction = binding.infoText
        val ivBadge = binding.badgeImage
        val ivFrame = binding.frameImage
        val tvAttention = binding.actionText

        // A null avatar_url skips the cover request entirely.
        if (item.avatar_url != null) {
            val cover = binding.cover
            val imageLoader = Coil.imageLoader(cover.context)
            val request = ImageRequest.Builder(cover.context)
            request.data(item.avatar_url).target(cover)
            request.placeholder(R.drawable.ic_logo_placeholder_smaller)
            request.error(R.drawable.ic_logo_placeholder_smaller)
            imageLoader.enqueue(request.build())
        }

        binding.subtitleText.text = item.name

        // Gender 1 and 2 each get a tinted, rounded frame with an icon, and 0 hides the frame; any
        // other value leaves the frame untouched.
        when (item.gender) {
            0 -> {
                ivFrame.hide()
            }
            1 -> {
                ivFrame.show()
                val imageLoader = Coil.imageLoader(ivFrame.context)
                val request = ImageRequest.Builder(ivFrame.context)
                request.data(R.drawable.ic_tv_boy).target(ivFrame)
                imageLoader.enqueue(request.build())
                // The 8dp corner radius is converted to pixels by dipToPx.
                ivFrame.background = DrawableCreator.Builder()
                    .setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#C8ECFF"))
                    .build()
            }
            2 -> {
                ivFrame.show()
                val imageLoader = Coil.imageLoader(ivFrame.context)
                val request = ImageRequest.Builder(ivFrame.context)
                request.data(R.drawable.ic_tv_girl).target(ivFrame)
                imageLoader.enqueue(request.build())
                ivFrame.background = DrawableCreator.Builder()
                    .setCornersRadius(8f.dipToPx())
                    .setSolidColor(Color.parseColor("#FFD2FF"))
                    .build()
            }
        }

        // Rank text is set for every row but is visible only from position 3 onward.
        tvAction.text = item.rank.toString()
        // formatCompactInt turns cur_heat into the displayed heat text.
        binding.titleText.text = formatCompactInt(item.cur_heat)

        // Set leading badge image based on adapter position.
        when (holder.bindingAdapterPosition) {
            // bindingAdapterPosition is the row's position in this adapter, starting at 0.
            // Positions 0 to 2 swap the rank text for a badge, and any other value, including
            // RecyclerView.NO_POSITION (-1), takes the else branch.
            0 -> {
                ivBadge.setImageResource(R.drawable.ic_ranking_first)
                ivBadge.show()
                tvAction.hide()
            }
            1 -> {
                ivBadge.setImageResource(R.drawable.ic_ranking_second)
                ivBadge.show()
                tvAction.hide()
            }
            2 -> {
                ivBadge.setImageResource(R.drawable.ic_ranking_third)
                ivBadge.show()
                tvAction.hide()
            }
            else -> {
                ivBadge.hide()
                tvAction.show()
            }
        }

        // Set related content based on item follow status.
        when (item.follow_status) {
            // Statuses 0, 3, 4 and 5 share the pink outlined hint_attention button. Status 1 gets
            // a grey outline with hint_attentioned, and status 2 gets the pink style with
            // hint_attentiona_to_us. Any other value leaves the button as it was.
            0, 3, 4, 5 -> {
                // context is the adapter's context property from BaseQuickAdapter.
                tvAttention.text = context.getString(R.string.hint_attention)
                tvAttention.setTextColor(Color.parseColor("#FE2BFF"))
                tvAttention.background = DrawableCreator.Builder()
                    .setCornersRadius(14f.dipToPx())
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(1f.dipToPx())
                    .build()
            }
            1 -> {
                tvAttention.text = context.getString(R.string.hint_attentioned)
                tvAttention.setTextColor(Color.parseColor("#C8C7CD"))
                tvAttention.background = DrawableCreator.Builder()
                    .setCornersRadius(14f.dipToPx())
                    .setStrokeColor(Color.parseColor("#C8C7CD"))
                    .setStrokeWidth(1f.dipToPx())
                    .build()
            }
            2 -> {
                tvAttention.text = context.getString(R.string.hint_attentiona_to_us)
                tvAttention.setTextColor(Color.parseColor("#FE2BFF"))
                tvAttention.background = DrawableCreator.Builder()
                    .setCornersRadius(14f.dipToPx())
                    .setStrokeColor(Color.parseColor("#FE2BFF"))
                    .setStrokeWidth(1f.dipToPx())
                    .build()
            }
        }
        // getCurrentUser() is asserted non-null with !!, so binding throws NullPointerException
        // when it returns null. The current user's own entry hides the follow button.
        if (item.user_id == UserSession.getCurrentUser()!!.uid) {
            tvAttention.hide() // 隐藏自己关注
        } else {
            tvAttention.show()
        }

        // The animation plays only when showLiveBadge is false and live_status is 1. Otherwise it
        // is hidden and cancelled, so a recycled holder stops any animation left from an earlier
        // row.
        if (!showLiveBadge && item.live_status == 1) {
            animView.show()
            animView.playAnimation()
        } else {
            animView.hide()
            animView.cancelAnimation()
        }
    }
}
