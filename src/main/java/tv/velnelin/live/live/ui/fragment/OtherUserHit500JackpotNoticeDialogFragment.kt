/*
 * When another user hits a jackpot, this shows a non-cancellable, undimmed dialog with that user's
 * name and avatar, may play a bundled sound, and closes itself after three seconds or when the
 * icon is tapped. newInstance packs the gift data into the fragment arguments, and onCreate reads
 * them back. initView binds the views and starts loading the sound unless effect sounds are
 * blocked. onStart sizes the window and schedules the automatic dismissal. onDismiss releases the
 * sound pool, drops pending callbacks and then forwards the dismissal.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.databinding.LiveFragmentOtherUserHitJackpotBinding
import tv.velnelin.live.live.manager.LiveEffectBlockConfig

/**
 * other user hit 500 jackpot notice dialog fragment
 *
 */
class OtherUserHit500JackpotNoticeDialogFragment : BaseDialogFragment(R.layout.live_fragment_other_user_hit_jackpot) {
    companion object {
        private const val ARG_DATA = "arg_data"
        private const val ARG_IS_OWNER = "arg_is_owner"

        @JvmStatic
        fun newInstance(data: SendGiftInfo, isOwner: Boolean): OtherUserHit500JackpotNoticeDialogFragment {
            return OtherUserHit500JackpotNoticeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                    putBoolean(ARG_IS_OWNER, isOwner)
                }
            }
        }

        /** Same as [newInstance]; both names are called. */
        @JvmStatic
        fun create(data: SendGiftInfo, isOwner: Boolean): OtherUserHit500JackpotNoticeDialogFragment = newInstance(data, isOwner)

        // Static form of the sound pool's load listener (the sound id is captured), for
        // SoundLoadDispatcher.
        @JvmStatic
        fun onSoundLoadComplete(
            fragment: OtherUserHit500JackpotNoticeDialogFragment,
            soundId: Int,
            soundPool: SoundPool,
            sampleId: Int,
            status: Int
        ) {
            // SoundPool reports 0 for a successful load. The sound plays at full volume on both
            // channels, priority 1, with no loop (0) and normal rate (1).
            if (status == 0) {
                fragment.mSoundPool?.play(soundId, 1F, 1F, 1, 0, 1F)
            }
        }
    }

    private val mViewBinding by viewbind<LiveFragmentOtherUserHitJackpotBinding>()

    private var mData: SendGiftInfo? = null
    private var mIsOwner: Boolean = false

    /**
     * Runs on the main looper, so the posted dismissal runs on the UI thread. onDismiss clears
     * every callback on this handler.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * This is set only when loadSound gets past its context check. It stays null when effect
     * sounds are blocked, so the null-safe calls on it do nothing.
     */
    private var mSoundPool: SoundPool? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mData = it.getParcelable(ARG_DATA)
            mIsOwner = it.getBoolean(ARG_IS_OWNER)
        }
    }

    override fun initView() {
        // Neither the back key nor an outside touch closes the dialog. Only the icon tap or the
        // timer in onStart does.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        mViewBinding.title.text = mData?.userName
        mViewBinding.avatar.setAvatar(mData?.avatarUrl)
        mViewBinding.icon.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        if (!LiveEffectBlockConfig.isBlockAllEffectSound()) {
            loadSound()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Released on every dismissal, so a sample still loading never plays after the dialog is
        // gone.
        mSoundPool?.release()
        mHandler.removeCallbacksAndMessages(null)
        // This is called only after this fragment's own cleanup is done.
        mOnDismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            // A dim amount of 0 keeps the room behind the dialog fully visible.
            params.dimAmount = 0F
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)

            window.setLayout(fragmentDpToPx(328F), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // A new 3000 ms dismissal is posted every time onStart runs. The first one to fire closes
        // the dialog, and onDismiss removes any still pending.
        mHandler.postDelayed({
            dismissAllowingStateLoss()
        }, 3000)
    }

    private fun loadSound() {
        val ctx = context ?: return
        val soundPool = SoundPool.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build()
            )
            .build()
            .also {
                // The pool is stored before load is called, so onDismiss can release it even if
                // loading never finishes.
                mSoundPool = it
            }
        // Loading is asynchronous. The returned id is the one the completion listener later passes
        // to play.
        val soundId = soundPool.load(ctx.applicationContext, R.raw.room_jackpot_game_hit, 1) ?: return
        // Playback waits until the pool reports that the sample finished decoding.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            // status 0 means the sample loaded successfully
            if (status == 0) {
                mSoundPool?.play(soundId, 1F, 1F, 1, 0, 1F)
            }
        }
    }
}
