/*
 * Shows a non-cancelable, transparent, undimmed dialog 280 dp wide that plays a sound once and
 * closes itself when the animation in animationView ends. onStart sizes the window on every start,
 * but it registers the animator listener and loads the sound only on the first start, guarded by
 * mPlaybackStarted. The sound is loaded into a lazily built SoundPool and played from the
 * load-complete callback. The pool is released on dismissal, after which any listener held in
 * mOnClickListener is notified.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.dip
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentHitJackpotBinding

class HitJackpotDialogFragment : BaseDialogFragment() {

    private val mViewBinding: LiveFragmentHitJackpotBinding by FragmentViewBinding(LiveFragmentHitJackpotBinding::class.java, this)
    /**
     * Built on first access, normally the first onStart, so the pool is not created before the
     * dialog is shown.
     */
    private val mSoundPool: SoundPool by lazy { createSoundPool() }
    private var mOnClickListener: DialogInterface.OnDismissListener? = null
    /**
     * Set once and never reset, so a restarted dialog does not replay the sound.
     */
    private var mPlaybackStarted = false

    override fun initView() {
        // With back and outside taps disabled, the dialog closes only through a dismiss call, here
        // at the end of the animation.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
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
        mSoundPool.release()
        mOnClickListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                dimAmount = 0f
            }
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val w = dip(280f)
            window.setLayout(w, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // onStart runs again each time the dialog returns to the foreground; without this guard a
        // second animator listener would be added and the sound would be loaded and played again.
        if (mPlaybackStarted) return
        mPlaybackStarted = true
        mViewBinding.animationView.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mSoundPool?.release()
                // The animation can end after the host has saved its state, and the state-loss
                // variant dismisses there without throwing.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })


        context?.let {
            // Loading is asynchronous: the id comes back at once, but the sample cannot be played
            // until the load-complete callback fires.
            val soundId = mSoundPool.load(
                it.applicationContext,
                R.raw.jackpot_sound, 1
            )
            mSoundPool.setOnLoadCompleteListener { _, _, status ->
                // status 0 means the sample was loaded successfully
                if (status == 0) {
                    // Full volume on both channels, priority 1, loop count 0 so the sound plays
                    // once, and normal rate 1f.
                    mSoundPool.play(soundId, 1f,1f, 1, 0, 1f)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HitJackpotDialogFragment()

        @JvmStatic fun createSoundPool() = SoundPool.Builder()
            .setAudioAttributes(
            AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
        ).build()

        // Static form of the sound pool's load listener (the sound id is captured), for
        // SoundLoadDispatcher.
        @JvmStatic
        fun playSoundOnLoad(
            fragment: HitJackpotDialogFragment,
            soundId: Int,
            soundPool: SoundPool,
            sampleId: Int,
            status: Int
        ) {
            // Same playback as the inline listener, and only when the load status is 0.
            if (status == 0) {
                fragment.mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f)
            }
        }
    }
}
