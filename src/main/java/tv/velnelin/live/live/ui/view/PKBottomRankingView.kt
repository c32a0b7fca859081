/*
 * Displays three ranked avatars at the bottom of a PK panel, in mirrored order when isLeftSide is
 * true. initAvatars fills every slot with a side-specific placeholder through updateAvatar, and
 * later updateAvatar calls replace one rank at a time. Rank and side pick both the slot and its
 * frame drawable from two lazily built maps keyed by side.
 */
package tv.velnelin.live.live.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import tv.velnelin.live.live.databinding.LiveLayoutPkBottomRankingBinding

class PKBottomRankingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: LiveLayoutPkBottomRankingBinding

    // 静态资源缓存 - 使用懒加载确保只加载一次
    private val avatarFrames by lazy { buildAvatarFrames() }
    private val defaultAvatarPlaceholders by lazy { buildDefaultAvatarPlaceholders(context) }

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // is built from the inflated root view itself.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.live_layout_pk_bottom_ranking, this, false)
        addView(inflatedView)
        viewBinding = LiveLayoutPkBottomRankingBinding.bind(inflatedView)
    }

    enum class AvatarPosition { LEFT, MIDDLE, RIGHT }

    fun initAvatars(isLeftSide: Boolean) {
        AvatarPosition.entries.forEachIndexed { i, _ ->
            updateAvatar(i + 1, null, isLeftSide)
        }
    }

    fun updateAvatar(rank: Int, imageUrl: String?, isLeftSide: Boolean) {
        // Rank is expected in 1..3. On the left side the order is mirrored: rank 1 maps to index 2
        // (avatarRight) and rank 3 to index 0. On the right side rank 1 maps to index 0
        // (avatarLeft).
        val index = when {
            isLeftSide -> 3 - rank
            else -> rank - 1
        }

        // 获取静态资源（只创建一次，复用引用）
        val frameResId = avatarFrames[isLeftSide]!![index]

        // Each side's frame list is ordered to match the index mapping, so rank 1 gets
        // shape_avatar_frame_first on either side.
        val avatarFrame = ContextCompat.getDrawable(context, frameResId)
        val defaultPlaceholderAvatar = defaultAvatarPlaceholders[isLeftSide]

        val avatar = when (index) {
            0 -> viewBinding.avatarLeft
            1 -> viewBinding.avatarMiddle
            2 -> viewBinding.avatarRight
            else -> throw IllegalArgumentException("Invalid rank: $rank")
        }

        avatar.setAvatarFrame(avatarFrame)

        if (imageUrl != null) {
            avatar.setAvatar(imageUrl)
        } else {
            // When the placeholder Drawable for this side is null, setAvatar is skipped, but
            // resetAvatar still runs.
            defaultPlaceholderAvatar?.let {
                avatar.setAvatar(it)
            }
            avatar.resetAvatar()
        }
    }

    companion object {

        // 头像框资源，由 lazy 调用
        @JvmStatic
        fun buildAvatarFrames(): Map<Boolean, List<Int>> = mapOf(
            true to listOf(R.drawable.shape_avatar_frame_third, R.drawable.shape_avatar_frame_second, R.drawable.shape_avatar_frame_first),
            false to listOf(R.drawable.shape_avatar_frame_first, R.drawable.shape_avatar_frame_second, R.drawable.shape_avatar_frame_third)
        )

        // 默认头像资源
        @JvmStatic
        internal fun buildDefaultAvatarPlaceholders(context: Context): Map<Boolean, Drawable?> = mapOf(
            true to ContextCompat.getDrawable(context, R.drawable.icon_default_avatar_1),
            false to ContextCompat.getDrawable(context, R.drawable.icon_default_avatar_2)
        )
    }
}
