/*
 * Shows the paid call rules, which arrive as an HTML string in the navigation arguments, and the
 * toolbar's back button navigates up. The plain BaseViewModel carries no data, so the only work is
 * rendering that string once in lazyInit.
 */
package tv.velnelin.live.live.ui.fragment.call

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.hi.dhl.binding.viewbind
import navigation.NavigationHelper
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudiencePayRtcCallRuleBinding

class AudiencePayRtcCallRuleFragment : BaseFragment<LiveFragmentAudiencePayRtcCallRuleBinding, BaseViewModel>(R.layout.live_fragment_audience_pay_rtc_call_rule) {
    override val mViewBinding: LiveFragmentAudiencePayRtcCallRuleBinding by viewbind()
    override val mViewModel: BaseViewModel by viewModels()

    override fun initData() {
    }
    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener { NavigationHelper.findNavController(this).navigateUp() }
    }

    override fun initParam() {
    }
    override fun initViewModelObservable() {
    }

    override fun lazyInit() {
        // The args are resolved here, at lazyInit time, so ruleContent must already be in the
        // fragment's arguments by then.
        val args: AudiencePayRtcCallRuleFragmentArgs by navArgs()
        // Legacy mode separates block elements with blank lines and produces a Spanned for
        // titleText.
        mViewBinding.titleText.text = HtmlCompat.fromHtml(args.ruleContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
