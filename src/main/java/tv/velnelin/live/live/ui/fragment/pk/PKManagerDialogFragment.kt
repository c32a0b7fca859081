/*
 * Shows R.navigation.live_pk_manager_navigation inside a bottom sheet. onStart fixes the sheet
 * height from a dimension resource and clears the background dim, and onViewCreated loads the
 * graph into the NavHostFragment among the child fragments.
 */
package tv.velnelin.live.live.ui.fragment.pk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ui.BaseBottomSheetDialogFragment
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentPkManagerDialogBinding

class PKManagerDialogFragment : BaseBottomSheetDialogFragment() {

	private val mViewBinding by FragmentViewBinding(
		LiveFragmentPkManagerDialogBinding::class.java, this
	)

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		return mViewBinding.root
	}

	override fun onStart() {
		super.onStart()
		mViewBinding.root.requestWindowInsets()
		mViewBinding.root.layoutParams.height =
			resources.getDimensionPixelOffset(R.dimen.viewDore5Dp114)

		dialog?.window?.let {
			it.attributes = it.attributes.apply {
				dimAmount = 0f
			}
		}

	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// If no child fragment has the id nav_host_fragment_container, the controller is null and
		// no graph is set.
		mNavController?.apply {
			graph = navInflater.inflate(R.navigation.live_pk_manager_navigation)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	/**
	 * lazy runs once, on first use in onViewCreated after the child fragments exist, and later
	 * reads reuse that controller.
	 */
	private val mNavController: NavController? by lazy {
		val fragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
		fragment?.let { NavHostFragment.findNavController(it) }
	}

	companion object {
		@JvmStatic
		fun newInstance() = PKManagerDialogFragment()
	}
}
