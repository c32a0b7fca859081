/*
 * Binds GameInfo items into banner pages held in HomeItemViewHolder. Holders are inflated with the
 * fragment's layoutInflater, and each bind fills the name, a rounded cover, an icon, and a tag
 * image chosen by the exact tag string. A missing or unmatched tag gets the fallback image. It
 * also sets a hot count, a horizontal strip of avatar images, and an RTP view that the fragment
 * draws, with a null rtp passed as 0.
 */
package tv.velnelin.live.home.ui.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.HomeItemBinding
import tv.velnelin.live.home.R
import app.databinding.ShapeImageBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.youth.banner.adapter.BannerAdapter
import coil.transform.RoundedCornersTransformation
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.common.bean.GameInfo

/**
 * 游戏横幅适配器
 */
class GameBannerAdapter(
    private val fragment: HomeNewGameListFragment
) : BannerAdapter<GameInfo, HomeItemViewHolder>(null) {

    /**
     * The parent is passed so layout params resolve against it, but attachToRoot is false because
     * RecyclerView attaches item views itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        val binding = HomeItemBinding.bind(fragment.layoutInflater.inflate(2131558640, parent, false))
        return HomeItemViewHolder(binding)
    }

    override fun onBindView(holder: HomeItemViewHolder, data: GameInfo, position: Int, size: Int) {
        val binding = holder.binding

        // 设置游戏名称
        binding.tvName.text = data.name

        // 设置封面图片
        binding.ivCover.load(data.cover) {
            // The placeholder and error use the same drawable, so a failed load looks the same as
            // a load still in progress.
            placeholder(2131231152)
            error(2131231152)
            // Coil reads two positional arguments as topLeft and topRight, so only the top corners
            // are rounded and the bottom corners stay square.
            transformations(
                RoundedCornersTransformation(
                    12.0f.dipToPx(),
                    12.0f.dipToPx()
                )
            )
        }

        // 设置图标
        binding.ivIcon.load(data.icon) {
            placeholder(2131231152)
            error(2131231152)
        }

        // 设置标签
        when (data.tag) {
            "popular" -> binding.ivTag.load(2131231151)
            "new" -> binding.ivTag.load(2131231154)
            "recently" -> binding.ivTag.load(2131231158)
            else -> binding.ivTag.load(2131231159)
        }

        // 设置热度
        val num = data.hot ?: 0
        // A null hot value counts as 0, and any value of 0 or below hides the count.
        if (num > 0) {
            binding.tvHot.show()
        } else {
            binding.tvHot.hide()
        }
        // The text is set even when hidden, so a reused holder never keeps the previous item's
        // count.
        binding.tvHot.text = num.formatCompactInt()

        // 设置用户头像列表
        binding.rvAvatars.linear(RecyclerView.HORIZONTAL).setup {
            // setup runs again on every bind, re-registering the String avatar type on this row.
            // Avatar URLs are bound as String models, circle-cropped; all but the last overlap by
            // 10 px.
            addType<String>(R.layout.home_item_avatar)
            // Runs for each avatar row as it binds, loading that row's String model as the image.
            onBind {
                val avatarBinding = ShapeImageBinding.bind(itemView)
                avatarBinding.image.load(getModel<String>()) {
                    placeholder(R.drawable.bg_black_10)
                    error(R.drawable.bg_black_10)
                    transformations(CircleCropTransformation())
                }
                with(fragment) {
                    // with(fragment) brings the fragment's setMargins into scope; for example,
                    // with modelCount 3 only modelPosition 2 gets an end margin of 0.
                    avatarBinding.root.setMargins(0, 0, if (modelPosition == modelCount - 1) 0 else -10, 0)
                }
            }
        }
        // The models are assigned after setup, so the bind handler above is already registered
        // when the rows bind.
        binding.rvAvatars.models = data.userAvatars

        // 设置 RTP
        fragment.setRtpView(data.rtp?.toInt() ?: 0, binding.rtpView)
    }
}
