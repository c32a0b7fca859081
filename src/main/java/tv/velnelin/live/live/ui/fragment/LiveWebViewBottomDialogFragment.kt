/*
 * Shows a web page inside a bottom sheet dialog and gives the page a JavaScript bridge back to the
 * dialog. newInstance packs the URL, height and behavior flags into the arguments Bundle, and
 * onCreate reads them back into fields. onViewCreated sizes the root for the navigation bar and
 * then calls initView. initView takes a pooled WebView for the URL, or builds a new one, attaches
 * it, configures it and loads the page. onStart applies the outside-touch and back-key rules, and
 * onDestroyView either hands the shared mMainWebView back to the pool or destroys it.
 */
package tv.velnelin.live.live.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.utils.WebViewPool
import tv.velnelin.live.base.utils.WebViewUtils
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.webkit.MyWebViewClient
import tv.velnelin.live.live.databinding.LivePopupWebviewBinding
import tv.velnelin.live.live.interfaces.IDismiss
import tv.velnelin.live.live.interfaces.LiveWebViewPopJavascriptInterface

open class LiveWebViewBottomDialogFragment : BaseBottomSheetDialogFragment(), IDismiss {
    /**
     * Its root is both the dialog content view and the view whose height is fixed in onStart and
     * in the insets listener.
     */
    private val mViewBinding: LivePopupWebviewBinding by FragmentViewBinding(LivePopupWebviewBinding::class.java, this)
    private var mUrl: String? = null
    private var dismissOnTouchOutside: Boolean = true
    private var isBackgroundTransparent: Boolean = false
    /**
     * Height in pixels. It stays null only when the fragment has no arguments, because onCreate
     * fills it with getInt.
     */
    private var dialogHeight: Int? = null

    companion object {
        const val ARG_URL = "arg_url"
        const val ARG_DIALOG_HEIGHT = "dialogHeight"
        const val ARG_DISMISS_ON_TOUCH_OUTSIDE = "dismissOnTouchOutside"
        const val ARG_IS_BACKGROUND_TRANSPARENT = "isBackgroundTransparent"

        @JvmStatic
        fun newInstance(
                url: String,
                dialogHeight: Int? = null, // 可选参数
                dismissOnTouchOutside: Boolean = true,
                isBackgroundTransparent: Boolean = false): LiveWebViewBottomDialogFragment {
            return LiveWebViewBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    // The default of 510dp is converted when the fragment is created, so the
                    // Bundle always holds a pixel int. On a density-3 screen that is 1530.
                    putInt(ARG_DIALOG_HEIGHT, dialogHeight ?: 510f.dipToPx().toInt())  // 默认值
                    putBoolean(ARG_DISMISS_ON_TOUCH_OUTSIDE, dismissOnTouchOutside)
                    putBoolean(ARG_IS_BACKGROUND_TRANSPARENT, isBackgroundTransparent)
                }
            }
        }

        /** Same as [newInstance]; both names are called. */
        @JvmStatic
        fun create(
                url: String,
                dialogHeight: Int? = null,
                dismissOnTouchOutside: Boolean = true,
                isBackgroundTransparent: Boolean = false): LiveWebViewBottomDialogFragment =
            newInstance(url, dialogHeight, dismissOnTouchOutside, isBackgroundTransparent)
    }
    var mMainWebView: WebView? = null
    private fun initView() {
        context?.let { context ->
            // 优先复用已缓存的 WebView
            mUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // The pool is keyed by URL. If it returns null, the check below creates a
                    // fresh WebView.
                    mMainWebView = WebViewPool.acquire(url)
                }
            }
            if (mMainWebView == null) {
                mMainWebView = WebView(context)
            }
            mViewBinding.container.addView(mMainWebView)
            if (isBackgroundTransparent) {
                mMainWebView?.apply {
                    setBackgroundColor(Color.TRANSPARENT)
                    setLayerType(View.LAYER_TYPE_SOFTWARE,null)
                }
                mViewBinding.root.setBackgroundColor(Color.TRANSPARENT)
            }

            // The settings, clients and bridge are applied to pooled and new WebViews alike, and
            // before loadUrl, so the first load already uses them.
            initWebViewSettings()
            mUrl?.let { mMainWebView?.loadUrl(it) }
        }
    }

    private fun showExitDialog() {
        context?.let { ctx ->
            ConfirmDialog(
                ctx,
                ctx.getString(2132018039)
            ).apply {
                // The confirm button closes the dialog even if the fragment's state has already
                // been saved.
                setOnButtonClickListener {
                    this@LiveWebViewBottomDialogFragment.dismissAllowingStateLoss()
                }
            }.show()
        }
    }
    /**
     * The callback runs synchronously before the dismissal. This fragment is handed to the
     * JavaScript bridge as its webViewPopup.
     */
    override fun dismissWith(runnable: Runnable?) {
        runnable?.run()
        dismissAllowingStateLoss()
    }
    /**
     * Only the key-up of BACK is consumed and turned into the confirm prompt. Key-down and all
     * other keys return false and fall through to the dialog's default handling.
     */
    private fun handleBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                showExitDialog()
                return true
            }
        }
        return false
    }
     /**
      * Open so subclasses can change the configuration. In the normal flow it runs from initView
      * after mMainWebView is set.
      */
     open fun initWebViewSettings() {
        mMainWebView?.settings?.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            // Every load goes to the network instead of the HTTP cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        mMainWebView?.webViewClient = MyWebViewClient()
        mMainWebView?.webChromeClient = MyWebChromeClient()
        context?.let {
            val instance = LiveWebViewPopJavascriptInterface(it)
            instance.webview = mMainWebView
            instance.webViewPopup = this
            // Page scripts reach the bridge object under this global name.
            mMainWebView?.addJavascriptInterface(
                instance,
                "VELNELIN_ANDROID_INTERACTION"
            )
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {


        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Progress 100 hides the bar. Any lower value shows it and sets its level.
            if (newProgress == 100) {
                mViewBinding.progressBar.hide()
            } else {
                mViewBinding.progressBar.show()
                mViewBinding.progressBar.progress = newProgress
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUrl = it.getString(ARG_URL)
            // If the key is missing, getInt returns 0.
            dialogHeight = it.getInt(ARG_DIALOG_HEIGHT)
            dismissOnTouchOutside = it.getBoolean(ARG_DISMISS_ON_TOUCH_OUTSIDE)
            isBackgroundTransparent = it.getBoolean(ARG_IS_BACKGROUND_TRANSPARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUrl?.let{
            // When the pool takes the WebView back, only the reference is dropped. Otherwise the
            // WebView is destroyed below.
            if (it.isNotEmpty() && WebViewPool.release(it)){
                mMainWebView = null
                return
            }
        }
        WebViewUtils.destroy(mMainWebView)
        mMainWebView = null
    }

    override fun onStart() {
        super.onStart()
        // The back-key prompt is installed only when outside taps do not dismiss, so both ways of
        // closing are guarded together.
        if (!dismissOnTouchOutside) {
            dialog?.setOnKeyListener(::handleBackKey)
        }
        dialog?.setCanceledOnTouchOutside(dismissOnTouchOutside)
        // 强制设置窗口参数
        dialog?.window?.let { window ->
            mViewBinding.root.layoutParams.apply {
                // Sets the root height from dialogHeight alone. The insets listener adds the
                // navigation bar height on top.
                height = dialogHeight ?: fragmentDpToPx(510f) // 使用对话框高度或默认高度
            }
            window.attributes = window.attributes.apply {
                // A dim of 0 leaves the content behind the sheet undimmed.
                dimAmount = 0f // 完全移除遮罩效果
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(
            mViewBinding.root
        ) { _, insets ->
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // For example, with a dialogHeight of 1530 and a navigation bar of 126, the height
            // becomes 1656. The bottom padding of 126 keeps the web content at 1530, above the
            // bar.
            view.layoutParams = view.layoutParams.apply {
                // 固定高度 = 目标高度 + 导航栏高度（如果没有导航栏则为0）
                height = (dialogHeight ?: fragmentDpToPx(510f)) + navigationBarHeight
            }
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarHeight)
            insets
        }
        // The WebView is created only after the insets listener is in place.
        initView()
    }
}
