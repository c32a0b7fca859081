/*
 * Shows one admin's permissions in a dialog and lets the user remove that admin. onCreate reads
 * "uid" and "permission" from the arguments, and onViewCreated passes both on to an embedded
 * AdminPermissionFragment, so the arguments must be read before the view is built. The remove
 * button opens a confirm dialog whose button calls viewModel.removeAdmin. The result comes back
 * through commandState, which drives a loading popup, an error toast, or on success a list-update
 * event, a toast and dismissal.
 */
package tv.velnelin.live.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import java.net.UnknownHostException
import tv.velnelin.live.base.ktx.addToChildFragmentManager
import tv.velnelin.live.base.ktx.fragmentDpToPx
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.bean.AdminPermission
import app.databinding.CommonFragmentDialogAdminPermissionBinding
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.vm.AdminViewModel

@AndroidEntryPoint
class AdminPermissionDialogFragment : Hilt_AdminPermissionDialogFragment() {

    private val viewBinding: CommonFragmentDialogAdminPermissionBinding by FragmentViewBinding(
        CommonFragmentDialogAdminPermissionBinding::class.java,
        this
    )
    val viewModel: AdminViewModel by viewModels()

    /**
     * Stays 0 when there are no arguments or no "uid" key, because getInt returns 0 by default.
     */
    private var uid = 0
    private var permission: AdminPermission? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            uid = getInt("uid")
            permission = getParcelable("permission")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sets the root height to 480 dp, converted to pixels, each time the dialog starts.
        viewBinding.root.layoutParams.height = fragmentDpToPx(480f)
        dialog?.window?.run {
            val layoutParams = this.attributes
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            layoutParams.dimAmount = 0f
            setAttributes(layoutParams)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPermissionView()
        initViewModel()
    }

    private fun initPermissionView() {
        val fragment = AdminPermissionFragment().apply {
            arguments = Bundle().apply {
                putInt("uid", uid)
                putParcelable("permission", permission)
            }
        }
        addToChildFragmentManager(viewBinding.container.id, this, fragment)
        viewBinding.removeButton.setOnClick {
            showRemoveAdminConfirmDialog(uid)
        }
    }

    private fun initViewModel() {
        viewModel.commandState.observeData(this, ::onRemoveAdminState)
    }

    private fun onRemoveAdminState(state: ResultState<*>) {
        // While loading, only the popup is shown and the result checks below are skipped.
        if (state.isLoading) {
            LoadingPopup.show(requireContext())
            return
        }
        LoadingPopup.dismiss()
        // An error is checked before the status. HttpException and UnknownHostException both show
        // the same fixed text, and any other error shows its own message, which may be null.
        state.error?.run {
            val message = when (this) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> this.message
            }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            return
        }
        if (state.status == Status.SUCCESS) {
            // Lets any observer of "update_admin_list" reload the admin list before this dialog
            // closes.
            LiveEventBus.get<Unit>("update_admin_list").post(Unit)
            Toast.makeText(requireContext(), getString(R.string.admin_removed), Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }

    private fun showRemoveAdminConfirmDialog(uid: Int) {
        val source = getString(R.string.remove_admin_confirm)
        ConfirmDialog(requireActivity(), source).run {
            show()
            // removeAdmin is called from the confirm button's listener, not when the dialog is
            // shown.
            setOnButtonClickListener {
                viewModel.removeAdmin(uid)
            }
        }
    }

    companion object
}
