/*
 * Shows a dialog built from a SlideShow that newInstance puts into the arguments and onCreate
 * reads back into mData. initView loads its images and texts and sets the click handlers. The
 * handlers on mViewBinding.e and mViewBinding.b both save mViewBinding.c.isChecked under the same
 * MMKV key before dismissing. The b handler also picks where to go from the class name of the top
 * activity. onStart makes the dialog impossible to cancel and clears its window background.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Build
import android.os.Bundle
import coil.ImageLoader
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.base.utils.SizedDecoderFactory
import tv.velnelin.live.common.R
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.databinding.CommonFragmentFirstTopUpFrenzyBinding
import tv.velnelin.live.common.interfaces.IRechareService

class FirstTopupFrenzyDialogFragment : BaseDialogFragment(R.layout.common_fragment_first_top_up_frenzy) {
    /**
     * Stays null when there are no arguments or nothing under DATA. Every use below goes through
     * ?., so the views then get null data and null text.
     */
    private var mData: SlideShow? = null

    val mViewBinding: CommonFragmentFirstTopUpFrenzyBinding by FragmentViewBinding(
        CommonFragmentFirstTopUpFrenzyBinding::class.java,
        this
    )

    companion object {
        // Static forms of the click lambdas of initView (FirstTopupFrenzyAction).
        @JvmStatic fun handleCloseClick(f: FirstTopupFrenzyDialogFragment): Any = f.mViewBinding.e.callOnClick()
        @JvmStatic fun handleTopupClick(f: FirstTopupFrenzyDialogFragment): Any = f.mViewBinding.b.callOnClick()
        const val DATA = "data"

        @JvmStatic
        fun newInstance(data: SlideShow): FirstTopupFrenzyDialogFragment {
            val fragment = FirstTopupFrenzyDialogFragment()
            val args = Bundle()
            args.putParcelable(DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getParcelable overload exists only from API 33. Older versions must use
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mData = it.getParcelable(DATA, SlideShow::class.java)
            } else {
                mData = it.getParcelable(DATA)
            }
        }
    }

    override fun initView() {
        // A loader built for this call, holding the SizedDecoderFactory. Both image requests below
        // share it.
        val imageLoader = ImageLoader.Builder(requireContext())
            .components {
                add(SizedDecoderFactory(480, resources.displayMetrics.densityDpi))
            }
            .build()

        imageLoader.enqueue(
            ImageRequest.Builder(requireContext())
                .data(mData?.imageUrl)
                .target(mViewBinding.d)
                .build()
        )

        // Only when showCustomButton is true and customButtonImg is non-null. Otherwise
        // mViewBinding.b keeps the text and visibility the layout gives it.
        mData?.ext?.let { ext ->
            if (ext.showCustomButton && ext.customButtonImg != null) {
                // The background is applied later, when the image arrives, so the text and show
                // call below take effect first.
                imageLoader.enqueue(
                    ImageRequest.Builder(requireContext())
                        .data(ext.customButtonImg)
                        .target { drawable ->
                            mViewBinding.b.background = drawable
                        }
                        .build()
                )
                mViewBinding.b.text = ext.buttonTitle
                show(mViewBinding.b)
            }
        }

        mViewBinding.g.text = mData?.title
        mViewBinding.f.text = mData?.subTitle

        // The state is written on every click, whether checked or not, so an unchecked box
        // overwrites an earlier true.
        mViewBinding.e.setOnClick {
            val isDontShowAgain = mViewBinding.c.isChecked
            MmkvUtils.putBoolean("first_topup_dont_show_again", isDontShowAgain)

            dismissAllowingStateLoss()
        }
        mViewBinding.b.setOnClick {
            val isDontShowAgain = mViewBinding.c.isChecked
            MmkvUtils.putBoolean("first_topup_dont_show_again", isDontShowAgain)

            // With no activity on the stack, the handler returns before dismissing. The flag is
            // already saved, but the dialog stays open.
            val topActivity = ActivityStack.getTop() ?: return@setOnClick
            // Matching is by simple class name string, so renaming either activity silently
            // changes the routing. From LiveWatchActivity it asks the IRechareService for its
            // popup, and does nothing if no service is found. From WalletActivity it only
            // dismisses. From any other activity it navigates to the wallet route.
            if (topActivity.javaClass.simpleName == "LiveWatchActivity") {
                TheRouter.get(IRechareService::class.java)?.showRecharePopup(topActivity)
            } else if (topActivity.javaClass.simpleName != "WalletActivity") {
                TheRouter.build("/module_me/WalletActivity").navigation()
            }

            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()

        // The fragment flag and the dialog's own flags are all cleared here, so neither back nor
        // an outside touch closes it. Only the two click handlers do.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
