/*
 * Shows a full-screen, non-cancelable VS animation with both anchors' names and round avatars
 * placed into the Lottie view, and dismisses itself when the animation ends. The anchors travel as
 * parcelables in the arguments and are read back in onCreate. initView then uses them to set text
 * replacements and to enqueue two Coil loads, whose AvatarTarget callbacks push bitmaps into image
 * assets. onStart starts playback once and stretches the window. onDismiss stops playback, cancels
 * pending loads and forwards the event to mOnDismissListener.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.animation.Animator
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import transform.CircleCropTransformation
import com.airbnb.lottie.TextDelegate
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.bean.pk.UserNameAndAvatar
import tv.velnelin.live.live.databinding.LiveFragmentPkVsBinding

class PKVSDialogFragment : BaseDialogFragment() {

    companion object {
        const val ARG_SELF_ANCHOR = "self_anchor"
        const val ARG_OPPONENT_ANCHOR = "opponent_anchor"

        /**
         * Stores both anchors under the two keys that onCreate reads back.
         */
        fun create(selfInfo: UserNameAndAvatar, opponentInfo: UserNameAndAvatar): PKVSDialogFragment {
            val fragment = PKVSDialogFragment()
            val bundle = Bundle().apply {
                putParcelable(ARG_SELF_ANCHOR, selfInfo)
                putParcelable(ARG_OPPONENT_ANCHOR, opponentInfo)
            }
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(
            selfInfo: UserNameAndAvatar,
            opponentInfo: UserNameAndAvatar
        ): PKVSDialogFragment = create(selfInfo, opponentInfo)
    }

    /**
     * Left public so AvatarTarget and BitmapCompositionListener can reach animationView.
     */
    val mViewBinding: LiveFragmentPkVsBinding by viewbind()
    /**
     * Null until onCreate reads the arguments. A missing anchor then yields an empty name and a
     * null avatar URL.
     */
    private var mSelfAnchorInfo: UserNameAndAvatar? = null
    private var mOpponentAnchorInfo: UserNameAndAvatar? = null

    /**
     * Kept so onDismiss can cancel loads that are still in flight.
     */
    private var mSelfAvatarLoadDisposable: Disposable? = null
    private var mOpponentAvatarLoadDisposable: Disposable? = null
    /**
     * Makes sure the end listener is added and playback starts only once per instance, even when
     * onStart runs again.
     */
    private var mPlaybackStarted = false

    override fun initView() {
        // With back press and outside taps blocked, the dialog closes through the animation-end
        // listener or an explicit dismiss.
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        val fontDelegate = FontDelegate()
        val textDelegate = TextDelegate(mViewBinding.animationView).apply {
            val selfName = mSelfAnchorInfo?.name.orEmpty()
            val opponentName = mOpponentAnchorInfo?.name.orEmpty()

            // 头像加载只在有 Context 时进行
            this@PKVSDialogFragment.context?.let { context ->
                val selfBuilder = ImageRequest.Builder(context)
                    .data(mSelfAnchorInfo?.avatarUrl)
                    .size(36, 36)
                    .transformations(CircleCropTransformation())
                    .target(AvatarTarget(this@PKVSDialogFragment, 0))
                // Index 0 routes the self avatar into "image_0".
                val selfRequest = selfBuilder.build()

                val opponentBuilder = ImageRequest.Builder(context)
                    .data(mOpponentAnchorInfo?.avatarUrl)
                    .size(36, 36)
                    .transformations(CircleCropTransformation())
                    .target(AvatarTarget(this@PKVSDialogFragment, 1))
                // Index 1 routes the opponent avatar into "image_1".
                val opponentRequest = opponentBuilder.build()
                // Without a context, no request is made and both disposables stay null.
                mSelfAvatarLoadDisposable = Coil.imageLoader(context).enqueue(selfRequest)
                mOpponentAvatarLoadDisposable = Coil.imageLoader(context).enqueue(opponentRequest)
            }

            // setText swaps any text layer whose current text equals the first string for the
            // cropped name.
            setText("Tribbiani", selfName.cropName())
            setText("Canndy...", opponentName.cropName())
        }

        // The font delegate keeps text layers from needing font assets.
        mViewBinding.animationView.run {
            setFontAssetDelegate(fontDelegate)
            setTextDelegate(textDelegate)
        }
    }

    /**
     * Names longer than 7 characters are cut to 7 and get "..." appended. For example,
     * "Broadcaster" (11 chars) becomes "Broadca...", while a 7-character name stays as it is.
     */
    private fun String.cropName(): String = if (length > 7) substring(0, 7) + "..." else this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 on, the typed getParcelable overload is used; older versions use the
            // untyped one.
            mSelfAnchorInfo =
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(ARG_SELF_ANCHOR, UserNameAndAvatar::class.java) else it.getParcelable<UserNameAndAvatar>(ARG_SELF_ANCHOR)
            mOpponentAnchorInfo =
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable(ARG_OPPONENT_ANCHOR, UserNameAndAvatar::class.java) else it.getParcelable<UserNameAndAvatar>(ARG_OPPONENT_ANCHOR)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mViewBinding.root

    /**
     * Disposing the loads here stops AvatarTarget from receiving results after dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mViewBinding.animationView.isAnimating) {
            mViewBinding.animationView.cancelAnimation()
        }
        mSelfAvatarLoadDisposable?.dispose()
        mOpponentAvatarLoadDisposable?.dispose()
        mOnDismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        if (mPlaybackStarted) return
        mPlaybackStarted = true

        mViewBinding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Allowing state loss lets the dialog close even if the animation ends after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        mViewBinding.animationView.playAnimation()

        // A transparent, undimmed, match-parent window lets the animation cover the whole screen
        // over the live content.
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0f
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
