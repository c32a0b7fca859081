/*
 * Shows a dated lucky-reward result as a Lottie animation inside a dialog. newInstance packs a day
 * string and optional reward info into arguments. onCreate reads them and turns the day from
 * yyyy-MM-dd into MM/dd. initView attaches a text delegate to the animation and wires the buttons.
 * A reward either comes from the arguments or is fetched through ActivityViewModel, whose LiveData
 * is observed from onViewCreated and passed through onNewLuckyRewardState into rewardResult. That
 * method swaps the animation, fills its text layers and loads the first-ranked user's avatar.
 */
package tv.velnelin.live.common.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import transform.CircleCropTransformation
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import com.hi.dhl.binding.viewbind
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.invisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.LuckyRewardInfo
import tv.velnelin.live.common.databinding.CommonFragmentOpenRewardBinding
import tv.velnelin.live.common.ui.vm.ActivityViewModel

@AndroidEntryPoint
class RewardDialogFragment constructor(): Hilt_RewardDialogFragment(R.layout.common_fragment_open_reward) {

  private val mViewBinding: CommonFragmentOpenRewardBinding by viewbind()
  private val activityViewModel: ActivityViewModel by viewModels()
  private var mDay: String? = null
  private var mFormatDate: String? = null
  /**
   * Holds the argument reward or the last one shown; while it is null, the confirm button asks the
   * view model to fetch one instead of showing a result.
   */
  private var mRewardInfo: LuckyRewardInfo? = null
  /**
   * Stays null until initView runs; every setText call goes through ?. and does nothing before
   * that.
   */
  private var textDelegate: TextDelegate? = null

  companion object {

    @JvmStatic
    fun  newInstance(day:String,rewardInfo:LuckyRewardInfo?): RewardDialogFragment {
      val fargment = RewardDialogFragment()

      // The reward key is only added when a reward is given, so a null reward leaves it absent and
      // onCreate reads null.
      fargment.arguments = bundleOf("arg_day" to day).apply {
        rewardInfo?.let {
          putParcelable("arg_reward_info",it)
        }
      }

      return fargment
    }

    /** Static forms of the close, confirm-reward, confirm and list click lambdas of initView (RewardClickListener). */
    @JvmStatic fun onPrimaryClick(f: RewardDialogFragment, v: View) {
      LoadingPopup.dismiss()
      f.dismissAllowingStateLoss()
    }
    @JvmStatic fun onSecondaryClick(f: RewardDialogFragment, v: View) = with(f) {
      if (mRewardInfo != null) rewardResult(mRewardInfo!!) else activityViewModel.getLuckyRewardInfo()
    }
    @JvmStatic fun onTertiaryClick(f: RewardDialogFragment, v: View) = f.dismissAllowingStateLoss()
    /**
     * Opens the reward list page only when a reward is known, but dismisses the dialog in both
     * cases.
     */
    @JvmStatic fun onDefaultClick(f: RewardDialogFragment, v: View) {
      f.mRewardInfo?.let {
        TheRouter.build("/module_common/WebViewActivity").withString("webview_url", it.rewardListUrl).navigation()
      }
      f.dismissAllowingStateLoss()
    }
  }

  override fun initView() {

    val lottie = mViewBinding.lottie
    textDelegate = TextDelegate(lottie)

    lottie.apply {
      setTextDelegate(textDelegate)
      setFontAssetDelegate(DefaultFontDelegate())
    }

    // TextDelegate swaps the animation text "07/19" for the formatted day, or for an empty string
    // when the day is missing or did not parse.
    textDelegate?.setText("07/19",mFormatDate ?:"")

    mViewBinding.closeBtn.setOnClickListener {
      LoadingPopup.dismiss()
      dismissAllowingStateLoss()
    }

    mViewBinding.doConfirmReward.setOnClickListener {
      if (mRewardInfo != null) {
        rewardResult(mRewardInfo!!)
      } else {
        activityViewModel.getLuckyRewardInfo()
      }
    }

    mViewBinding.confirmBtn.setOnClickListener {
      dismissAllowingStateLoss()
    }

    mViewBinding.tvList.setOnClickListener {
      mRewardInfo?.let {
        TheRouter.build("/module_common/WebViewActivity")
          .withString("webview_url", it.rewardListUrl)
          .navigation()
      }
      dismissAllowingStateLoss()
    }
  }

  private fun initViewModelObservable() {
    // Each emitted value is wrapped with ResultState.success before it reaches the shared state
    // handler.
    activityViewModel.luckyRewardInfo.observe(this) { onNewLuckyRewardState(ResultState.success(it)) }
  }

  /**
   * Replaced on each rewardResult call and disposed in onDestroyView, so an avatar load still
   * running is cancelled along with the view.
   */
  var userVatarDisposable: Disposable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    arguments?.let {
      mDay = it.getString("arg_day")
      mRewardInfo = it.getParcelable("arg_reward_info")
    }

    // Reset to empty first, so a missing day or one that fails to parse as yyyy-MM-dd (the
    // exception is swallowed) leaves an empty label rather than null.
    mFormatDate = ""
    if (mDay != null) {
      try {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(mDay!!)
        mFormatDate = SimpleDateFormat("MM/dd").format(date)

      } catch (e: Exception) {
      }
    }

  }

  override fun onDestroyView() {
    userVatarDisposable?.dispose()
    super.onDestroyView()
  }
  /**
   * A loading state only shows the popup. Otherwise the popup is dismissed, and an error becomes a
   * toast and ends the call. Only data that arrives without an error reaches rewardResult, and it
   * must be a LuckyRewardInfo or the cast throws.
   */
  private fun onNewLuckyRewardState(state: ResultState<*>) {
    val loading = state.isLoading
    val error = state.error
    when {
      loading -> {
        context?.let {
          LoadingPopup.show(it)
        }
      }
      !loading -> {
        LoadingPopup.dismiss()
        error?.let { e ->
          val m = when(e) {
            is HttpException
            , is UnknownHostException -> getString(R.string.compat_toast_app_network_error)
            is Errors.NetworkError -> if (e.code == Errors.ErrorCodes.ERROR_CODE) {
              getString(R.string.compat_toast_app_network_error)
            } else {
              e.message
            }
            else -> e.message
          }
          Toast.makeText(context, m, Toast.LENGTH_SHORT).show()
          return
        }

        state.data?.let {
          rewardResult(it as LuckyRewardInfo)
        }

      }
    }
  }

  /**
   * Switches the dialog to result mode: it hides the gift icon and the confirm-reward button and
   * shows the confirm button. A non-null mySelf means the user placed, which selects the win
   * animation and shows their own reward and rank. Otherwise the lose animation plays, and status
   * 2 swaps in the failure text.
   */
  private fun rewardResult(rewardInfo: LuckyRewardInfo) {
    mViewBinding.giftIcon.invisible()
    mViewBinding.confirmBtn.show()
    mViewBinding.doConfirmReward.hide()
    mRewardInfo = rewardInfo

    val isLottery = rewardInfo.mySelf != null

    val results = if (isLottery) {
      getString(R.string.lucky_reward_result_congratulations)
    } else {
      null
    }
    results?.let {
      mViewBinding.confirmBtn.text = it
    }

    val filename =  if(isLottery) "reward_result_win.json" else "reward_result_lose.json"
    val lottie = mViewBinding.lottie
    lottie.cancelAnimation()
    lottie.setAnimation(filename)

    var userName = rewardInfo.rank1.name
    val userIcon = rewardInfo.rank1.avatar
    val prizePool = rewardInfo.rank1.reward

    textDelegate?.apply {

      setText("07/19",mFormatDate ?:"")
      // Names longer than 8 characters are cut to 7 plus "...", so a 10-character name becomes its
      // first 7 characters followed by "...".
      if (userName.length > 8) {
        userName = userName.substring(0, 7)+"..."
      }
      setText("name shahsha...",userName)
      // "%,d" groups digits with the default locale's separator, for example 1234567 becomes
      // "1,234,567".
      setText("9,293,293","%,d".format(prizePool))

      if (isLottery) {
        val mySelf = rewardInfo.mySelf!!
        setText("245,000","%,d".format(mySelf.reward))
        setText("Ranking : 11", "Ranking : ${mySelf.rank}")
      } else if (rewardInfo.status == 2) {
        setText("Sorry, not list in the ranking\rKeep trying next time",getString(R.string.lucky_reward_result_fail))
      }
    }

    userVatarDisposable = lottie.context.imageLoader.enqueue(ImageRequest.Builder(lottie.context)
      .data(userIcon).transformations(CircleCropTransformation())
      .target { drawable ->
        // Serve the loaded avatar to the animation's image layers
        lottie.setImageAssetDelegate { drawable.toBitmap() }
      }.build())

    lottie.playAnimation()
    // Enable the confirm button and the list entry once the result has been shown for a moment
    mViewBinding.lottie.handler.postDelayed({
      // Skips enabling the confirm button and showing the list link if the dialog was dismissed
      // during the delay.
      if (dialog?.isShowing == true) {
        mViewBinding.confirmBtn.isEnabled = true
        mViewBinding.tvList.show()
      }
    },1000)

  }

  class DefaultFontDelegate: FontAssetDelegate() {

    /**
     * Returns the default typeface for every family, so the text layers render without font files
     * in assets.
     */
    override fun fetchFont(fontFamily: String?): Typeface {
      return Typeface.DEFAULT
    }
  }

  override fun onStart() {
    super.onStart()
    dialog?.let { d ->

      d.window?.let { w ->
        w.setBackgroundDrawableResource(android.R.color.transparent)
        w.setLayout(
          resources.getDimensionPixelOffset(R.dimen._327dp),
          resources.getDimensionPixelOffset(R.dimen._471dp)
        )
      }
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewModelObservable()

    mDay?.let {
      // Stores the day under this key each time the view is created, if a day was passed.
      MmkvUtils.putString("showed_lucky_reward_dialog_day", it)
    }


  }
}
