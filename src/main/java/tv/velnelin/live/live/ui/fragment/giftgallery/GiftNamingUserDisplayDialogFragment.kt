/*
 * Shows a full-screen, transparent dialog that plays one Lottie animation and dismisses itself
 * when the animation ends, putting downloaded avatar and gift images into named image layers of
 * that animation. onCreate reads the parcelled broadcast info, and initView then picks the
 * animation asset, registers the composition-loaded listener and enqueues Coil image loads whose
 * results go to GiftNamingImageTarget objects built with this fragment and a number. Bitmaps that
 * arrive before the composition is ready are held in the pending fields and applied once it loads.
 * onDestroyView cancels the loads and resets the ready flags.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieComposition
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import transform.CircleCropTransformation
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.giftgallery.GiftNamingGalleryBroadcastInfo
import tv.velnelin.live.live.databinding.LiveFragmentGiftNameingUserDisplayBinding
import tv.velnelin.live.live.ui.fragment.BundleExtractors

/**
 * initView turns off cancelling by back press and by outside touch, so in this class the dialog
 * closes through the animation-end listener added in onStart.
 */
class GiftNamingUserDisplayDialogFragment : BaseDialogFragment() {

    private val mViewBinding: LiveFragmentGiftNameingUserDisplayBinding by FragmentViewBinding(
        LiveFragmentGiftNameingUserDisplayBinding::class.java,
        this
    )
    private var mData: GiftNamingGalleryBroadcastInfo? = null
    private var mAvatarLoadDisposable: Disposable? = null
    private var mGiftImageLoadDisposable: Disposable? = null
    /**
     * Becomes true only after the composition loads, because layer bitmaps cannot be applied
     * before then; onDestroyView resets it.
     */
    private var isAnimationReady = false
    /**
     * Stops a second onStart from adding another end listener or restarting playback.
     * onDestroyView does not reset it.
     */
    private var mPlaybackStarted = false

    // Bitmaps that arrive before the composition has loaded are held here until it is ready
    private var pendingAvatarBitmap: Bitmap? = null
    private var pendingGiftBitmap: Bitmap? = null
    /**
     * Set in setupAnimationView, and it chooses both the asset and the avatar layer key, either
     * image_32 or image_31.
     */
    private var isGlobalGiftNaming = false
    /**
     * This field is public, and onAnimationCompositionLoaded reads it to decide whether the
     * default gift image is needed; onDestroyView clears it.
     */
    @JvmField
    var isGiftImageLoaded = false

    companion object {
        private const val ARG_DATA = "arg_data"

        @JvmStatic
        fun newInstance(data: GiftNamingGalleryBroadcastInfo): GiftNamingUserDisplayDialogFragment {
            val fragment = GiftNamingUserDisplayDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_DATA, data)
            fragment.arguments = args
            return fragment
        }

        // Static form of the composition-loaded listener, for GiftNamingCompositionListener.
        @JvmStatic
        fun onCompositionLoaded(owner: GiftNamingUserDisplayDialogFragment, composition: LottieComposition?) =
            owner.onAnimationCompositionLoaded()
    }

    /**
     * setupAnimationView runs before loadImages, so isGlobalGiftNaming and the composition
     * listener are already set before any image request is enqueued.
     */
    override fun initView() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        setupAnimationView()
        loadImages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mData =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleExtractors.getGiftNamingBroadcastInfo(it) as GiftNamingGalleryBroadcastInfo?
                } else {
                    @Suppress("DEPRECATION") it.getParcelable(ARG_DATA)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    /**
     * Disposing the loads stops results from reaching a view that has been torn down. Pending
     * bitmaps here were never applied to a layer, so they are recycled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mAvatarLoadDisposable?.dispose()
        mGiftImageLoadDisposable?.dispose()
        isAnimationReady = false
        isGiftImageLoaded = false
        pendingAvatarBitmap?.recycle()
        pendingAvatarBitmap = null
        pendingGiftBitmap?.recycle()
        pendingGiftBitmap = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mViewBinding.animationView.isAnimating) {
            mViewBinding.animationView.cancelAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // A zero dim, a transparent background and a match-parent size leave only the
            // animation visible over the content.
            layoutParams.dimAmount = 0f
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        if (mPlaybackStarted) return
        mPlaybackStarted = true
        mViewBinding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The state-loss variant lets the dialog close even if the end arrives after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mViewBinding.animationView.playAnimation()
    }

    private fun setupAnimationView() {
        mViewBinding.animationView.apply {
            // For example, actions [1, 4] selects global_naming_user.json, while null data or null
            // actions give false and the live asset.
            isGlobalGiftNaming = mData?.actions?.contains(4) == true
            if (isGlobalGiftNaming) {
                setAnimation("global_naming_user.json")
            } else {
                setAnimation("live_naming_user.json")
            }
            // Every font family resolves to Typeface.DEFAULT, so text layers render without
            // bundled font files.
            setFontAssetDelegate(DefaultFontAssetDelegate())
            addLottieOnCompositionLoadedListener { onAnimationCompositionLoaded() }
        }

    }

    class DefaultFontAssetDelegate : FontAssetDelegate() {
        override fun fetchFont(fontFamily: String): Typeface {
            return Typeface.DEFAULT
        }
    }

    private fun loadImages() {
        // With no context attached, no loads are enqueued.
        val context = context ?: return
        loadAvatar(context)
        loadGiftImage(context)
    }

    private fun loadAvatar(context: Context) {
        val request = ImageRequest.Builder(context).apply {
            data(mData?.avatar)
            // Requested at 60×60 and cropped to a circle for the avatar layer.
            size(60, 60)
            transformations(
                CircleCropTransformation()
            )
            // The number passed to the target tells the requests apart: 0 for the avatar, 1 for
            // the gift and 2 for the default image.
            target(GiftNamingImageTarget(this@GiftNamingUserDisplayDialogFragment, 0))
        }.build()

        mAvatarLoadDisposable =
            Coil.imageLoader(context).enqueue(request)
    }

    private fun loadGiftImage(context: Context) {

        val request = ImageRequest.Builder(context).apply {
            data(mData?.giftImageUrl)
            size(300, 300)
            target(GiftNamingImageTarget(this@GiftNamingUserDisplayDialogFragment, 1))
        }.build()

        mGiftImageLoadDisposable =
            Coil.imageLoader(context).enqueue(request)
    }

    /**
     * Applies the held bitmaps to their layers. If no gift bitmap was held and isGiftImageLoaded
     * is false, it requests the default drawable so that image_0 is not left empty.
     */
    private fun onAnimationCompositionLoaded() {
        isAnimationReady = true

        pendingAvatarBitmap?.let { bitmap ->
            val layerKey = if (isGlobalGiftNaming) "image_32" else "image_31"
            mViewBinding.animationView.updateBitmap(layerKey, bitmap)
            pendingAvatarBitmap = null
        }

        pendingGiftBitmap?.let { bitmap ->
            mViewBinding.animationView.updateBitmap("image_0", bitmap)
            pendingGiftBitmap = null
        } ?: run {
            if (!isGiftImageLoaded) {
                setDefaultGiftImage()
            }
        }
    }

    /**
     * Before the composition is ready, a later call replaces the held bitmap instead of adding to
     * it.
     */
    fun updateAvatarBitmap(bitmap: Bitmap) {
        if (isAnimationReady) {
            val layerKey = if (isGlobalGiftNaming) "image_32" else "image_31"
            mViewBinding.animationView.updateBitmap(layerKey, bitmap)
        } else {
            pendingAvatarBitmap = bitmap
        }
    }

    fun updateGiftBitmap(bitmap: Bitmap) {
        if (isAnimationReady) {
            mViewBinding.animationView.updateBitmap("image_0", bitmap)
        } else {
            pendingGiftBitmap = bitmap
        }
    }

    /**
     * Any exception is swallowed, and the Disposable is not stored, so onDestroyView does not
     * dispose this request.
     */
    private fun setDefaultGiftImage() {
        val context = context ?: return
        try {
            val request = ImageRequest.Builder(context).apply {
                data(R.drawable.default_bg_2)
                size(300, 300)
                target(GiftNamingImageTarget(this@GiftNamingUserDisplayDialogFragment, 2))
            }.build()

            Coil.imageLoader(context).enqueue(request)
        } catch (ignored: Exception) {
        }
    }
}
