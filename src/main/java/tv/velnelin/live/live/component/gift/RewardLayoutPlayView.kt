/*
 * Frame layout that hosts the gift reward list and adds effects around it: an SVGA background
 * chosen by combo count, a multiplier overlay or scaled text badge for lucky gifts, and two
 * gradient shaders for naming numbers. Lifecycle calls are forwarded to the inner reward layout.
 * clear resets that layout by emptying its child groups and its internal bean list. The owner flag
 * set by init is copied onto each multiplier overlay.
 */
package tv.velnelin.live.live.component.gift

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import app.binding.RewardLayoutBinding
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.utils.ReflectHelper
import tv.velnelin.live.base.utils.ReflectUtils.ReflectException
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.ui.fragment.AudienceUserInfoFragment
import tv.velnelin.live.live.ui.view.GiftTimesAnimationView
import tv.velnelin.live.live.ui.vm.XmasActivityViewModel

class RewardLayoutPlayView @JvmOverloads constructor(
    internal val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

    private val binding: RewardLayoutBinding
    private var isOwner = false

    init {
        // Inflated without attaching, so the binding is made from the returned root after it is
        // added as this layout's child.
        binding = LayoutInflater.from(mContext).inflate(R.layout.reward_layout, this, false).let {
            addView(it)
            RewardLayoutBinding.bind(it)
        }

        // Turned off so overlay animations that move past this layout's bounds or padding are not
        // cut off.
        clipChildren = false
        clipToPadding = false

        initAdapter()
    }

    private fun initAdapter() {
        binding.rewardLayout.setGiftAdapter(GiftRewardLayoutAdapter(this))
    }

    val roomNamingNumTextShader by lazy {
        makeRoomNamingNumTextShader()
    }

    val globalNamingNumTextShader by lazy {
        makeGlobalNamingNumTextShader()
    }

    fun showUserInfoFragment(roomId: Int, uid: Int? = 0) {
        val fragment = AudienceUserInfoFragment.newInstance(roomId, uid)
        // The layout's context must be a FragmentActivity; any other context throws
        // ClassCastException here.
        val fm = (mContext as FragmentActivity).supportFragmentManager
        fragment.show(fm, "AudienceUserInfoFragment")
    }

    /**
     * svga展示礼物动画
     */
    fun giftRewardLayoutSVGA(view: View, combo: Int) {
        val svgaPlayer = view.findViewById<SVGAImageView>(R.id.svga_player) ?: return
        // Below 5000 the player is cleared and hidden; otherwise the tier picks the file, e.g.
        // 12000 falls in 10000–14999 and loads the mid file, while 15000 and above load the top
        // one.
        if (combo < 5000) {
            svgaPlayer?.clear()
            svgaPlayer?.hide()
            return
        }

        val filename = when {
            combo < 10000 -> "gift_small_svga.svga"
            combo < 15000 -> "gift_mid_svga.svga"
            else -> "gift_top_svga.svga"
        }

        // The tag holds the last requested file name, so an animation already running for the same
        // tier is not restarted.
        if (svgaPlayer?.isAnimating == true && svgaPlayer.tag == filename) {
            //正在播放同一个动画
            return
        }

        svgaPlayer.show()
        svgaPlayer.tag = filename
        // Only exceptions thrown synchronously by the decode call land here, and they clear and
        // hide the player.
        try {
            SVGAParser.shareParser().decodeFromAssets(filename, DispatchingCallback(svgaPlayer, 4))
        } catch (error: Exception) {
            svgaPlayer?.clear()
            svgaPlayer?.hide()
        }
    }

    /**
     * 幸运礼物动画
     */
    fun luckyGiftAnimation(view: View?) {
        // The view's tag must be a SendGiftInfo with a positive times value; otherwise nothing is
        // shown.
        val info = (view ?: return).tag as? SendGiftInfo ?: return
        val times = info.times
        if (times <= 0) return
        // && binds tighter than ||, so this holds for times 100 or 500, or for gift type 9 with
        // jackpot 4 in the current Xmas activity.
        if (times == 100 || times == 500 || info.giftType == 9 && info.jackpot == 4 && info.activityTag == XmasActivityViewModel.activityTag) {
            GiftTimesAnimationView(context).run {
                isOwner = this@RewardLayoutPlayView.isOwner
                // The jackpot case wins: gift type 9 with jackpot 4 gives 3 even when times is
                // 500; otherwise 500 gives 2 and 100 gives 1.
                val type = if (info.giftType == 9 && info.jackpot == 4) 3 else if (times == 500) 2 else 1
                setType(type, info.jackpotGift)
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                val nextChildIndex = this@RewardLayoutPlayView.indexOfChild(this@RewardLayoutPlayView) + 1
                (if(nextChildIndex>0) this@RewardLayoutPlayView.addView(
                    this,
                    nextChildIndex
                ) else this@RewardLayoutPlayView.addView(this))

                // Posted so the overlay has been laid out and has its size before it is
                // positioned.
                post { positionTimesAnimation(view, this) }
            }
            return
        }

        // Other multipliers get a text badge in the given view's first child group; if that child
        // is not a ViewGroup, nothing is shown.
        val barrage = view as? ViewGroup
        val container = barrage?.getChildAt(0) as? ViewGroup ?: return

        val view = LayoutInflater.from(context).inflate(R.layout.gift_times_layout, container, false)
        val barView = view as TextView
        barView.text = context.getString(R.string.money_times_gift, times)
        // The badge grows in from 1.5x to normal size in 200 ms, pulses to 1.2x, and later fades
        // out and removes itself.
        barView.scaleX = 1.5f
        barView.scaleY = 1.5f
        container?.addView(barView)
        barView?.show()
        barView?.animate()
            ?.setDuration(200)
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.withEndAction { pulseText(barView) }
            ?.start()
    }

    fun clear() {
        binding.rewardLayout.onPause()
        for (i in 0 until binding.rewardLayout.childCount) {
            (binding.rewardLayout.getChildAt(i) as? ViewGroup)?.removeAllViews()
        }
        // The reward layout's beans list is read by reflection and emptied; an
        // IllegalAccessException is rethrown wrapped in ReflectException.
        val reflectHelper = ReflectHelper(binding.rewardLayout.javaClass, binding.rewardLayout)
        val beans = try {
            reflectHelper.getField("beans").get(binding.rewardLayout)
        } catch (e: IllegalAccessException) {
            throw ReflectException(e)
        }
        (beans as ArrayList<*>?).takeIf { it?.isNotEmpty() == true }?.clear()
    }

    fun init(isOwner: Boolean) {
        // Read only when a multiplier overlay is created, so it must be set before gifts arrive
        // for it to apply.
        this.isOwner = isOwner
    }

    fun putData(data: SendGiftInfo) {
        binding.rewardLayout.put(data)
    }

    fun onResume() {
        binding.rewardLayout.onResume()
    }

    fun onPause() {
        binding.rewardLayout.onPause()
    }

    fun onDestroy() {
        binding.rewardLayout.onDestroy()
    }

    companion object {
        /**
         * Moves the overlay by the offset from its own screen position to a point near the row's
         * avatar. For example, a row at (100, 400) with a 60-wide avatar and a 40x40 overlay gives
         * endX 100 + 0.8 × 20 = 116 and endY 400 − 20 = 380. The row must contain user_avatar, or
         * the !! throws.
         */
        internal fun positionTimesAnimation(view: View, timesAnim: GiftTimesAnimationView) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            val userView = view.findViewById<View>(R.id.user_avatar)!!
            val endX = (location[0] + 0.8f * (userView.width - timesAnim.width)).toInt()
            val endY = (location[1] - 0.5f * timesAnim.height).toInt()

            val startLocation = IntArray(2)
            timesAnim.getLocationOnScreen(startLocation)
            timesAnim.startTo(endX - startLocation[0], endY - startLocation[1])
        }

        private fun pulseText(batchView: TextView) {
            batchView.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setDuration(200)
                .withEndAction { fadeOutAndRemoveLater(batchView) }
                .start()
        }

        /**
         * Waits 1000 ms, shrinks the badge to zero over 500 ms, then detaches it.
         */
        private fun fadeOutAndRemoveLater(batchView: TextView) {
            batchView.animate()
                .setStartDelay(1000)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(500)
                .withEndAction { removeFromParent(batchView) }
                .start()
        }

        /** Static forms RewardTextRunnable posts: 1 pulses the text in, any other value fades it out. */
        @JvmStatic fun showRewardText(batchView: TextView) = pulseText(batchView)
        @JvmStatic fun hideRewardText(batchView: TextView) = fadeOutAndRemoveLater(batchView)

        /**
         * Does nothing if the view has no ViewGroup parent.
         */
        @JvmStatic fun removeFromParent(batchView: TextView) {
            (batchView.parent as? ViewGroup)?.removeView(batchView)
        }

        /**
         * Vertical gradient from y 0 to 114 px between two fixed colours; CLAMP repeats the end
         * colours beyond that span. Each call builds a new instance, and the lazy properties cache
         * one each.
         */
        @JvmStatic fun makeRoomNamingNumTextShader() =
            LinearGradient(
                0F,
                0F,
                0F,
                114F,
                Color.parseColor("#CD3EFF"),
                Color.parseColor("#201DE9"),
                Shader.TileMode.CLAMP
            )

        /**
         * Same geometry as the room shader, with a different colour pair.
         */
        @JvmStatic fun makeGlobalNamingNumTextShader() =
            LinearGradient(
                0F,
                0F,
                0F,
                114F,
                Color.parseColor("#FFD835"),
                Color.parseColor("#B95D09"),
                Shader.TileMode.CLAMP
            )

    }
}
