/*
 * Shows a one-shot combo-gift animation that removes itself from its parent when it finishes.
 * setType picks the Lottie animation: a bundled asset for the 100 and 500 types, or, for the
 * Christmas type, a composition loaded from a local resource file or from the tag as a URL.
 * startTo reads the stored type, so it must come after setType. It plays the animation at the
 * given translation and, for the two bundled types, plays a matching sound through a new SoundPool
 * unless effect sounds are blocked. Detaching releases the SoundPool and unhooks the pending
 * Lottie load.
 */
package tv.velnelin.live.live.ui.view

import android.animation.Animator
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import app.binding.AnimationRootBinding
import java.io.FileInputStream
import tv.velnelin.live.R
import tv.velnelin.live.base.ktx.contextDpToPx
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.manager.LiveEffectBlockConfig

/**
 * Description:    礼物连击动画
 */
class GiftTimesAnimationView : FrameLayout {

    /**
     * Defaults to GIFT_100_TIMES, so startTo picks the 100-times sound even if setType was never
     * called.
     */
    private var _type = GIFT_100_TIMES
    /**
     * Sound ID returned by SoundPool.load; the load-complete callback reads it to start playback.
     */
    private var mSoundId: Int? = null
    /**
     * Kept only so onDetachedFromWindow can remove the success listener from a load still in
     * flight.
     */
    private var mLottieTask: LottieTask<LottieComposition>? = null
    private var mSoundPool: SoundPool? = null

    /**
     * ui-binding
     */
    private lateinit var itemGiftTimeBinding: AnimationRootBinding

    /**
     * 是否是主播房间
     *
     */
    var isOwner: Boolean = false

    /**
     * Only sets the loaded composition on the view; playback is started separately by startTo.
     */
    val onLottieLoadSuccessListener =
        LottieListener<LottieComposition> { data -> itemGiftTimeBinding.animation.setComposition(data) }


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Inflated without a parent and then added at a fixed 100dp by 100dp size, whatever this
        // view's own layout params are.
        itemGiftTimeBinding = AnimationRootBinding.inflate(LayoutInflater.from(getContext()))
        addView(itemGiftTimeBinding.root, context.contextDpToPx(100f), context.contextDpToPx(100f))
        itemGiftTimeBinding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Unregisters itself and detaches the whole view, so each instance plays once; removal
            // triggers onDetachedFromWindow cleanup.
            override fun onAnimationEnd(animation: Animator) {
                itemGiftTimeBinding.animation.removeAnimatorListener(this)
                if (parent != null) {
                    (parent as ViewGroup).removeView(this@GiftTimesAnimationView)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(
                animation: Animator,
                isReverse: Boolean,
            ) {
                super.onAnimationStart(animation, isReverse)
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mSoundPool != null) {
            mSoundPool!!.release()
        }
        mSoundId = null
        mLottieTask?.removeListener(onLottieLoadSuccessListener)
        mLottieTask = null
    }

    /**
     * An unknown type only stores the value, and GIFT_XMAS_TIMES with a null tag loads nothing,
     * leaving the animation unset.
     */
    fun setType(type: Int, tag: String? = null) {
        this._type = type
        when (type) {
            GIFT_100_TIMES ->
                itemGiftTimeBinding.animation.setAnimation("gift_100_times_animation.json")

            GIFT_500_TIMES ->
                itemGiftTimeBinding.animation.setAnimation("gift_500_times_animation.json")

            GIFT_XMAS_TIMES -> {
                if (tag != null) {
                    val context = getContext()
                    // Prefers a locally stored resource for the tag; when none exists, the tag
                    // itself is fetched as a URL.
                    val file = XmasResources.getResourceFile(context, tag, null)
                    if (file == null || !file.exists()) {
                        mLottieTask =
                            LottieCompositionFactory.fromUrl(context, tag)
                                .addListener(onLottieLoadSuccessListener)
                    } else {
                        // The tag also serves as the Lottie cache key for the stream-loaded
                        // composition.
                        mLottieTask =
                            LottieCompositionFactory.fromJsonInputStream(
                                FileInputStream(file),
                                tag
                            ).addListener(onLottieLoadSuccessListener)
                    }
                }
            }
        }
    }


    /**
     * x and y are applied as translationX/Y, offsets from the layout position rather than absolute
     * coordinates.
     */
    fun startTo(x: Int, y: Int) {
        val soundID: Int
        if (_type == GIFT_100_TIMES || _type == GIFT_500_TIMES) {
            if (!LiveEffectBlockConfig.isBlockAllEffectSound()) {

                // Each call builds a new SoundPool on the music stream and overwrites the previous
                // reference.
                this.mSoundPool =
                    SoundPool.Builder().setAudioAttributes(
                        AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build()
                    ).build()

                soundID =
                    if (_type == GIFT_500_TIMES) {
                        R.raw.gift_500_times
                    } else {
                        R.raw.gift_100_times
                    }
                // Loading is asynchronous, so playback is deferred to the load-complete listener
                // below.
                mSoundId = this.mSoundPool?.load(context.applicationContext, soundID, 1)

                // play the sound once it has loaded successfully
                mSoundPool?.setOnLoadCompleteListener { _, _, status ->
                    if (status == 0) {
                        // Status 0 means the load succeeded; the sound then plays once at full
                        // volume on both channels and normal rate.
                        mSoundId?.let { soundId ->
                            mSoundPool?.play(soundId, 1f, 1f, 1, 0, 1f)
                        }
                    }
                }
            }
        }

        itemGiftTimeBinding.animation.playAnimation()
        translationX = x.toFloat()
        translationY = y.toFloat()
    }

    /**
     * Only the 100 and 500 types have bundled animations and sounds; GIFT_XMAS_TIMES depends on
     * the tag passed to setType.
     */
    companion object {
        /**
         * 礼物连击 100 下
         */
        const val GIFT_100_TIMES = 1

        /**
         * 礼物连击 500 下
         */
        const val GIFT_500_TIMES = 2

        const val GIFT_XMAS_TIMES = 3
    }
}
