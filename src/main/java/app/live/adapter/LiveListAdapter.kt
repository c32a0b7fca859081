/*
 * Binds each VideoInfo in a live list to an item_video_list row and, as a LoadMoreFactory,
 * supplies a LoadMoreHelper. The constructor flag is read once into showFollowButton. convert then
 * fills one holder at a time: it starts coil loads for the frame overlay and the cover, sets the
 * texts, and picks which tag, flag and Lottie indicator are visible. Every visibility choice in
 * convert sets both the shown and the hidden case, so a reused holder keeps nothing from its
 * previous item.
 */
package app.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.imageLoader
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sahooz.library.countrypicker.Country
import app.paging.LoadMoreFactory
import app.paging.LoadMoreHelper
import coil.transform.RoundedCornersTransformation as RoundedTransformation
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.VideoInfo

class LiveListAdapter @JvmOverloads constructor(
    showFlag: Int = 3
) : BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.item_video_list), LoadMoreFactory {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Bit 2 of the flags enables the follow button
    private val showFollowButton =
        showFlag and 2 != 0

    /**
     * Builds a new LoadMoreHelper around whichever adapter is passed in, so each call returns a
     * separate helper.
     */
    override fun create(adapter: BaseQuickAdapter<*, *>): LoadMoreHelper {
        return LoadMoreHelper(adapter)
    }


    override fun convert(holder: BaseViewHolder, item: VideoInfo) {
        val coverIV = holder.getView<ImageView>(R.id.iv_live_cover)
        val tagImage = holder.getView<ImageView>(R.id.iv_peak)
        val tagText = holder.getView<TextView>(R.id.tv_tag)
        val nationFlag = holder.getView<ImageView>(R.id.iv_nation)
        val giftIndicate = holder.getView<LottieAnimationView>(R.id.lav_gift_animate)
        val ivFreeFlag = holder.getView<ImageView>(R.id.iv_free_flag)
        // The frame overlay appears only when liveCoverFrame is non-empty. The view becomes
        // visible at once, and coil fills it when the asynchronous request completes.
        if (item.user.liveCoverFrame.isNullOrEmpty()) {
            hide(ivFreeFlag)
        } else {
            show(ivFreeFlag)
            ivFreeFlag.context.imageLoader.enqueue(ImageRequest.Builder(ivFreeFlag.context)
                .data(item.user.liveCoverFrame)
                .target(ivFreeFlag)
                .build())
        }
        val coverUrl = item.live.coverUrl
        // A missing cover, or any URL containing "default.png", skips the network and loads the
        // bundled default drawable. For example, a URL ending in /default.png takes this branch.
        // Both branches round all four corners with the radius dipToPx(6f).
        if (coverUrl.isNullOrEmpty() || coverUrl.contains("default.png")) {
            coverIV.context.imageLoader.enqueue(
                ImageRequest.Builder(coverIV.context)
                    .data(R.drawable.default_live_cover_image)
                    .target(coverIV)
                    .transformations(dipToPx(6f).let { radius ->
                        RoundedTransformation(radius, radius, radius, radius)
                    })
                    .build()
            )
        } else {
            // For a real URL the placeholder shows while loading, and a failed load falls back to
            // the same default drawable as the branch above.
            coverIV.context.imageLoader.enqueue(
                ImageRequest.Builder(coverIV.context)
                    .data(coverUrl)
                    .target(coverIV)
                    .placeholder(R.drawable.live_cover_placeholder)
                    .error(R.drawable.default_live_cover_image)
                    .transformations(dipToPx(6f).let { radius ->
                        RoundedTransformation(radius, radius, radius, radius)
                    })
                    .build()
            )
        }
        holder.setText(
            R.id.tv_tips,
            "${item.live.title} "
        )
        holder.setText(R.id.tv_name, item.user.name)
        // A null heat is formatted as 0.
        holder.setText(R.id.tv_online_people, formatCompactInt(item.live.heat ?: 0))
        val followBtn = holder.getView<ImageView>(R.id.btn_follow)
        if (showFollowButton) {
            show(followBtn)
        } else {
            hide(followBtn)
        }
        // The tips view is hidden on every bind, so a reused row never shows a tip opened for
        // another item. Tapping iv_tips shows it, and tapping the follow button hides it again.
        val tipsView = holder.getView<View>(R.id.view_tips)
        hide(tipsView)

        followBtn.setOnClickListener {
            hide(tipsView)
        }
        val countryCode = item.user.country
        // The flag shows only when the country code is non-empty and Country.getCountryByLocale
        // finds a match. An unknown code hides it, the same as an empty one.
        if (countryCode.isNullOrEmpty().not()) {
            val country = Country.getCountryByLocale(item.user.country)
            if (country != null) {
                nationFlag.setImageResource(country.flag)
                show(nationFlag)
            } else {
                hide(nationFlag)
            }
        } else {
            hide(nationFlag)
        }
        holder.getView<ImageView>(R.id.iv_tips).setOnClickListener {
            show(tipsView)
        }
        // tag_v2 picks one tag. Values 1 to 3 show a text label, and 4, 7, 8, 9 and 13 show a
        // fixed image. Values 5 and 6 show a medal image only for ranks 1 to 3, and any other
        // value hides both views. Every branch hides the other view, so text and image never
        // appear together.
        when (item.live.tag_v2) {
            1 -> {
                hide(tagImage)
                show(tagText)
                tagText.text = context.getString(R.string.unpopular)
            }
            2 -> {
                hide(tagImage)
                show(tagText)
                tagText.text = context.getString(R.string.new_coming)
            }
            3 -> {
                hide(tagImage)
                show(tagText)
                tagText.text = context.getString(R.string.host)
            }
            4 -> {
                hide(tagText)
                show(tagImage)
                holder.setImageResource(R.id.iv_peak, R.drawable.bg_retire)
            }
            // A lucky_star_rank outside 1 to 3, such as 4, leaves both tag views hidden.
            5 -> {
                hide(tagText)
                val rank = item.user.lucky_star_rank
                if (rank == 1) {
                    show(tagImage)
                    holder.setImageResource(R.id.iv_peak, R.drawable.icon_best_best)
                } else if (rank == 2) {
                    show(tagImage)
                    holder.setImageResource(R.id.iv_peak, R.drawable.icon_best_second)
                } else if (rank == 3) {
                    show(tagImage)
                    holder.setImageResource(R.id.iv_peak, R.drawable.icon_best_third)
                } else {
                    hide(tagImage)
                }
            }

            // Follows the same rule as case 5, but uses hot_rank and the hot medal images.
            6 -> {
                hide(tagText)
                val rank = item.user.hot_rank
                if (rank == 1) {
                    show(tagImage)
                    holder.setImageResource(R.id.iv_peak, R.drawable.icon_hot_best)
                } else if (rank == 2) {
                    show(tagImage)
                    holder.setImageResource(R.id.iv_peak, R.drawable.icon_hot_second)
                } else if (rank == 3) {
                    show(tagImage)
                    holder.setImageResource(R.id.iv_peak, R.drawable.icon_hot_third)
                } else {
                    hide(tagImage)
                }
            }
            7 -> {
                hide(tagText)
                show(tagImage)
                holder.setImageResource(R.id.iv_peak, R.drawable.local_house_icon)
            }
            8 -> {
                hide(tagText)
                show(tagImage)
                holder.setImageResource(R.id.iv_peak, R.drawable.tag_small_call)
            }
            9 -> {
                hide(tagText)
                show(tagImage)
                holder.setImageResource(R.id.iv_peak, R.drawable.tag_big_call)
            }
            13 -> {
                hide(tagText)
                show(tagImage)
                holder.setImageResource(R.id.iv_peak, R.drawable.tag_free)
            }
            else -> {
                hide(tagImage)
                hide(tagText)
            }
        }
        // The animation is set before the view is shown and played. Values other than 10 or 11 hide
        // the indicator and cancel its animation, so a recycled row stops playing.
        when (item.live.subTag) {
            10 -> {
                // The string names a Lottie JSON file, which LottieAnimationView loads from the
                // app's assets.
                giftIndicate.setAnimation("diamond_rain_box.json")
                show(giftIndicate)
                giftIndicate.playAnimation()
            }
            11 -> {
                giftIndicate.setAnimation("diamond_box.json")
                show(giftIndicate)
                giftIndicate.playAnimation()
            }
            // Subtag 12 gets exactly the same handling as the else branch.
            12 -> {
                // no anime
                hide(giftIndicate)
                giftIndicate.cancelAnimation()
            }
            else -> {
                hide(giftIndicate)
                giftIndicate.cancelAnimation()
            }
        }
    }

}
