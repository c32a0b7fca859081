/*
 * Shows a bottom sheet that hosts a nested navigation graph for audience administration, with a
 * toolbar that follows the graph's destinations. onViewCreated finds the child NavHostFragment,
 * wires the toolbar to its controller and registers onNavDestinationChanged, which changes the
 * navigation icon and shows or hides the permission shortcut for each destination. onStart sizes
 * the sheet to 480dp plus the bottom system inset and turns off the window dim.
 */
package tv.velnelin.live.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ktx.addLayoutInsetsListener
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudienceAdminBinding

class AudienceAdminDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set only once the child NavHostFragment is found, and null otherwise, so the later safe
     * calls then do nothing.
     */
    private var navController: NavController? = null

    private val viewBinding: LiveFragmentAudienceAdminBinding by viewbind()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host fragment is missing, the method returns here, and the toolbar, the listener
        // and the permission click are never wired.
        val fragment = childFragmentManager.findFragmentById(R.id.nav_admin_audience_fragment) as NavHostFragment?
            ?: return
        navController = fragment.navController
        // Built from the whole graph, so only the graph's start destination counts as top level
        // for the toolbar's up handling.
        val appBarConfiguration = AppBarConfiguration(navController!!.graph)
        viewBinding.toolbar.setupWithNavController(navController!!, appBarConfiguration)
        navController?.addOnDestinationChangedListener { _, destination, _ -> onNavDestinationChanged(destination) }
        viewBinding.ivMyPermission.setOnClick {
            navController?.navigate(R.id.to_admin_permission, null)
        }
    }

    private fun onNavDestinationChanged(destination: NavDestination) {
            // Each destination except the blacklist page gets the custom back drawable.
            if (destination.id != R.id.blacklist_fragment) {
                viewBinding.toolbar.setNavigationIcon(R.drawable.icon_material_back)
            }
            // The permission icon is only offered outside the page it leads to
            if (destination.id == R.id.setting_fragment) {
                viewBinding.ivMyPermission.hide()
            } else {
                viewBinding.ivMyPermission.show()
            }
    }

    override fun onStart() {
        super.onStart()
        // Grow the sheet by the bottom inset and keep the content above it
        viewBinding.root.addLayoutInsetsListener { view, _, bottom ->
            view.layoutParams.height = fragmentDpToPx(480f) + bottom
            view.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                bottom
            )
        }

        dialog?.window?.let { window ->
            val layoutParams = window.attributes
            // A dim amount of 0 leaves the content behind the sheet undarkened.
            layoutParams.dimAmount = 0f
            window.attributes = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The viewbind delegate inflates the layout, so this only returns its root.
        return viewBinding.root
    }

    companion object {
        /** Static form of the nav controller's destination listener (common.ui.activity.DestinationChangedListener). */
        @JvmStatic fun onNavDestinationChanged(fragment: AudienceAdminDialogFragment, controller: NavController, destination: NavDestination, arguments: Bundle?) = fragment.onNavDestinationChanged(destination)
    }
}
