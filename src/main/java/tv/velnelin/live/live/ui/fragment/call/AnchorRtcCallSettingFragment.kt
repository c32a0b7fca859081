/*
 * Shows the anchor's real-time call settings as two switches: vibrateSwitch turns RTC on or off,
 * and soundSwitch turns 1v1 calls on or off. Switch changes go through confirm or tip dialogs and
 * then to rtcSetting on the activity-scoped AnchorRtcViewModel. The fragment observes
 * settingResult, which shows a loading popup, toasts errors and, on success, redraws both switches
 * from rtcOpenFlag and callingFlag. Because setRtcOpen sets the switches in code, their listeners
 * fire again, and the flag checks in both handlers stop those echoes from sending new requests.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.hi.dhl.binding.viewbind
import dagger.hilt.android.AndroidEntryPoint
import java.net.UnknownHostException
import navigation.NavigationHelper
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.ui.dialog.AlertDialog
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.databinding.LiveFragmentAnchorRtcCallSettingBinding
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel

@AndroidEntryPoint
class AnchorRtcCallSettingFragment : Hilt_AnchorRtcCallSettingFragment<LiveFragmentAnchorRtcCallSettingBinding, BaseViewModel2>(R.layout.live_fragment_anchor_rtc_call_setting) {

    override val mViewModel: BaseViewModel2 by viewModels()
    override val mViewBinding: LiveFragmentAnchorRtcCallSettingBinding by viewbind()
    /**
     * Activity-scoped, so rtcOpenFlag, callingFlag, callingList and settingResult are shared with
     * any other fragment of the same activity that uses activityViewModels.
     */
    val anchorRtcViewModel: AnchorRtcViewModel by activityViewModels()


    /**
     * 初始化成员变量
     */
    override fun initParam() {
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        mViewBinding.icon.setOnClick {
            NavigationHelper.findNavController(this).navigateUp()
        }
        mViewBinding.vibrateSwitch.setOnCheckedChangeListener { button, isChecked -> onRtcSwitchChanged(button, isChecked) }

        mViewBinding.soundSwitch.setOnCheckedChangeListener { _, b -> onSoundSwitchChanged(b) }
    }

    // vibrateSwitch (rtc on/off) listener body; static form onSwitchCheckedChanged.
    private fun onRtcSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Turning RTC off needs confirmation; a button value of 1 is treated as confirm.
        if (!isChecked) {
            activity?.let {
                val confirmDialog = ConfirmDialog(it, it.getString(R.string.close_rtc_notice), null, null, it.getString(R.string.recall_notice))
                confirmDialog.setOnButtonClickListener { confirm ->
                    if (confirm == 1) {
                        // Closing RTC sends the call flag as false too, so calls are never left on
                        // without RTC.
                        anchorRtcViewModel.rtcSetting(false, false)
                    } else {
                        // Restore the switch when the user cancels
                        button.isChecked = !isChecked
                    }
                }
                confirmDialog.show()
            }
        } else {
            // Skips the request when RTC is already open, for example when setRtcOpen checks the
            // switch to match the flag.
            if(!anchorRtcViewModel.rtcOpenFlag){
                // Reopening RTC keeps whatever the call switch currently shows.
                anchorRtcViewModel.rtcSetting(true, mViewBinding.soundSwitch.isChecked)
            }
        }
    }

    // soundSwitch (1v1 call) listener body; static form onOtherSwitchCheckedChanged.
    private fun onSoundSwitchChanged(b: Boolean) {
        // Only reacts when the switch differs from callingFlag, so programmatic updates from
        // setRtcOpen send nothing.
        if(b != anchorRtcViewModel.callingFlag){
            // Calls cannot be changed while RTC is off, so the switch snaps back to unchecked.
            if(!mViewBinding.vibrateSwitch.isChecked) {
                mViewBinding.soundSwitch.isChecked = false
                return
            }

            if(b){
                // With two or more entries in callingList, 1v1 cannot be turned on: the switch is
                // reset and a tip is shown. With zero or one entry, the user is asked to confirm.
                if(anchorRtcViewModel.callingList.size > 1) {
                    mViewBinding.soundSwitch.isChecked = false
                    show1v1TurnOnTipDialog()
                }else{
                    show1v1TurnOnConfirmDialog()
                }
            }else{
                // Turning calls off leaves RTC open.
                anchorRtcViewModel.rtcSetting(true, false)
            }
        }
    }

    /**
     * The call switch stays checked while this dialog is open; confirm sends RTC on with calls on,
     * and any other button unchecks the switch.
     */
    private fun show1v1TurnOnConfirmDialog(){
        activity?.let {
            val confirmDialog = ConfirmDialog(it, getString(R.string.not_allow_single), null, null, getString(R.string.ok))
            confirmDialog.setOnButtonClickListener { confirm ->
                if (confirm == 1) {
                    anchorRtcViewModel.rtcSetting(true, true)
                } else {
                    mViewBinding.soundSwitch.isChecked = false
                }
            }
            confirmDialog.show()
        }

    }

    /**
     * Informational only; it has no button callback and changes no state.
     */
    private fun show1v1TurnOnTipDialog(){
        activity?.let {
            AlertDialog(it, title = getString(R.string.notice), getString(R.string.connection_status_notice)).show()
        }

    }

    /**
     * 初始化ViewModel观察者
     */
    override fun initViewModelObservable() {
        // Every change of settingResult is routed to onRtcSettingChange.
        observeData(anchorRtcViewModel.settingResult, this, this::onRtcSettingChange)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    /**
     * 懒加载初始化
     */
    override fun lazyInit() {
        // Sets the initial switch and label state from the view model flags.
        setRtcOpen(anchorRtcViewModel.rtcOpenFlag, anchorRtcViewModel.callingFlag)
    }

    private fun onRtcSettingChange(state: ResultState<*>) {
        if (state.loading) {
            context?.let {
                LoadingPopup.show(it)
            }

        } else {
            // Any non-loading state dismisses the popup before the result is handled.
            LoadingPopup.dismiss()
            val error = state.error
            if (error != null) {
                // HttpException and UnknownHostException map to a fixed text; other errors show
                // their own message.
                val msg = if (error is HttpException || error is UnknownHostException) "network failure" else error.message
                context?.let {
                    Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                }

            } else if (state.status == ResultState.Status.SUCCESS) {
                // On success, the view is redrawn from the view model's flags rather than from
                // what the user tapped.
                setRtcOpen(anchorRtcViewModel.rtcOpenFlag, anchorRtcViewModel.callingFlag)
            }
        }
    }

    /**
     * subtitleText labels the RTC state and titleText labels the call state; each shows on or off
     * to match its switch.
     */
    private fun setRtcOpen(rtcOpen: Boolean, callFlag: Boolean){
        mViewBinding.vibrateSwitch.isChecked = rtcOpen
        if(rtcOpen)
            mViewBinding.subtitleText.setText(R.string.on)
        else mViewBinding.subtitleText.setText(R.string.off)

        mViewBinding.soundSwitch.isChecked = callFlag
        if(callFlag)
            mViewBinding.titleText.setText(R.string.on)
        else mViewBinding.titleText.setText(R.string.off)
    }

    /**
     * These delegate to the private handlers; the button argument is unused by the call-switch
     * form.
     */
    companion object {
        // Static forms of the two switch listeners, for AnchorRtcCallSettingCheckListener.
        @JvmStatic
        fun onSwitchCheckedChanged(f: AnchorRtcCallSettingFragment, button: CompoundButton, isChecked: Boolean) =
            f.onRtcSwitchChanged(button, isChecked)

        @JvmStatic
        fun onOtherSwitchCheckedChanged(f: AnchorRtcCallSettingFragment, button: CompoundButton, isChecked: Boolean) =
            f.onSoundSwitchChanged(isChecked)
    }
}
