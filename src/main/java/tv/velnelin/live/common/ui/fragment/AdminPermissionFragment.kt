/*
 * Shows three switches for an admin's mute, kick and block permissions for the user in the uid
 * argument, and sends each tap to AdminViewModel. While isCreate is set, a tap creates the admin
 * with all three switch states at once. After a successful result the flag is cleared, so later
 * taps update only the tapped permission. The ViewModel's three permission LiveData values drive
 * the switches through observers, seeded from the optional permission argument. actionState drives
 * a loading popup, error toasts and two LiveEventBus broadcasts.
 */
package tv.velnelin.live.common.ui.fragment

import android.view.MotionEvent
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setClickListeners
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.R
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ResultState.Status
import tv.velnelin.live.common.bean.AdminPermission
import tv.velnelin.live.common.databinding.CommonFragmentAdminPermissionBinding
import tv.velnelin.live.common.ui.vm.AdminViewModel

@AndroidEntryPoint
class AdminPermissionFragment :
        Hilt_AdminPermissionFragment<CommonFragmentAdminPermissionBinding, AdminViewModel>(R.layout.common_fragment_admin_permission) {

    override val mViewModel: AdminViewModel by viewModels()
    override val mViewBinding: CommonFragmentAdminPermissionBinding by FragmentViewBinding(CommonFragmentAdminPermissionBinding::class.java, this)

    /**
     * Read from arguments in initParam; stays 0 when no "uid" is given, and is sent as-is with
     * every create or update call.
     */
    private var uid: Int = 0
    /**
     * Chooses the tap path: true sends createAdmin with all three states, false sends one
     * permission update. Set only from arguments and cleared on a SUCCESS state.
     */
    private var isCreate = false
    /**
     * Optional starting states; when null the switches keep their layout defaults until a
     * permission LiveData emits.
     */
    private var permission: AdminPermission? = null

    /**
     * Missing arguments leave all three fields at their defaults (0, false, null).
     */
    override fun initParam() {
        arguments?.run {
            uid = getInt("uid")
            isCreate = getBoolean("isCreate")
            permission = getParcelable("permission")
        }
    }

    override fun initView() {
        // Move events are consumed so the switches are not dragged
        mViewBinding.thirdSwitch.setOnTouchListener(initViewOnTouchListener@ { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                return@initViewOnTouchListener true
            }
            // Down, up and other events return false so the switch still handles them and a tap
            // can reach the click listener.
            return@initViewOnTouchListener false
        })
        mViewBinding.secondSwitch.setOnTouchListener(initViewOnTouchListener@ { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                return@initViewOnTouchListener true
            }
            return@initViewOnTouchListener false
        })
        mViewBinding.firstSwitch.setOnTouchListener(initViewOnTouchListener@ { v, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                return@initViewOnTouchListener true
            }
            return@initViewOnTouchListener false
        })

        // The third switch maps to mute. The first block picks create or update; the second block
        // inverts the switch's checked state.
        mViewBinding.thirdSwitch.setClickListeners({
            if (isCreate) {
                switchPermission()
            } else {
                mViewModel.updateAdminMutePermission(uid, mViewBinding.thirdSwitch.isChecked)
            }
        }, {
            mViewBinding.thirdSwitch.isChecked = !mViewBinding.thirdSwitch.isChecked
        })
        // The second switch maps to kick, with the same create-or-update choice and inverting
        // block.
        mViewBinding.secondSwitch.setClickListeners({
            if (isCreate) {
                switchPermission()
            } else {
                mViewModel.updateAdminKickPermission(uid, mViewBinding.secondSwitch.isChecked)
            }
        }, {
            mViewBinding.secondSwitch.isChecked = !mViewBinding.secondSwitch.isChecked
        })
        // The first switch maps to block, with the same create-or-update choice and inverting
        // block.
        mViewBinding.firstSwitch.setClickListeners({
            if (isCreate) {
                switchPermission()
            } else {
                mViewModel.updateAdminBlockPermission(uid, mViewBinding.firstSwitch.isChecked)
            }
        }, {
            mViewBinding.firstSwitch.isChecked = !mViewBinding.firstSwitch.isChecked
        })
    }

    override fun initData() {
    }

    override fun lazyInit() {
    }

    override fun initViewModelObservable() {
        // Create and update calls both report through actionState, so this one handler covers both
        // paths.
        mViewModel.actionState.observeData(this, ::onCreateAdminState)
        mViewModel.mutePermission.observe(this, Observer(::setOptionDChecked))
        mViewModel.kickPermission.observe(this, Observer(::setOptionCChecked))
        mViewModel.blockPermission.observe(this, Observer(::setOptionBChecked))

        // Writing the argument's values into the LiveData routes them to the switches via the
        // observers above; for example mute=true, kick=false, block=false checks only the third
        // switch.
        permission?.run {
            mViewModel.mutePermission.value = mute
            mViewModel.kickPermission.value = kick
            mViewModel.blockPermission.value = block
        }
    }

    private fun setOptionBChecked(isChecked: Boolean) {
        mViewBinding.firstSwitch.isChecked = isChecked
    }

    private fun setOptionCChecked(isChecked: Boolean) {
        mViewBinding.secondSwitch.isChecked = isChecked
    }

    private fun setOptionDChecked(isChecked: Boolean) {
        mViewBinding.thirdSwitch.isChecked = isChecked
    }

    /**
     * Loading shows the popup only while a context is available; any other state dismisses it
     * first. An error takes precedence over status: HttpException or UnknownHostException shows a
     * fixed "network failure" text, and any other error shows its message. Without an error, only
     * SUCCESS acts.
     */
    private fun onCreateAdminState(state: ResultState<*>) {
        if (state.loading) {
            context?.run { LoadingPopup.show(this) }
        } else {
            LoadingPopup.dismissDelayed()

            val error = state.error
            if (error != null) {
                val str = if (error is HttpException || error is UnknownHostException) {
                    "network failure"
                } else {
                    error.message
                }
                context?.run { Toast.makeText(this, str, Toast.LENGTH_SHORT).show() }
            } else if (state.status == Status.SUCCESS) {
                // Clearing the flag switches later taps to the single-permission update calls.
                isCreate = false
                // Both broadcasts carry only Unit, so listeners can react to the event name alone.
                LiveEventBus.get<Any>("update_admin_remove_button").post(Unit)
                LiveEventBus.get<Any>("update_admin_list").post(Unit)
            }
        }
    }

    /**
     * Argument order is mute, kick, block, taken from the third, second and first switch; each
     * switch is sent with whatever checked state it has at that moment.
     */
    private fun switchPermission() {
        mViewModel.createAdmin(uid,
                mViewBinding.thirdSwitch.isChecked,
                mViewBinding.secondSwitch.isChecked,
                mViewBinding.firstSwitch.isChecked)
    }

    /** Static forms of the switch lambdas of initView and the permission observers (AdminPermissionSupplier / ChangeCallback). */
    companion object {
        /**
         * Each handle function repeats the matching initView click branch for the given fragment,
         * using its isCreate and uid.
         */
        @JvmStatic @JvmName("handleOptionDClick\$lambda\$9")
        fun handleOptionDClick(f: AdminPermissionFragment): Any = with(f) {
            if (isCreate) switchPermission() else mViewModel.updateAdminMutePermission(uid, mViewBinding.thirdSwitch.isChecked)
        }
        @JvmStatic @JvmName("handleOptionCClick\$lambda\$8")
        fun handleOptionCClick(f: AdminPermissionFragment): Any = with(f) {
            if (isCreate) switchPermission() else mViewModel.updateAdminKickPermission(uid, mViewBinding.secondSwitch.isChecked)
        }
        @JvmStatic @JvmName("handleOptionBClick\$lambda\$7")
        fun handleOptionBClick(f: AdminPermissionFragment): Any = with(f) {
            if (isCreate) switchPermission() else mViewModel.updateAdminBlockPermission(uid, mViewBinding.firstSwitch.isChecked)
        }
        /**
         * Toggle functions flip one switch's checked state, like the second click block for that
         * switch in initView.
         */
        @JvmStatic @JvmName("toggleOptionD\$lambda\$0")
        fun toggleOptionD(f: AdminPermissionFragment): Any = with(f.mViewBinding.thirdSwitch) { isChecked = !isChecked }
        @JvmStatic @JvmName("toggleOptionC\$lambda\$1")
        fun toggleOptionC(f: AdminPermissionFragment): Any = with(f.mViewBinding.secondSwitch) { isChecked = !isChecked }
        @JvmStatic @JvmName("toggleOptionB\$lambda\$2")
        fun toggleOptionB(f: AdminPermissionFragment): Any = with(f.mViewBinding.firstSwitch) { isChecked = !isChecked }
        /**
         * These forward to the private setters, so the switch tied to each permission observer can
         * be set from outside an instance.
         */
        @JvmStatic @JvmName("setOptionBChecked\$lambda\$2")
        fun setOptionBChecked(f: AdminPermissionFragment, isChecked: Boolean): Any = f.setOptionBChecked(isChecked)
        @JvmStatic @JvmName("setOptionCChecked\$lambda\$3")
        fun setOptionCChecked(f: AdminPermissionFragment, isChecked: Boolean): Any = f.setOptionCChecked(isChecked)
        @JvmStatic @JvmName("setOptionDChecked\$lambda\$4")
        fun setOptionDChecked(f: AdminPermissionFragment, isChecked: Boolean): Any = f.setOptionDChecked(isChecked)
    }
}
