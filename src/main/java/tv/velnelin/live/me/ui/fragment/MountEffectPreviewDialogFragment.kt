/*
 * Shows a full-window dialog that plays a mount effect animation downloaded from a URL.
 * newInstance stores the URL in the fragment arguments, and onCreate reads it back into mData.
 * initView then decodes it with a lazily built SVGAParser while a Lottie loading view plays. When
 * decoding finishes, the loading view is hidden and the SVGA view loops the effect. onDismiss
 * stops both animations and drops the video item.
 */
package tv.velnelin.live.me.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeFragmentStoreMountEffectPreviewBinding

class MountEffectPreviewDialogFragment : BaseDialogFragment(R.layout.me_fragment_store_mount_effect_preview) {
    companion object {
        @JvmStatic fun dismissFragment(fragment: MountEffectPreviewDialogFragment): Any = fragment.dismissAllowingStateLoss()
        @JvmStatic fun createSvgaParser(fragment: MountEffectPreviewDialogFragment): Any = SVGAParser(fragment.context)
        private const val ARG_DATA = "data"

        @JvmStatic
        fun newInstance(url: String): MountEffectPreviewDialogFragment {
            return MountEffectPreviewDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        // Keeping the URL in the arguments lets the framework hand it back when
                        // the fragment is recreated.
                        putString(ARG_DATA, url)
                    }
                }
        }
    }

    val mViewBinding: MeFragmentStoreMountEffectPreviewBinding by FragmentViewBinding(MeFragmentStoreMountEffectPreviewBinding::class.java, this)

    /**
     * Built on first access in initView, so the parser gets the context the fragment has at that
     * point.
     */
    private val mSvgaParser by lazy {
        SVGAParser(context)
    }

    private var mData: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // If no arguments were set, mData stays null, and initView shows no loading view and
            // starts no download.
            mData = getString(ARG_DATA)
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here, once the dialog exists, so it fills the screen with no default
        // dialog background.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mViewBinding.loadingLottie.cancelAnimation()
        mViewBinding.loadingLottie.hide()
        // Passing true also clears the frame on screen, and the null video item detaches the
        // decoded effect from the view.
        mViewBinding.svgaView.stopAnimation(true)
        mViewBinding.svgaView.clear()
        mViewBinding.svgaView.setVideoItem(null)
    }

    override fun initView() {
        mSvgaParser.apply {
            // Decode the effect at full-screen size
            setFrameSize(1080, 1920)
            mData?.also {
                mViewBinding.loadingLottie.show()
                mViewBinding.loadingLottie.playAnimation()
                // URL() throws on a malformed string before any callback can run.
                decodeFromURL(URL(it), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // The decode can finish after the dialog's view is gone. Returning early
                        // keeps the binding from being touched at that point.
                        if (view == null) return
                        mViewBinding.svgaView.show()
                        mViewBinding.svgaView.scaleType = ImageView.ScaleType.FIT_XY
                        // A loop count of 0 makes the SVGA view repeat the effect without
                        // stopping.
                        mViewBinding.svgaView.loops = 0
                        mViewBinding.loadingLottie.hide()
                        mViewBinding.loadingLottie.cancelAnimation()
                        mViewBinding.svgaView.setVideoItem(videoItem)
                        mViewBinding.svgaView.startAnimation()
                    }

                    override fun onError() {
                        mViewBinding.loadingLottie.hide()
                        mViewBinding.loadingLottie.cancelAnimation()
                    }
                })
            }
        }

        mViewBinding.labelText.setOnClick {
            dismissAllowingStateLoss()
        }
    }
}
