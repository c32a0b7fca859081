/*
 * Provides a base activity that attaches a locale-adjusted context, then runs one fixed setup
 * sequence in onCreate for every subclass. attachBaseContext builds the context from LocaleUtils.
 * It wraps it so any configuration override is reset to that context's own configuration. onCreate
 * then turns on edge-to-edge drawing, adapts the navigation bar, injects TheRouter arguments and
 * sets the binding root as content, with hooks before and after. It pads the root for insets,
 * styles the system bars, and calls the four abstract init methods in a fixed order. Subclasses
 * must have mViewBinding ready when onCreate runs, because its root is used for the content view
 * and the insets listener.
 */
package tv.velnelin.live.base.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.therouter.TheRouter
import statusbar.StatusBarUtils
import tv.velnelin.live.base.ktx.isGestureNavigation
import androidx.viewbinding.ViewBinding

/**
 * activity基类
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    val TAG: String = "BaseActivity"

    abstract val mViewBinding: VB

    abstract val mViewModel: VM

    /**
     * 初始化参数
     */
    abstract fun initParam()

    /**
     * 初始化布局
     */
    abstract fun initView()

    /**
     * 初始化ViewModel观察者
     */
    abstract fun initViewModelObservable()

    /**
     * 初始化数据
     */
    abstract fun initData()

    open fun preSetContentView() {}

    open fun afterSetContentView() {}

    /**
     * Set status bar: pads the root view by the system bar, IME and cutout insets
     */
    open fun setStatusBar() {
        // The listener is attached to the binding root, so it only fires once that root is in a
        // window. The mask joins system bars, keyboard and display cutout, giving one combined
        // inset for each side.
        ViewCompat.setOnApplyWindowInsetsListener(mViewBinding.root) { view, insets ->
            val safeInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.ime() or
                    WindowInsetsCompat.Type.displayCutout()
            )
            // Only top and bottom padding come from the insets; left and right keep whatever the
            // layout already set.
            view.setPadding(view.paddingLeft, safeInsets.top, view.paddingRight, safeInsets.bottom)

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    open fun setStatusBarAndNavigationBar() {
        // Bars hidden by a subclass come back briefly on a swipe. "Light" appearance here means
        // dark icons on both bars.
        val windowInsetsController = WindowInsetsControllerCompat(
            window,
            window.decorView
        )
        // Configure the behavior of the hidden system bars.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        // Use dark icons on the status bar and the navigation bar
        windowInsetsController.setAppearanceLightStatusBars(true)
        windowInsetsController.setAppearanceLightNavigationBars(true)
    }

    /**
     * There are three attempts, from richest to plainest: the locale context wrapped in a theme
     * wrapper, then the locale context alone, then newBase untouched. If newBase is null, both !!
     * checks throw and are caught, so null reaches the last call.
     */
    override fun attachBaseContext(newBase: Context?) {
        try {
            newBase!!
            val baseContextForLocale = try {
                tv.velnelin.live.base.utils.LocaleUtils.updateLocale(newBase, tv.velnelin.live.base.utils.LocaleUtils.getLocale(newBase))
            } catch (e: Exception) {
                newBase
            }

            val orgContext = baseContextForLocale
            // This configuration is read once, here, and every later override request is reset to
            // it.
            val orgConfiguration = orgContext.resources.configuration
            val wrappedContext = object : ContextThemeWrapper(orgContext, 2132083278) {
                override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                    if (overrideConfiguration != null) {
                        // setTo copies every field, so whatever configuration the caller asks to
                        // override is replaced by the locale context's configuration before it is
                        // applied.
                        overrideConfiguration.setTo(orgConfiguration)
                    }
                    super.applyOverrideConfiguration(overrideConfiguration)
                }
            }
            super.attachBaseContext(wrappedContext)
        } catch (e: Exception) {
            try {
                newBase!!
                val fallbackContext = try {
                    tv.velnelin.live.base.utils.LocaleUtils.updateLocale(newBase, tv.velnelin.live.base.utils.LocaleUtils.getLocale(newBase))
                } catch (e2: Exception) {
                    newBase
                }
                super.attachBaseContext(fallbackContext)
            } catch (e2: Exception) {
                super.attachBaseContext(newBase)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate, before any content is set.
        enableEdgeToEdge()
        /**
         * 底部手势条适配
         */
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // The second argument is true when the device is not using gesture navigation, that
            // is, when it uses button navigation.
            StatusBarUtils.adaptNavigationBar(
                window,
                !isGestureNavigation(this)
            )
        }

        /**
         * 实现页面间通信
         */
        TheRouter.inject(this)

        // preSetContentView runs before the view is attached, and afterSetContentView runs right
        // after.
        preSetContentView()
        setContentView(mViewBinding.root)
        afterSetContentView()

        //功能：设置状态栏
        setStatusBar()
        // This runs after setStatusBar, so subclasses that override either one still get the
        // other.
        setStatusBarAndNavigationBar()

        //功能：初始化一些参数
        initParam()
        //功能:初始化布局
        initView()
        //功能:初始化ViewModel观察者
        initViewModelObservable()
        //功能:初始化数据
        initData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On every configuration change, the locale from getLocale is passed back to updateLocale
        // for this activity. Any exception is swallowed so the change still completes.
        try {
            val locale = tv.velnelin.live.base.utils.LocaleUtils.getLocale(this)
            tv.velnelin.live.base.utils.LocaleUtils.updateLocale(this, locale)
        } catch (e: Exception) {
        }
    }

}
