/*
 * Loads the pay-for-call activity rules and shows them as formatted HTML text, with a back button.
 * lazyInit asks the view model for the rules, and the observer set up in initViewModelObservable
 * receives each ResultState. It shows errors as a toast and puts successful content into the text
 * view.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.text.Spanned
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.live.databinding.LiveFragmentAnchorRtcCallRuleBinding
import navigation.NavigationHelper
import retrofit2.HttpException
import java.net.UnknownHostException
import androidx.core.text.HtmlCompat
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ActivityRulesInfo
import tv.velnelin.live.common.ui.vm.ActivityRulesViewModel
import tv.velnelin.live.live.R

class AnchorRtcCallRuleFragment :
    Hilt_AnchorRtcCallRuleFragment<LiveFragmentAnchorRtcCallRuleBinding, ActivityRulesViewModel>(R.layout.app_image_text) {

    override val mViewModel: ActivityRulesViewModel by viewModels()
    override val mViewBinding: LiveFragmentAnchorRtcCallRuleBinding by FragmentViewBinding(LiveFragmentAnchorRtcCallRuleBinding::class.java, this)


    override fun initParam() {

    }

    override fun initView() {
        setOnClick(mViewBinding.image) {
            // Leaves this screen by going back to the previous navigation destination.
            NavigationHelper.findNavController(this).navigateUp()
        }
    }

    override fun initData() {

    }

    override fun lazyInit() {
        // This key picks which activity's rules the view model fetches.
        mViewModel.getActivityRulesInfo("pay-for-call")
    }

    override fun initViewModelObservable() {
        mViewModel.rulesInfo.observeData(this, ::onActivityRulesState)
    }

    private fun onActivityRulesState(result: ResultState<*>) {
        // Any non-null error ends handling here, so the status branch never runs for that result.
        result.error?.let {
            // HTTP and unknown-host failures show one generic message. Any other exception shows
            // its own message, which may be null.
            val msg = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

            return
        }
        // Statuses other than SUCCESS are ignored.
        when(result.status) {
            ResultState.Status.SUCCESS -> {
                // The cast is to a nullable type, so a null payload is skipped by the let below
                // instead of throwing.
                val rulesInfo = result.data as ActivityRulesInfo?
                // 显示在TextView
                rulesInfo?.let { bean ->
                    val sp: Spanned = HtmlCompat.fromHtml(bean.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    mViewBinding.text.text = sp
                }
            }
            else -> {

            }
        }
    }
}
