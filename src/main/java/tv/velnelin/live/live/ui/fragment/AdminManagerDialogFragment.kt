/*
 * Hosts a nested navigation graph inside a bottom sheet for managing admins, and drives it from
 * the activity-scoped AdminViewModel. onViewCreated subscribes to commandState, then binds the
 * toolbar to the child NavController. Each destination change decides whether the title is shown
 * as a remove action. Confirming removal calls removeAdmin, and the resulting state shows a
 * loading popup, a toast, or navigates up.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import java.net.UnknownHostException
import java.util.HashSet
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.addLayoutInsetsListener
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener
import tv.velnelin.live.common.ui.vm.AdminViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAdminManagerBinding

class AdminManagerDialogFragment : BaseBottomSheetDialogFragment() {

    private val viewBinding: LiveFragmentAdminManagerBinding by FragmentViewBinding(LiveFragmentAdminManagerBinding::class.java, this)
    /**
     * Scoped to the activity, so this dialog shares the same instance and commandState with other
     * screens in that activity.
     */
    val mViewModel by activityViewModels<AdminViewModel>()

    /**
     * Stays null when nav_host_fragment is not found, so every later use goes through a safe call
     * and is then skipped.
     */
    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }


    override fun onStart() {
        super.onStart()
        // The sheet height is 480dp plus the tappable inset, padded at the bottom by that inset so
        // content stays above it. For example, at density 3 with a 48px inset this gives 1440 + 48
        // = 1488px.
        viewBinding.root.addLayoutInsetsListener { v, insets, tappableHeight ->
            v.layoutParams.height = fragmentDpToPx(480f) + tappableHeight
            v.updatePadding(bottom = tappableHeight)
        }
        // A dimAmount of 0 removes the dimming behind the sheet.
        dialog?.window?.apply {
            val params = this.attributes
            params.dimAmount = 0f
            this.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes before navigation is set up, so command results are handled even if no nav
        // host is found.
        initViewModelObservable()
        val nhf = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        if (nhf != null) {
            navController = nhf.navController

            val topLevelDestinations = HashSet<Int>()
            // Only the graph's start destination is top-level, so the toolbar shows an Up arrow on
            // every other destination.
            topLevelDestinations.add(navController!!.graph.findStartDestination().id)
            val appBarConfiguration = AppBarConfiguration(topLevelDestinations)
            viewBinding.toolbar.setupWithNavController(navController!!, appBarConfiguration)

            navController?.addOnDestinationChangedListener { controller, destination, arguments -> onNavDestinationChanged(controller, destination, arguments) }
        }
    }

    private fun onNavDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                if (destination.id != R.id.AdminManagerHomeFragment) {
                    // Replaces the toolbar's navigation icon on any destination other than the
                    // home list.
                    viewBinding.toolbar.setNavigationIcon(R.drawable.ic_action_back)
                }
                // The title acts as the remove button only on the edit destination, and is hidden
                // there when creating a new admin. With null arguments, the title stays shown and
                // keeps any earlier click handler.
                if (destination.id == R.id.AdminManagerEditFragment) {
                    viewBinding.title.show()
                    arguments?.let {
                        // Bundle.getInt returns 0 when "uid" is absent.
                        val uid = it.getInt("uid")
                        if (it.getBoolean("isCreate")) {
                            viewBinding.title.hide()
                        } else {
                            viewBinding.title.show()
                        }
                        viewBinding.title.setOnClick { showRemoveAdminConfirmDialog(uid) }
                    }
                } else {
                    viewBinding.title.hide()
                }
    }

    private fun initViewModelObservable() {
        mViewModel.commandState.observeData(this) { onRemoveAdminState(it) }
    }

    private fun onRemoveAdminState(state: ResultState<*>) {
        // A loading state shows the popup and stops here. Every other state dismisses the popup
        // first.
        if (state.loading) {
            LoadingPopup.show(requireContext())
            return
        }
        LoadingPopup.dismiss()
        state.error?.let {
            var message = it.message
            // Retrofit HTTP errors and unknown-host failures share one generic message. Other
            // errors show their own message, which may be null.
            if (it is HttpException || it is UnknownHostException) {
                message = "network failure"
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            return
        }

        when (state.status) {
            // Only a SUCCESS with no error shows the hint and navigates up, for example from the
            // edit screen back to the list. Other statuses are ignored.
            ResultState.Status.SUCCESS -> {
                Toast.makeText(requireContext(), getString(R.string.removeAdminHint), Toast.LENGTH_SHORT).show()
                navController?.navigateUp()
            }
            else -> {}
        }
    }

    /**
     * 移除管理员confirm dialog
     */
    private fun showRemoveAdminConfirmDialog(uid: Int) {
        val dialog = ConfirmDialog(requireContext(), getString(R.string.removeAdminNotice))
        dialog.show()
        dialog.setOnButtonClickListener(object : ConfirmDialogListener {
            override fun onCancelClick() = dialog.dismiss()

            override fun onConfirmClick() {
                // The result of removeAdmin arrives asynchronously through the commandState
                // observer, not here.
                dialog.dismiss()
                mViewModel.removeAdmin(uid)
            }
        })
    }


    companion object {
        /** Static form of the nav controller's destination listener (common.ui.activity.DestinationChangedListener). */
        @JvmStatic fun onDestinationChanged(fragment: AdminManagerDialogFragment, controller: NavController, destination: NavDestination, arguments: Bundle?) = fragment.onNavDestinationChanged(controller, destination, arguments)
    }
}
