/*
 * Shows a FansFragment in the R.id.realtabcontent container below a toolbar whose navigation
 * button closes the activity. Hilt supplies dependencies, and the delegated binding and
 * placeholder view model serve the base class. initView pads the root for the system bars.
 * onCreate adds the fragment only on a fresh start. The data, param and observer hooks do nothing.
 */
package tv.velnelin.live.me.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.common.ui.fragment.FansFragment
import tv.velnelin.live.common.ui.vm.PlaceholderViewModel
import tv.velnelin.live.me.R
import tv.velnelin.live.me.databinding.MeActivityFansBinding

@AndroidEntryPoint
class FansActivity: Hilt_FansActivity<MeActivityFansBinding, PlaceholderViewModel>() {
    override val mViewModel: PlaceholderViewModel by viewModels()
    override val mViewBinding: MeActivityFansBinding by ActivityViewBinding(MeActivityFansBinding::class.java, this)

    override fun initView() {
        // Pad the root below the system bars
        mViewBinding.root.applyInsets { insetView, systemInsets ->
            val top = systemInsets.top
            // Keeps the side padding, takes the top from the status bar (a 24px inset gives
            // paddingTop 24) and sets the bottom to 0.
            insetView.setPadding(insetView.paddingLeft, top, insetView.paddingRight, 0)
        }
        mViewBinding.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initViewModelObservable() = Unit

    override fun initData(){

    }

    override fun initParam() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the fragment manager already holds any restored fragments.
        this.addFragment(savedInstanceState)
    }

    private fun addFragment(it: Bundle?) {
        // On recreation the manager restores the fragment itself, so adding it again would stack a
        // duplicate.
        if (it == null) {
            var fragment = supportFragmentManager.findFragmentById(R.id.realtabcontent) as Fragment?
            if (fragment == null) {
                fragment = FansFragment()
            } else {
                // Detach an existing instance before adding it again
                val beginTransaction = supportFragmentManager.beginTransaction()
                // The removal is committed without a state check, then the same instance is
                // re-added below.
                beginTransaction.remove(fragment)
                supportFragmentManager.executePendingTransactions()
                beginTransaction.commitAllowingStateLoss()
            }
            // This runs for a new or an existing fragment, with no tag, and skips the exception if
            // state is already saved.
            val beginTransaction = supportFragmentManager.beginTransaction()
            beginTransaction.add(R.id.realtabcontent, fragment, null)
            beginTransaction.commitAllowingStateLoss()
        }
    }
}
