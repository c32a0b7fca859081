package tv.velnelin.live.login.ui.resetPassword.activity

import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.login.R
import tv.velnelin.live.login.databinding.LoginActivityPhoneLoginBinding

/**
 * Forgot password on its own (route /module_login/ForgetPasswordActivity): the SMS check and the
 * new password of the login graph, opened at its code-check step. Extras phone, countryKey and
 * countryCode go on to that step.
 */
@AndroidEntryPoint
class ForgetPasswordActivity :
    Hilt_ForgetPasswordActivity<LoginActivityPhoneLoginBinding, BaseViewModel2>() {

    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: LoginActivityPhoneLoginBinding by viewbind()

    override fun initParam() {}

    override fun initView() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_login)
        graph.setStartDestination(R.id.forgetPwdVerifyFragment)
        navController.setGraph(graph, intent.extras)
    }

    override fun initViewModelObservable() {}

    override fun initData() {}
}
