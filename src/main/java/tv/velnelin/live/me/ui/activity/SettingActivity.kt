/*
 * Implements the settings screen: it shows the bind-phone banner and the app version name, routes
 * each settings row to another screen through TheRouter, and handles logout and update checks. An
 * update check first shows a loading popup, then either asks Google Play for an in-app update
 * (channel 0) or asks the server through AppVersionViewModel; a Play failure falls back to the
 * server check. The server result is observed in initViewModelObservable, where a newer verCode
 * stores the download URL in downloadAppUrl and then opens AppVersionUpdateFragment. The Play
 * AppUpdateManager is created on the first check and reused, and its install listener is
 * unregistered in onDestroy. The companion object repeats these click and result handlers as
 * static functions that take the activity explicitly.
 */
package tv.velnelin.live.me.ui.activity

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import app.floating.FloatingManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.appupdate.ui.fragment.AppVersionUpdateFragment
import tv.velnelin.live.appupdate.ui.handler.OnAppVersionUpdateHandler
import tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.net.Errors
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.ActivityStack
import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivitySettingBinding
import tv.velnelin.live.me.ui.vm.SettingViewModel
import android.view.View
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.appupdate.bean.AppVersionInfo

/**
 * 设置页面
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<MeActivitySettingBinding, SettingViewModel>() {

    override val mViewModel by viewModels<SettingViewModel>()
    override val mViewBinding by viewbind<MeActivitySettingBinding>()

    /**
     * Separate view model for version checks; its state LiveData drives the popup dismissal, the
     * error toasts and the update dialog.
     */
    internal val appVersionViewModel by viewModels<AppVersionViewModel>()

    /**
     * Set from each successful server response, even when no update is offered, and read by
     * appUpdateDialog when it builds the update handler.
     */
    private var downloadAppUrl: String? = ""

    override fun initParam() {

    }

    override fun initData() {
    }

    override fun initView() {
        val user = UserSession.getCurrentUser()
        // The banner shows only when a user exists and showBindPhoneTips is true; a null user or a
        // null or false flag hides it.
        if (user?.showBindPhoneTips == true) {
            mViewBinding.constraintLayoutBindPhone.show()
        } else {
            mViewBinding.constraintLayoutBindPhone.hide()
        }
        // The version name, not a price, is what this text view shows.
        mViewBinding.priceText.text = AppInfoUtils.getVersionName(this)
        mViewBinding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mViewBinding.btnLogout.setOnClickListener {
            mViewModel.logout()
        }
        mViewBinding.layoutAboutUs.setOnClickListener {
            TheRouter.build("/module_me/AboutUsActivity").navigation()
        }
        mViewBinding.layoutFeedback.setOnClickListener {
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }
        mViewBinding.layoutBlackList.setOnClickListener {
            TheRouter.build("/module_me/BlackListActivity").navigation()
        }
        // Replaces the navigation listener set above
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.layoutAccountSecurity.setOnClickListener {
            TheRouter.build("/module_me/AccountSecurityActivity").navigation()
        }
        mViewBinding.layoutCheckUpdate.setOnClickListener {
            // The popup is dismissed either by the Play success listener or by the version-state
            // observer once loading ends, so every path from here must reach one of them.
            LoadingPopup.show(this)
            // Channel 0 uses the Play in-app update API; any other channel value goes straight to
            // the server version check.
            val checkChannelUtils = ChannelUtils.getChannel(this)
            if (checkChannelUtils == 0) {
                googleAppUpdate()
            } else {
                appVersionViewModel.checkAppVersion()
            }
        }
        mViewBinding.layoutLanguage.setOnClickListener {
            TheRouter.build("/module_me/LanguageSettingActivity").navigation()
        }
    }

    override fun initViewModelObservable() {
        mViewModel.loadState.observe(this) {
            // A value of -1 reports a failed logout and only shows a toast; any other value runs
            // the full sign-out sequence below.
            if (it == -1) {
                Toast.makeText(this, getString(R.string.me_exit_fail), Toast.LENGTH_SHORT).show()
            } else {
                // Clears floating windows and the other activities, opens the login screen without
                // its animation, clears the session, then closes this screen.
                FloatingManager.cancelAll()
                ActivityStack.finishOthers()
                TheRouter.build("/module_login/OauthLoginActivity")
                    .withBoolean("show_animation", false)
                    .navigation()
                UserSession.logout()
                finish()
            }
        }
        appVersionViewModel.getStateLiveData().observe(this) {
            // While loading nothing changes, so the popup from the click handler stays visible.
            if (it.loading) {
            } else {
                LoadingPopup.dismiss()
                val error = it.error
                val data = it.data
                if (error != null) {
                    // HttpException and UnknownHostException map to the generic network message,
                    // as does a NetworkError with ERROR_CODE; every other error shows its own
                    // message.
                    val errMsg = when (error) {
                        is HttpException, is UnknownHostException -> getString(R.string.network_error)
                        is Errors.NetworkError -> if (error.code == Errors.ErrorCodes.ERROR_CODE) {
                            getString(R.string.network_error)
                        } else {
                            error.message
                        }
                        else -> error.message
                    }
                    Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
                } else {
                    if (data != null) {
                        downloadAppUrl = data.url
                        // Example: a server verCode of 42 against an installed code of 41 opens
                        // the dialog, while 41 against 41 shows the no-update toast.
                        if (data.verCode > AppInfoUtils.getVersionCode(this)) {
                            appUpdateDialog(data.content.orEmpty(), data.forceUpgrade)
                        } else {
                            Toast.makeText(this, getString(R.string.me_no_update), Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.me_no_update), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Hides the banner once a phone change is announced with true; a false event leaves it as
        // it is.
        LiveEventBus.get<Boolean>("change_phone").observe(this) {
            if (it) {
                mViewBinding.constraintLayoutBindPhone.hide()
            }
        }

    }



    /**
     * The handler captures downloadAppUrl at call time, so the URL must be stored before this
     * runs; a null URL is passed on as an empty string.
     */
    private fun appUpdateDialog(content: String, mustUpdate : Boolean) {
         AppVersionUpdateFragment.newInstance(content, mustUpdate)
            .setOnAppVersionUpdateListener(OnAppVersionUpdateHandler(this, appVersionViewModel, downloadAppUrl.orEmpty()))
            .show(supportFragmentManager, "appVersionUpdate")
    }

    /**
     * Created on the first Play check and kept for later checks and for unregistering the listener
     * in onDestroy.
     */
    internal var googleAppUpdateManager: AppUpdateManager? = null


    private fun googleAppUpdate() {
        if (googleAppUpdateManager == null) {
            googleAppUpdateManager = AppUpdateManagerFactory.create(this)
        }
        val appUpdateInfoTask = googleAppUpdateManager?.getAppUpdateInfo()

        // The listener is registered before the update-info task reports, so download progress
        // from a flow started below is caught.
        googleAppUpdateManager?.registerListener(installStateUpdatelistener)
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            LoadingPopup.dismiss()
            // Only an IMMEDIATE-capable update that is either available or already in progress
            // starts the flow; any other result just closes the popup with no message.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                startAppUpdateImmediate(appUpdateInfo)
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                //If an in-app update is already running, resume the update.
                startAppUpdateImmediate(appUpdateInfo)
            }
        }
        // On a Play failure the server check takes over, and its observer is what dismisses the
        // loading popup.
        appUpdateInfoTask?.addOnFailureListener {
            appVersionViewModel.checkAppVersion()
        }
    }

    /**
     * Lazy, so the same instance is used for both registerListener and unregisterListener.
     */
    val installStateUpdatelistener : InstallStateUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                // When the download finishes, completeUpdate is called to install it; every other
                // status is ignored.
                when (installState.installStatus()) {
                    //A downloaded update still has to be installed to complete the update flow.
                    InstallStatus.DOWNLOADED -> googleAppUpdateManager?.completeUpdate()
                    else -> {}
                }
            }
        }
    }

    override fun onDestroy() {
        // Does nothing when no Play check ever ran, since the manager is then still null.
        googleAppUpdateManager?.unregisterListener(installStateUpdatelistener)
        super.onDestroy()
    }

    /**
     * Request code passed with each update flow started from this screen.
     */
    private val UPDATE_REQUEST_CODE = 9001

    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        // Any exception from starting the flow is printed and swallowed, so the user sees no
        // message.
        try {
            googleAppUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                this,
                UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as startAppUpdateImmediate but requests the FLEXIBLE update type.
     */
    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            googleAppUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }




    /**
     * Static versions of the instance handlers; each takes the activity as its first argument and
     * reaches its private members from inside the class.
     */
    companion object {
        @JvmStatic fun onBackClick(activity: SettingActivity, view: View) = activity.finish()
        @JvmStatic fun onCloseClick(activity: SettingActivity, view: View) = activity.onBackPressed()
        @JvmStatic fun onLogoutClick(activity: SettingActivity, view: View) = activity.mViewModel.logout()
        @JvmStatic fun onCheckUpdateClick(activity: SettingActivity, view: View) {
            LoadingPopup.show(activity)
            if (ChannelUtils.getChannel(activity) == 0) {
                activity.googleAppUpdate()
            } else {
                activity.appVersionViewModel.checkAppVersion()
            }
        }
        /**
         * Returns the Unit produced by the toast or by finish, typed as Any; a null result is
         * treated like success because only -1 is checked.
         */
        @JvmStatic fun onLogoutResult(activity: SettingActivity, result: Int?): Any {
            if (result == -1) {
                return Toast.makeText(activity, activity.getString(R.string.me_exit_fail), Toast.LENGTH_SHORT).show()
            }
            FloatingManager.cancelAll()
            ActivityStack.finishOthers()
            TheRouter.build("/module_login/OauthLoginActivity").withBoolean("show_animation", false).navigation()
            UserSession.logout()
            return activity.finish()
        }
        /**
         * Unlike the observer, a response whose verCode is not newer falls through to the final
         * no-update toast instead of an inner branch.
         */
        @JvmStatic fun onVersionCheckResult(activity: SettingActivity, state: ResultState<AppVersionInfo>): Any {
            if (state.loading) return Unit
            LoadingPopup.dismiss()
            val error = state.error
            val data = state.data
            if (error != null) {
                val errMsg = when (error) {
                    is HttpException, is UnknownHostException -> activity.getString(R.string.network_error)
                    is Errors.NetworkError -> if (error.code == Errors.ErrorCodes.ERROR_CODE) activity.getString(R.string.network_error) else error.message
                    else -> error.message
                }
                return Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()
            }
            if (data != null) {
                activity.downloadAppUrl = data.url
                if (data.verCode > AppInfoUtils.getVersionCode(activity)) {
                    return activity.appUpdateDialog(data.content.orEmpty(), data.forceUpgrade)
                }
            }
            return Toast.makeText(activity, activity.getString(R.string.me_no_update), Toast.LENGTH_SHORT).show()
        }
        /**
         * Merges the two IMMEDIATE branches of googleAppUpdate into one condition and always
         * returns Unit.
         */
        @JvmStatic fun onGoogleUpdateInfo(activity: SettingActivity, appUpdateInfo: AppUpdateInfo): Any {
            LoadingPopup.dismiss()
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                && (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            ) {
                activity.startAppUpdateImmediate(appUpdateInfo)
            }
            return Unit
        }
    }
}
