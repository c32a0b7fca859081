/*
 * Shows a rules page: a toolbar title and an HTML body fetched by key through
 * ActivityRulesViewModel, drawn in a WebView built in code. onCreate copies the arguments into
 * fields, and initView and lazyInit later read those fields to style the toolbar, set up the
 * WebView and request the data for mKey. onActivityRulesState handles each state the ViewModel
 * emits, showing a toast on error and filling the title and WebView on success. onDestroyView
 * destroys the WebView and clears the field, so late results skip loading.
 */
package tv.velnelin.live.common.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import navigation.NavigationHelper
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.utils.WebViewUtils
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.ActivityRulesInfo
import tv.velnelin.live.common.databinding.CommonFragmentRulesBinding
import tv.velnelin.live.common.ui.vm.ActivityRulesViewModel

@AndroidEntryPoint
class AppRulesFragment : Hilt_AppRulesFragment<CommonFragmentRulesBinding, ActivityRulesViewModel>(R.layout.common_fragment_rules) {

    override val mViewModel: ActivityRulesViewModel by viewModels()
    override val mViewBinding: CommonFragmentRulesBinding by viewbind()

    private val mNavController by lazy { NavigationHelper.findNavController(this) }

    /**
     * When no key was passed, this stays null and lazyInit requests nothing.
     */
    private var mKey: String? = null

    // 是否显示返回图标，true显示，false不显示
    private var mShowNavigationIcon = true

    // 是否在navigation里面使用
    private var mUseInNavigator = true

    // 标题栏返回箭头图标
    private var mNavigationIconRes = -1

    // 内容区域背景色
    private var mContentBackgroundColor = -1

    // 标题文字颜色
    private var mTitleColor = Color.parseColor("#1B1724")

    // Web视图
    private var mWebView: WebView? = null

    override fun initView() {
        // Hiding takes priority, so a custom icon resource is ignored when mShowNavigationIcon is
        // false.
        if (!mShowNavigationIcon) {
            mViewBinding.toolbar.navigationIcon = null
        } else if (mNavigationIconRes != -1) {
            mViewBinding.toolbar.setNavigationIcon(mNavigationIconRes)
        }

        // If the fragment is not used in a navigator and its parent is not a DialogFragment, the
        // click does nothing.
        mViewBinding.toolbar.setNavigationOnClickListener {
            if (mUseInNavigator) {
                mNavController.navigateUp()
            } else if (parentFragment is DialogFragment) {
                (parentFragment as DialogFragment).dismissAllowingStateLoss()
            }
        }

        mViewBinding.titleText.setTextColor(mTitleColor)

        // A generated id is needed because ConstraintSet addresses views by id.
        mWebView = WebView(requireActivity()).apply { id = View.generateViewId() }
        mWebView!!.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
        mWebView!!.overScrollMode = WebView.OVER_SCROLL_NEVER

        if (mContentBackgroundColor != -1) {
            mWebView!!.setBackgroundColor(mContentBackgroundColor)
        }

        val ws = mWebView!!.settings
        ws.domStorageEnabled = true
        ws.cacheMode = WebSettings.LOAD_NO_CACHE
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH)
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Height 0 lets the constraints below set the size, so the WebView fills the space from
        // the toolbar's bottom to the parent's bottom.
        mViewBinding.root.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, 0)

        // Cloning after addView includes the new WebView, so applyTo keeps the existing
        // constraints and adds its four.
        val cs = ConstraintSet()
        cs.clone(mViewBinding.root)
        cs.connect(mWebView!!.id, ConstraintSet.TOP, mViewBinding.toolbar.id, ConstraintSet.BOTTOM)
        cs.connect(mWebView!!.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        cs.connect(mWebView!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        cs.connect(mWebView!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        cs.applyTo(mViewBinding.root)
    }

    override fun initViewModelObservable() {
        mViewModel.rulesInfo.observeData(this@AppRulesFragment, ::onActivityRulesState)
    }

    private fun onActivityRulesState(state: ResultState<Any?>) {
        // Errors stop here. Http and unknown-host failures show fixed text, and any other error
        // shows its own message.
        state.error?.let {
            val message = if (it is HttpException || it is UnknownHostException) {
                "network failure"
            } else {
                it.message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }

        // States that are neither error nor success, such as loading, are ignored.
        if (state.status != ResultState.Status.SUCCESS) {
            return
        }

        // Null data leaves the page unchanged.
        val info = state.data as ActivityRulesInfo? ?: return
        mViewBinding.titleText.text = info.title
        // The safe call skips loading when the view, and with it the WebView, is already
        // destroyed.
        mWebView?.loadDataWithBaseURL(null, info.content, "text/html", "utf-8", null)
    }

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun lazyInit() {
        mKey?.let { mViewModel.getActivityRulesInfo(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mKey = it.getString(ARG_KEY)
            mShowNavigationIcon = it.getBoolean(ARG_SHOW_NAVIGATION_ICON, true)
            mUseInNavigator = it.getBoolean(ARG_USE_IN_NAVIGATOR, true)
            mNavigationIconRes = it.getInt(ARG_NAVIGATION_ICON_RES, -1)
            mContentBackgroundColor = it.getInt(ARG_CONTENT_BACKGROUND_COLOR, -1)
            // The default keeps the initial title colour when the argument is absent.
            mTitleColor = it.getInt(ARG_TITLE_COLOR, mTitleColor)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying here ties the WebView's lifetime to the view, and nulling the field lets
        // later states skip loading.
        WebViewUtils.destroy(mWebView)
        mWebView = null
    }

    companion object {

        const val ARG_KEY = "arg_key"
        const val ARG_SHOW_NAVIGATION_ICON = "arg_show_navigation_icon"
        const val ARG_USE_IN_NAVIGATOR = "arg_use_int_navigator"
        const val ARG_NAVIGATION_ICON_RES = "arg_navigation_icon_res"
        const val ARG_CONTENT_BACKGROUND_COLOR = "arg_content_background_color"
        const val ARG_TITLE_COLOR = "arg_title_color"

        /**
         * Sets mUseInNavigator to false, so the back icon dismisses a parent DialogFragment
         * instead of navigating up; icon and colours keep their defaults.
         */
        fun newInstance(key: String, showNavigationIcon: Boolean = true): AppRulesFragment {
            return AppRulesFragment().apply {
                arguments = bundleOf(
                    ARG_KEY to key,
                    ARG_SHOW_NAVIGATION_ICON to showNavigationIcon,
                    ARG_USE_IN_NAVIGATOR to false
                )
            }
        }

    }

}
