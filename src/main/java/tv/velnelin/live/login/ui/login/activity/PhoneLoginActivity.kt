/*
 * Hosts the phone login flow in a NavHostFragment. initView sets up navigation first, then the
 * back handler, then pan-mode keyboard handling. The system bar overrides make status bar icons
 * light and navigation bar icons dark, and pad the root's bottom by the system bar inset.
 * Navigation starts the login graph with targetIntent as its start arguments, and up navigation
 * goes through the same controller.
 */
package tv.velnelin.live.login.ui.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginActivityPhoneLoginBinding

class PhoneLoginActivity :
    Hilt_PhoneLoginActivity<LoginActivityPhoneLoginBinding, BaseViewModel2>() {

    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: LoginActivityPhoneLoginBinding by viewbind()

    /**
     * Assigned only in setupNavigation, so reading it earlier, as onSupportNavigateUp does,
     * throws.
     */
    lateinit var navController: NavController
    /**
     * Read once, when the graph is set, under the key targetIntent, so it must be assigned before
     * initView runs to reach the login screens; a null value is passed on as a null argument.
     */
    var targetIntent: Intent? = null

    override fun initParam() {
    }

    override fun initData() {
    }

    override fun initView() {
        setupNavigation()
        setupBackPressedHandler()
        setupKeyboardHandling()
    }

    override fun initViewModelObservable() {
    }

    override fun setStatusBarAndNavigationBar() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // 设置状态栏图标浅色（深色状态栏）
            isAppearanceLightStatusBars = false
            // 设置导航栏图标深色（浅色导航栏）
            isAppearanceLightNavigationBars = true
        }
    }

    override fun setStatusBar() {
        // 底部内边距跟随系统栏高度
        mViewBinding.root.applyInsets { insetView, systemInsets ->
            insetView.updatePadding(bottom = systemInsets.bottom)
        }
    }

    private fun setupNavigation() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val bundle = Bundle().apply {
            putParcelable("targetIntent", targetIntent)
        }
        // The bundle becomes the arguments of the graph's start destination.
        navController.setGraph(R.navigation.nav_graph_login, bundle)

        navController.addOnDestinationChangedListener { _, destination, _ ->
        }
    }

    private fun setupBackPressedHandler() {
        onBackPressedDispatcher.addCallback(this) {
        }
    }

    private fun setupKeyboardHandling() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Pops within the login graph first and falls back to the default handling only when the
        // controller cannot go up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {
        /** Static form of the empty destination listener set in setupNavigation. */
        @JvmStatic fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {}
    }
}
