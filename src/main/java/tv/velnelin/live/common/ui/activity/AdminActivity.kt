/*
 * Hosts the admin screens in a navigation graph, with the toolbar driven by the NavController.
 * Each destination change resets the back icon and decides whether the remove button shows and
 * which uid it acts on. Tapping that button opens a confirm dialog, whose positive answer calls
 * removeAdmin on the view model. The view model's commandState then drives a loading popup, then
 * an error or success toast, and on success a step back.
 */
package tv.velnelin.live.common.ui.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.databinding.CommonActivityAdminBinding
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.AdminViewModel

@AndroidEntryPoint
class AdminActivity : Hilt_AdminActivity<CommonActivityAdminBinding, AdminViewModel>() {
    /**
     * Null until initView finds the nav host; every later use goes through safe calls.
     */
    private var navController: NavController? = null
    override val mViewModel: AdminViewModel by viewModels()
    override val mViewBinding by ActivityViewBinding(CommonActivityAdminBinding::class.java, this)

    override fun initParam() {}

    override fun initView() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_admin) as NavHostFragment? ?: return
        navController = fragment.navController
        // With no top-level destinations, every destination counts as nested, so the toolbar shows
        // an up arrow even on the first screen.
        val appBarConfiguration = AppBarConfiguration(emptySet())
        mViewBinding.toolbar.setupWithNavController(navController!!, appBarConfiguration)
        // This listener is added after setupWithNavController's own, so the icon set in
        // onNavDestinationChanged replaces the drawable it chose.
        navController?.addOnDestinationChangedListener { _: NavController, destination: NavDestination, arguments: Bundle? -> onNavDestinationChanged(destination, arguments) }
        // On the start destination the back arrow closes the activity instead of navigating up
        mViewBinding.toolbar.setNavigationOnClickListener { v: View? ->
            val id = navController?.currentDestination?.id
            // Replaces the click handler installed by setupWithNavController, so only this lambda
            // decides between finishing and navigating up.
            if (id == R.id.adminDetailFragment) {
                finish()
                return@setNavigationOnClickListener
            }
            navController?.navigateUp()
        }
    }

    /**
     * For removeAdminFragment, "isCreate" true hides the button and false shows it. The click
     * handler captures that destination's "uid", so each visit rebinds it to the current admin.
     */
    private fun onNavDestinationChanged(destination: NavDestination, arguments: Bundle?) {
            mViewBinding.toolbar.setNavigationIcon(R.drawable.ic_common_arrow_back)
            if (destination.id == R.id.removeAdminFragment) {
                show(mViewBinding.tvRemove)
                arguments?.let {
                    val uid = it.getInt("uid")
                    val isCreate = it.getBoolean("isCreate")
                    if (isCreate) {
                        hide(mViewBinding.tvRemove)
                    } else {
                        show(mViewBinding.tvRemove)
                    }
                    mViewBinding.tvRemove.setOnClick {
                        showRemoveAdminConfirmDialog(uid)
                    }
                }
            } else {
                hide(mViewBinding.tvRemove)
            }
    }

    override fun initData() {}

    override fun initViewModelObservable() {
        observeData(mViewModel.commandState, this, ::onRemoveAdminState)

        // Any post on this key brings back a hidden remove button without waiting for a
        // destination change.
        LiveEventBus.get<Unit>("update_admin_remove_button").observe(this) { _ ->
            if (!mViewBinding.tvRemove.isVisible()) {
                show(mViewBinding.tvRemove)
            }
        }
    }

    /**
     * Loading returns before the dismiss, so the popup stays up until a non-loading state arrives.
     * Retrofit HTTP errors and unresolved hosts get one generic message; other errors show their
     * own message. Only SUCCESS navigates up.
     */
    private fun onRemoveAdminState(state: ResultState<*>) {
        if (state.loading) {
            LoadingPopup.show(this)
            return
        }
        LoadingPopup.dismiss()
        state.error?.let {
            val msg =
                if (it is HttpException || it is UnknownHostException) "network failure" else it.message
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            return
        }
        if (state.status == ResultState.Status.SUCCESS) {
            Toast.makeText(this, getString(R.string.common_update_post_success), Toast.LENGTH_SHORT).show()
            navController?.navigateUp()
        }
    }

    private fun showRemoveAdminConfirmDialog(uid: Int) {
        val dialog = ConfirmDialog(this, getString(R.string.common_confirm_remove_admin_dialog_title))
        // Only BUTTON_POSITIVE triggers removal; any other button does nothing here.
        dialog.setOnButtonClickListener(DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> mViewModel.removeAdmin(uid)
            }
        })
        dialog.show()
    }

    /**
     * Forwards to the private instance handler, so code outside the instance can call it with an
     * explicit activity.
     */
    companion object {
        /** Static form of the nav controller's destination listener (DestinationChangedListener). */
        @JvmStatic fun onDestinationChanged(activity: AdminActivity, controller: NavController, destination: NavDestination, arguments: Bundle?) = activity.onNavDestinationChanged(destination, arguments)
    }
}
