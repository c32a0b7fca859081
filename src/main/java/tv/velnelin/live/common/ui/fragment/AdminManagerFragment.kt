/*
 * An admin-management screen with two entries, each of which navigates through the navigation
 * graph to another screen. The binding comes from a delegate, and onCreateView returns that
 * binding's root. The data, observer, lazy-init and parameter hooks are left empty, so the screen
 * loads nothing itself.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.common.R
import tv.velnelin.live.common.databinding.CommonFragmentAdminManagerBinding

@AndroidEntryPoint
class AdminManagerFragment : Hilt_AdminManagerFragment<CommonFragmentAdminManagerBinding, BaseViewModel2>(R.layout.common_fragment_admin_manager) {

    override val mViewModel: BaseViewModel2 by viewModels()

    override val mViewBinding: CommonFragmentAdminManagerBinding by FragmentViewBinding(CommonFragmentAdminManagerBinding::class.java, this)

    override fun initView() {
        // secondText leads to the admin list and firstText to the block list. The handler names
        // follow the order of the destinations, not the view names.
        mViewBinding.secondText.setOnClick(::onFirstItemClick)
        mViewBinding.firstText.setOnClick(::onSecondItemClick)
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mViewBinding.root

    private fun onFirstItemClick() {
        findNavController().navigate(R.id.action_adminManagerFragment_to_adminListFragment)
    }

    private fun onSecondItemClick() {
        findNavController().navigate(R.id.action_adminManagerFragment_to_blockListFragment)
    }

    override fun lazyInit() {

    }

    override fun initParam() {

    }

    /** Static forms AdminManagerSupplier calls. */
    companion object {
        /**
         * Each forwards to the private handler, and its Unit result is returned typed as Any.
         */
        @JvmStatic fun onFirstItemClick(f: AdminManagerFragment): Any = f.onFirstItemClick()
        @JvmStatic fun onSecondItemClick(f: AdminManagerFragment): Any = f.onSecondItemClick()
    }
}
