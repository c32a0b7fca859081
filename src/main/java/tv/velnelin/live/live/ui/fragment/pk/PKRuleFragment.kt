/*
 * Shows the PK rules page in a transparent WebView that loads the URL held in the shared
 * AnchorPkViewModel's pkDay, with a toolbar button that navigates back up the navigation graph.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkRuleBinding
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel

class PKRuleFragment : BaseFragment<LiveFragmentPkRuleBinding, AnchorPkViewModel>(R.layout.live_fragment_pk_rule) {

    override val mViewBinding: LiveFragmentPkRuleBinding by viewbind()
    /**
     * Scoped to the activity, so the pkDay value set by other screens using the same ViewModel is
     * read here.
     */
    override val mViewModel: AnchorPkViewModel by activityViewModels()

    /**
     * Resolved lazily, on the first toolbar tap, when the fragment is attached to its navigation
     * host.
     */
    private val mNavController: NavController by lazy { findNavController() }

    override fun initParam() {
    }

    override fun initView() {
        mViewBinding.toolbar.setNavigationOnClickListener {
            mNavController.navigateUp()
        }

        mViewBinding.webView.apply {
            id = View.generateViewId()
            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(Color.TRANSPARENT)

            // 初始化 WebView
            settings.apply {
                domStorageEnabled = true
                // No cache mode makes every visit fetch the rules page from the network again.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            // If pkDay is null no URL is loaded and the WebView stays blank over the transparent
            // background.
            mViewModel.pkDay?.let { loadUrl(it) }
        }
    }

    override fun initViewModelObservable() {
    }

    override fun initData() {
    }

    override fun lazyInit() {
    }
}
