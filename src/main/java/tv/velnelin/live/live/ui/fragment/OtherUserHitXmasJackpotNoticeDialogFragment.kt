/*
 * For a Christmas jackpot won by another user, this shows a dialog with a decorated frame image,
 * the user's name and avatar, and the amount won, then plays a jackpot sound with MediaPlayer. The
 * frame comes from a local file found by XmasResources and decoded at a fixed source density, or
 * it is loaded from its URL with Coil. Dismissal depends on the sound: it comes one second after
 * playback completes, three seconds after a player error, or on an image tap. No fixed timer is
 * posted here, so when the sound is blocked or absent, only the tap closes the dialog. onDismiss
 * stops and releases the player and clears pending dismissals.
 */
package tv.velnelin.live.live.ui.fragment

import android.animation.Animator
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import coil.load
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.SendGiftInfo
import tv.velnelin.live.live.databinding.LiveFragmentOtherUserHitXmasJackpotBinding
import tv.velnelin.live.live.manager.LiveEffectBlockConfig

/**
 * other user hit xmas jackpot notice dialog fragment
 *
 */
class OtherUserHitXmasJackpotNoticeDialogFragment : BaseDialogFragment(R.layout.live_fragment_other_user_hit_xmas_jackpot) {
    companion object {
        private const val ARG_DATA = "arg_data"
        private const val ARG_IS_OWNER = "arg_is_owner"

        @JvmStatic
        fun newInstance(data: SendGiftInfo, isOwner: Boolean): OtherUserHitXmasJackpotNoticeDialogFragment {
            return OtherUserHitXmasJackpotNoticeDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                    putBoolean(ARG_IS_OWNER, isOwner)
                }
            }
        }

        /** Same as [newInstance]; both names are called. */
        @JvmStatic
        fun create(data: SendGiftInfo, isOwner: Boolean): OtherUserHitXmasJackpotNoticeDialogFragment = newInstance(data, isOwner)

        // Static forms of the player listeners and delayed dismissals in loadSound, for the Java
        // listeners (OtherUserHitXmasJackpot*Listener, MediaErrorListener, DelayedHideRunnable).
        @JvmStatic
        fun onPrepared(player: MediaPlayer) = player.start()

        @JvmStatic
        fun onPlaybackCompleted(owner: OtherUserHitXmasJackpotNoticeDialogFragment, player: MediaPlayer) {
            // This waits 1000 ms after completion, the same delay used by the completion listener
            // set in loadSound.
            owner.mHandler.postDelayed(DelayedHideRunnable(owner, 0), 1000)
        }

        /**
         * This returns postDelayed's result, which is true when the runnable was queued.
         * MediaPlayer treats true as the error being handled and then does not call the completion
         * listener.
         */
        @JvmStatic
        fun onPlaybackError(owner: OtherUserHitXmasJackpotNoticeDialogFragment, player: MediaPlayer, what: Int, extra: Int): Boolean =
            owner.mHandler.postDelayed(DelayedHideRunnable(owner, 1), 3000)

        @JvmStatic
        fun dismissAfterCompletion(owner: OtherUserHitXmasJackpotNoticeDialogFragment) = owner.dismissAllowingStateLoss()

        @JvmStatic
        fun dismissAfterError(owner: OtherUserHitXmasJackpotNoticeDialogFragment) = owner.dismissAllowingStateLoss()
    }

    private val mViewBinding by viewbind<LiveFragmentOtherUserHitXmasJackpotBinding>()

    private var mData: SendGiftInfo? = null
    private var mIsOwner: Boolean = false

    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Once this is set, later onStart calls skip loadSound, so the sound starts only once for each
     * fragment instance.
     */
    private var mSoundStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mData = it.getParcelable(ARG_DATA)
            mIsOwner = it.getBoolean(ARG_IS_OWNER)
        }
    }

    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Only when a frame URL is present. Otherwise imageFirst keeps whatever the layout gives
        // it.
        mData?.jackpotFrameUser?.let { url ->
            val file = XmasResources.getResourceFile(mViewBinding.root.context, url, null)
            if (file != null && file.exists()) {
                try {
                    val path = file.absolutePath
                    val decodeOption = BitmapFactory.Options().apply {
                        // The file is treated as 480 dpi artwork and scaled to the screen. For
                        // example, a 300 px wide image on a 320 dpi device decodes to 300 × 320 /
                        // 480 = 200 px.
                        inDensity = 480
                        inTargetDensity = resources.displayMetrics.densityDpi
                    }
                    val picture = BitmapFactory.decodeFile(path, decodeOption)
                    mViewBinding.imageFirst.setImageBitmap(picture)
                } catch (e: Exception) {
                    // a frame that cannot be decoded is simply not shown
                }
            } else {
                // Coil loads the URL directly when no local file exists.
                mViewBinding.imageFirst.load(url)
            }
        }
        mViewBinding.descriptionText.text = mData?.userName
        mViewBinding.avatar.setAvatar(mData?.avatarUrl)
        // The amount falls back to 0 when the data or its win value is null.
        mViewBinding.nameText.text = getString(R.string.room_xmas_hit_jackpot_notice, mData?.win ?: 0)
        mViewBinding.imageSecond.setOnClickListener {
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
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The player is stopped only if it is playing before it is released.
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.stop()
        }
        mMediaPlayer?.release()
        // This removes any delayed dismissal queued by the completion or error listeners.
        mHandler.removeCallbacksAndMessages(null)
        mOnDismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val params = window.attributes
            params.dimAmount = 0F
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)

            window.setLayout(fragmentDpToPx(328F), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (mSoundStarted) return
        mSoundStarted = true
        if (!LiveEffectBlockConfig.isBlockAllEffectSound()) {
            loadSound()
        }
    }

    private fun loadSound() {
        // With no sound URL, no player is created and nothing schedules a dismissal.
        val sound = mData?.jackpotSound ?: return
        val sf = XmasResources.getResourceFile(requireContext(), sound, null)
        // An existing player is stopped and reset to the idle state, because MediaPlayer accepts
        // setDataSource only when idle.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        } else {
            if (mMediaPlayer?.isPlaying == true) {
                mMediaPlayer?.stop()
            }
            mMediaPlayer?.reset()
        }
        // prepareAsync ends here, and playback starts as soon as the player is prepared.
        mMediaPlayer?.setOnPreparedListener { player ->
            player.start()
        }
        mMediaPlayer?.setOnCompletionListener {
            mHandler.postDelayed({
                dismissAllowingStateLoss()
            }, 1000)
        }
        // The lambda's value is postDelayed's Boolean, which is passed back as the error-handled
        // flag.
        mMediaPlayer?.setOnErrorListener { _, _, _ ->
            mHandler.postDelayed({
                dismissAllowingStateLoss()
            }, 3000)
        }
        try {
            // The local file is preferred. Otherwise the sound string itself is handed to the
            // player as the source.
            if (sf == null || !sf.exists()) {
                mMediaPlayer?.setDataSource(sound)
            } else {
                mMediaPlayer?.setDataSource(sf.absolutePath)
            }
            // Preparation runs off the main thread. Failures during preparation reach the error
            // listener, while exceptions thrown synchronously here are only printed and leave no
            // dismissal scheduled.
            mMediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
