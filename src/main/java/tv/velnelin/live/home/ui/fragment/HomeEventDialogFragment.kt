/*
 * Shows a dialog for one SlideShow item that the fragment receives through its arguments. onCreate
 * reads the item, and initView loads its image and, when the item asks for it, a custom confirm
 * button. Both buttons store the checkbox state under one preference key and then close the
 * dialog; the confirm button can also open the item's link first. onStart makes the dialog
 * non-cancelable and stores the current date each time it runs. The companion object builds
 * instances and exposes static forms of the two click handlers.
 */
package tv.velnelin.live.home.ui.fragment

import android.os.Build
import android.os.Bundle
import coil.ImageLoader
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.therouter.TheRouter
import tv.velnelin.live.base.ktx.getCurrentDate
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseDialogFragment
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.base.utils.SizedDecoderFactory
import tv.velnelin.live.common.bean.SlideShow
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.home.R
import tv.velnelin.live.home.databinding.HomeFragmentEventBinding

class HomeEventDialogFragment : BaseDialogFragment(R.layout.home_fragment_event) {

  val mViewBinding: HomeFragmentEventBinding by FragmentViewBinding(HomeFragmentEventBinding::class.java, this)
  private var mData: SlideShow? = null

  /**
   * initView reads mData, so it relies on onCreate having already read the arguments; if no item
   * was passed, mData stays null and the main image request gets null data.
   */
  override fun initView() {
    val imageLoader = ImageLoader.Builder(requireContext())
      .components {
        // One loader with this decoder factory serves both requests below, and it is given 480 and
        // the screen density.
        add(SizedDecoderFactory(480, resources.displayMetrics.densityDpi))
      }
      .build()
    imageLoader.enqueue(
      ImageRequest.Builder(requireContext()).data(mData?.imageUrl)
        .target(mViewBinding.leftIcon)
        .build()
    )
    mData?.ext?.let {
      // The button is only filled and shown when both conditions hold; otherwise it keeps whatever
      // state the layout gives it.
      if (it.showCustomButton && it.customButtonImg != null) {
        imageLoader.enqueue(
          ImageRequest.Builder(requireContext())
            .data(it.customButtonImg)
            .target(DispatchingCallback(this@HomeEventDialogFragment, 2))
            .build()
        )
        mViewBinding.confirmButton.text = it.buttonTitle
        mViewBinding.confirmButton.show()
      }
    }
    // The checkbox is saved before navigating, so the choice is stored even if the item has no
    // link and no navigation happens.
    mViewBinding.confirmButton.setOnClick {
      val check = mViewBinding.checkBox.isChecked
      MmkvUtils.putBoolean("home_event_dialog_dont_show_again", check)
      mData?.direct?.let {
        TheRouter.build("/module_common/WebViewActivity")
          .withString("webview_url", it)
          .navigation()
      }
      // This variant does not throw when the fragment's state has already been saved.
      dismissAllowingStateLoss()
    }
    mViewBinding.rightIcon.setOnClick {
      val check = mViewBinding.checkBox.isChecked
      MmkvUtils.putBoolean("home_event_dialog_dont_show_again", check)
      dismissAllowingStateLoss()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // API 33 and later use the typed overload; older versions fall back to the untyped call.
      mData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(DATA, SlideShow::class.java)
      } else {
        it.getParcelable(DATA)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // The fragment flag and the dialog flags are both cleared, so back presses and outside touches
    // do not close it and only the two buttons dismiss it.
    isCancelable = false
    dialog?.setCancelable(false)
    dialog?.setCanceledOnTouchOutside(false)
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // This runs on every start, including a return from the background, so the stored day is
    // refreshed each time.
    MmkvUtils.putString(
      "home_event_dialog_showed_day",
      getCurrentDate()
    )
  }

  companion object {
    // Static forms of the click lambdas (HomeEventDialogAction).
    @JvmStatic fun onDetailClicked(f: HomeEventDialogFragment): Any = f.mViewBinding.confirmButton.callOnClick()
    @JvmStatic fun onCloseClicked(f: HomeEventDialogFragment): Any = f.mViewBinding.rightIcon.callOnClick()
    const val DATA = "data"

    /**
     * The item is stored under DATA, which is the key onCreate reads back.
     */
    @JvmStatic
    fun newInstance(data: SlideShow): HomeEventDialogFragment {
      val fragment = HomeEventDialogFragment()
      val args = Bundle()
      args.putParcelable(DATA, data)
      fragment.arguments = args
      return fragment
    }
  }
}
