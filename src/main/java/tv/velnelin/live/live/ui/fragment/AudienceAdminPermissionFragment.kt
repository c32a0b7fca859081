/*
 * Shows which moderation actions apply, using the permission flags held in an activity-scoped
 * AdminPermissionViewModel. Only initView does work; the other lifecycle hooks are empty.
 */
package tv.velnelin.live.live.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import tv.velnelin.live.base.ui.BaseFragment
import tv.velnelin.live.base.ui.BaseViewModel
import tv.velnelin.live.common.ui.vm.AdminPermissionViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAudienceAdminPermissionBinding

class AudienceAdminPermissionFragment : BaseFragment<LiveFragmentAudienceAdminPermissionBinding, BaseViewModel>(R.layout.live_fragment_audience_admin_permission) {

    override val mViewModel: BaseViewModel by viewModels()

    override val mViewBinding: LiveFragmentAudienceAdminPermissionBinding by viewbind()

    private val liveDataSharedViewModel: AdminPermissionViewModel by activityViewModels()

    override fun initParam() {

    }

    override fun initView() {
        // Read once and not observed, so later changes leave the rows as they are. A null value or
        // null second part skips the block and keeps the layout's visibilities; otherwise each row
        // shows only when its flag is true.
        liveDataSharedViewModel.permissionResult.value?.second?.run {
            mViewBinding.tvMute.visibility = if (mute) View.VISIBLE else View.GONE
            mViewBinding.tvKick.visibility = if (kick) View.VISIBLE else View.GONE
            mViewBinding.tvBlock.visibility = if (block) View.VISIBLE else View.GONE
        }
    }

    override fun lazyInit() {
    }

    override fun initViewModelObservable() {
    }

    override fun initData() {
    }
}
