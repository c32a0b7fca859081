/*
 * Shows a non-cancelable jackpot dialog that plays a Lottie animation with an optional sound, then
 * closes itself one second after the animation ends. newInstance stores the URLs and amount in
 * arguments, and onCreate reads them back. initView sets up the text delegate and close button,
 * and onStart starts both loads once. The Lottie success listener and the MediaPlayer listeners
 * share isSoundLoaded, isSoundPrepared and the view's composition, and whichever finishes last
 * starts playback so both begin together. A missing, blocked or failing sound only sets
 * isSoundLoaded, so the animation still plays silently.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.animation.Animator
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.TextDelegate
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.io.FileInputStream
import okhttp3.Call
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.databinding.LiveFragmentHitXmasJackpotBinding
import tv.velnelin.live.live.manager.LiveEffectBlockConfig

class HitXmasJackpotDialogFragment :
    BaseDialogFragment() {

    /**
     * The binding is built from this fragment's layout, and onCreateView returns its root.
     */
    private val mViewBinding: LiveFragmentHitXmasJackpotBinding by FragmentViewBinding(
        LiveFragmentHitXmasJackpotBinding::class.java,
        this
    )

    private var lottieFileUrl: String? = null
    private var soundUrl: String? = null
    private var damonds: Int = 0
    /**
     * Set once the sound has prepared, failed or been skipped; the Lottie success listener waits
     * for it before playing.
     */
    private var isSoundLoaded = false
    /**
     * True only after prepareAsync completes, and it gates mediaPlayer.start() in the Lottie
     * success listener.
     */
    private var isSoundPrepared = false
    /**
     * Keeps onStart from adding the animator listener again or reloading when the dialog is
     * started a second time.
     */
    private var mPlaybackStarted = false
    /**
     * Main-looper handler for the delayed auto-dismiss; onDismiss clears its queue.
     */
    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var mediaPlayer: MediaPlayer? = null
    private var call: Call? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var textDelegate: TextDelegate? = null

    companion object {

        private const val ARG_LOTTIE_URL = "lottie_url"
        private const val ARG_SOUND_URL = "sound_url"
        private const val ARG_DAMONDS = "damonds"

        @JvmStatic
        fun newInstance(lottieUrl: String?, soundUrl: String?, dialmonds: Int): HitXmasJackpotDialogFragment {
            return HitXmasJackpotDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_LOTTIE_URL, lottieUrl)
                bundle.putString(ARG_SOUND_URL, soundUrl)
                bundle.putInt(ARG_DAMONDS, dialmonds)
                this.arguments = bundle
            }
        }

        // Static form of loadSound's prepared listener, for PreparedPlayerListener.
        @JvmStatic
        fun onSoundPrepared(owner: HitXmasJackpotDialogFragment, player: MediaPlayer) {
            owner.isSoundLoaded = true
            owner.isSoundPrepared = true
            if (owner.mViewBinding.animation.composition != null) {
                owner.mViewBinding.animation.playAnimation()
                player.start()
            }
        }
    }


    private fun loadLottie() {
        // Does nothing when the URL is null or the fragment is detached; both branches use the URL
        // as the cache key and share the same listeners.
        lottieFileUrl?.let { lottieUrl ->
            if (context != null) {
                // Prefer a locally cached copy, fall back to loading from the URL
                val file = XmasResources.getResourceFile(requireContext(), lottieUrl, null)
                if (file != null) {
                    LottieCompositionFactory.fromJsonInputStream(FileInputStream(file), lottieFileUrl)
                        .addListener(onLottieLoadSuccessListener)
                        .addFailureListener(onLottieLoadFailureListener)
                } else {
                    LottieCompositionFactory.fromUrl(context, lottieUrl, lottieUrl)
                        .addListener(onLottieLoadSuccessListener)
                        .addFailureListener(onLottieLoadFailureListener)
                }
            }
        }
    }


    private fun loadSound() {
        // Returns without touching the flags if detached or if there is no URL.
        activity ?: return
        val url = soundUrl ?: return
        val file = XmasResources.getResourceFile(requireContext(), url, null)
        // An existing player is stopped if needed and reset to idle, and isSoundPrepared is
        // cleared, so setDataSource can be called again.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        } else {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.reset()
            isSoundPrepared = false
        }
        // Start sound together with the animation once both are ready
        mediaPlayer?.setOnPreparedListener { player ->
            isSoundLoaded = true
            isSoundPrepared = true
            if (mViewBinding.animation.composition != null) {
                mViewBinding.animation.playAnimation()
                player.start()
            }
        }
        // If preparing fails, the sound is marked loaded so the animation plays without it;
        // returning true marks the error as handled, so MediaPlayer does not also fire a
        // completion callback.
        mediaPlayer?.setOnErrorListener { _, _, _ ->
            if (!isSoundPrepared) {
                isSoundLoaded = true
                if (mViewBinding.animation.composition != null) {
                    mViewBinding.animation.playAnimation()
                }
            }
            true
        }
        // A cached file is preferred, otherwise the sound streams from soundUrl; a thrown
        // exception is handled like a failed load, and the animation plays silently.
        try {
            if (file != null) {
                mediaPlayer?.setDataSource(file.absolutePath)
            } else {
                mediaPlayer?.setDataSource(this.soundUrl)
            }
            mediaPlayer?.prepareAsync()
        } catch (ex: Exception) {
            isSoundLoaded = true
            if (mViewBinding.animation.composition != null) {
                mViewBinding.animation.playAnimation()
            }
        }
    }

    /**
     * Results that arrive after detach are ignored. If the sound finished first, both flags are
     * true and animation and player start here together; if it is still preparing, only the
     * composition is set and the prepared listener starts both.
     */
    val onLottieLoadSuccessListener = LottieListener<LottieComposition> { composition ->
        if (!isAdded || activity == null) {
            return@LottieListener
        }
        mViewBinding.ivClose.show()
        mViewBinding.animation.setComposition(composition)
        if (isSoundLoaded) {
            mViewBinding.animation.playAnimation()
            if (isSoundPrepared) {
                mediaPlayer?.start()
            }
        }
    }

    /**
     * Any load failure closes the dialog, since there is nothing to show.
     */
    val onLottieLoadFailureListener = LottieListener<Throwable> {
        dismissAllowingStateLoss()
    }

    override fun initView() {
        // Back press and outside touches do not close the dialog; only the close button or the
        // auto-dismiss do.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        mViewBinding.animation.setFontAssetDelegate(DefaultFontAssetDelegate())
        textDelegate = TextDelegate(mViewBinding.animation)
        mViewBinding.animation.setTextDelegate(textDelegate)
        // Replaces both spellings of the amount text in the animation with the real value: damonds
        // 500 gives "Get 500 damonds".
        textDelegate?.let {
            it.setText("Get 299700 damonds", "Get ${damonds} damonds")
            it.setText("Get 299700 diamonds", "Get ${damonds} damonds")
        }
        mViewBinding.ivClose.setOnClick {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            lottieFileUrl = bundle.getString(ARG_LOTTIE_URL)
            soundUrl = bundle.getString(ARG_SOUND_URL)
            damonds = bundle.getInt(ARG_DAMONDS, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The player is stopped before release, and pending handler posts are cleared last so the
        // delayed dismiss cannot run after this.
        if (mViewBinding.animation.isAnimating) {
            mViewBinding.animation.cancelAnimation()
        }
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        call?.cancel()
        onDismissListener?.onDismiss(dialog)
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        if (mPlaybackStarted) return
        mPlaybackStarted = true
        mViewBinding.animation.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Waits 1000 ms after the last frame before closing.
                mHandler.postDelayed({
                    dismissAllowingStateLoss()
                }, 1000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        if (lottieFileUrl != null) {
            loadLottie()
        }
        // When sound is blocked by LiveEffectBlockConfig or there is no URL, isSoundLoaded is set
        // at once so the Lottie listener can play alone.
        if (soundUrl != null) {
            if (!LiveEffectBlockConfig.isBlockAllEffectSound()) {
                loadSound()
            } else {
                isSoundLoaded = true
            }
        } else {
            isSoundLoaded = true
        }
        // The window is transparent and undimmed. It fills the screen when there is an animation;
        // otherwise it is 280dp wide and wraps its height.
        dialog?.window?.let {
            val layoutParam = it.attributes
            layoutParam.dimAmount = 0f
            it.attributes = layoutParam
            it.setBackgroundDrawableResource(android.R.color.transparent)
            if (lottieFileUrl != null) {
                it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                it.setLayout(fragmentDpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    class DefaultFontAssetDelegate : FontAssetDelegate() {
        /**
         * Every font family the animation asks for resolves to the default typeface, and the
         * request is logged.
         */
        override fun fetchFont(fontFamily: String?): Typeface {
            Log.i("FontAssetDelegate", "fetchFont:fontFamily=$fontFamily")
            return Typeface.DEFAULT
        }
    }
}
