/*
 * Drives the audience side of a paid real-time call in a live room: it shows the remaining call
 * time, asks for camera and microphone permission, applies for, cancels or hangs up a call, and
 * opens the top-up and rule pages. Call status, remaining duration and the RTC session live in an
 * activity-scoped AudienceRtcViewModel, so they outlast this fragment's view. The fragment keeps
 * local copies (liveId, canCall, currentRechargeInfo, currentDuration) filled from navigation args
 * and from view model results. LiveData observers feed handler methods, which switch between the
 * pre-call group and the in-call bar. The companion object repeats the permission callback and
 * four observers as static functions.
 */
package tv.velnelin.live.live.ui.fragment.call

import android.Manifest
import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hi.dhl.binding.viewbind
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import tv.velnelin.live.base.ktx.hasAllPermissions
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.requestWindowInsets
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.call.AudienceRtcCallRechargeInfo
import tv.velnelin.live.live.databinding.LiveFragmentAudiencePayRtcCallManagerBinding
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel.RTCCallStatus
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * Hilt-injected fragment whose view model is taken from the hosting activity, so several fragments
 * of that activity share the same call state.
 */
@AndroidEntryPoint
class AudiencePayRtcCallFragment : Hilt_AudiencePayRtcCallFragment<LiveFragmentAudiencePayRtcCallManagerBinding, AudienceRtcViewModel>(R.layout.live_fragment_audience_pay_rtc_call_manager) {
    /**
     * Activity scope keeps the countdown and call status alive when this view is destroyed;
     * onDestroyView relies on that when it decides whether to stop the interval.
     */
    override val mViewModel: AudienceRtcViewModel by activityViewModels()
    override val mViewBinding: LiveFragmentAudiencePayRtcCallManagerBinding by viewbind()
    /**
     * Navigation arguments; initView copies liveId, anchorInfo, jumpRecharge and canCall into
     * fields, so later code reads the fields and not args.
     */
    private val args: AudiencePayRtcCallFragmentArgs by navArgs()

    //video\audio call
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    /**
     * Registered at construction time, as the Activity Result API requires registration before the
     * fragment is started; calling launch later only shows the system prompt.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Every requested permission must be granted; an empty result map leaves result true
            // and goes on to rtcApply.
            var result = true
            for (item in it.values) {
                if (!item) {
                    result = false
                    break
                }
            }
            if (!result) {
                Toast.makeText(
                    context,
                    R.string.safe_permissions,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                rtcApply()
            }
        }

    // 添加用于存储充值信息的变量
    var currentRechargeInfo: AudienceRtcCallRechargeInfo? = null

    /**
     * Null until initView runs; every call to the view model that needs the room id is skipped
     * while it is null.
     */
    private var liveId: Int? = null
    /**
     * One-shot flag: handleRechargeInfo opens the top-up page on the first recharge info received
     * and then clears it, so later refreshes do not navigate again.
     */
    private var jumpRecharge: Boolean = false
    private var anchorInfo: SimpleUserBean? = null
    /**
     * Remaining duration in seconds as last reported by recharge info; onCallClick uses it to
     * choose between the permission flow and the low-balance dialog.
     */
    private var currentDuration = 0

    override fun initParam() {

    }

    override fun initView() {
        // Applies window insets to the root before the rest of the view is set up.
        mViewBinding.root.requestWindowInsets()
        liveId = args.liveId
        anchorInfo = args.anchorInfo
        jumpRecharge = args.jumpRecharge
        canCall = args.canCall

        // Panel and tag taps before recharge info arrives do nothing, because each navigation
        // helper returns early while currentRechargeInfo is null.
        mViewBinding.rightPanel.setOnClick { openRechargeRule() }
        mViewBinding.leftPanel.setOnClick { navigateToPage() }
        mViewBinding.secondTag.setOnClick { navigateToRechargeFromView() }
        mViewBinding.includedBar.durationText.setOnClick {
            navigateToRecharge()
        }
        mViewBinding.firstTag.setOnClick {
            onCallClick()
        }

        mViewBinding.includedBar.infoButton.setOnClick {
            onStatusAction()
        }
        mViewBinding.includedBar.tvTurnCamera.setOnClick {
            toggleMuteVideo()
        }
        // Seeds the bar from the view model first, so a recreated view shows the current countdown
        // before fresh recharge info loads. Example: callDuration 125 gives progress 125 and 125 /
        // 60 = 2 minutes.
        currentDuration = mViewModel.callDuration
        mViewBinding.includedBar.progressBar.max = mViewModel.totalDuration
        mViewBinding.includedBar.progressBar.progress = currentDuration
        updateDurationView(currentDuration / 60)
        updateView()
    }

    override fun initData() {

    }

    /**
     * Recharge info is fetched lazily; its result comes back through paidDurationResult into
     * handleRechargeInfo.
     */
    override fun lazyInit() {
        getRtcCallRechargeInfo()
    }

    override fun initViewModelObservable() {
        mViewModel.paidDurationResult.observeData(this) { it ->
            handleRechargeInfo(it)
        }
        // Any recharge result that carries data triggers a new fetch, so the balance shown follows
        // a completed top-up.
        mViewModel.rechargeResult.observe(this) {
            onRechargeInfoChanged(it)
        }
        mViewModel.applyResult.observeData(this) { it ->
            onRtcApplyStateUpdate(it)
        }
        mViewModel.cancelApplyResult.observeData(this) {
            onRtcCancelApplyStateUpdate(it)
        }
        mViewModel.hangUpResult.observeData(this) {
            onRtcHangUpState(it)
        }
        mViewModel.rtcCallEvent.observe(this) {
            onCountdownTick(it)
        }
        // Bus event from elsewhere in the app that asks this fragment to open the top-up page with
        // the cached recharge info.
        LiveEventBus.get<Unit>("open_rtc_call_pay_recharge").observe(this) {
            onRechargeEvent(it)
        }
        // A null flag is treated as false, which blocks calling.
        mViewModel.rtcCallFlag.observe(this) {
            onCanCallChanged(it == true)
        }
        mViewModel.callStatusLiveData.observe(this) {
            onRtcCallStatusChanged(it)
        }
    }

    override fun onDestroyView() {
        // The interval is stopped only while no call is applying or connected; during a live call
        // the countdown keeps running in the view model after this view is gone.
        if (mViewModel.callStatusLiveData.value == RTCCallStatus.NOT_CONNECT) intervalCancel()
        super.onDestroyView()
    }


    /**
     * 获取充值信息
     */
    private fun getRtcCallRechargeInfo() {
        mViewModel.getRtcCallRechargeInfo()
    }

    /**
     * 处理充值信息数据
     */
    private fun handleRechargeInfo(rechargeResult: ResultState<AudienceRtcCallRechargeInfo?>) {
        // Results without data (loading or error) are ignored here.
        rechargeResult.data?.let {
            currentRechargeInfo = it
            // 如果需要直接跳转，则立即跳转到充值页面
            if (jumpRecharge) {
                findNavController().navigate(
                    LiveFragmentPayRtcCallManagerDirections.openPayRtcCallTopup(it)
                )
                jumpRecharge = false
            }
            // The progress bar follows the view model's callDuration, while currentDuration and
            // the text follow the duration field of the received info.
            mViewBinding.includedBar.progressBar.max = mViewModel.totalDuration
            mViewBinding.includedBar.progressBar.progress = mViewModel.callDuration
            currentDuration = it.duration
            updateDurationView(it.duration / 60)
            updateView()
        }
    }

    private fun checkPermissions() {
        context?.let {
            // Applies at once when both permissions are already held; otherwise the result
            // callback above decides.
            if (!it.hasAllPermissions(permissions)) {
                requestMultiplePermissions.launch(permissions)
            } else {
                rtcApply()

            }
        }
    }

    //apply rtc call
    private fun rtcApply() {
        liveId?.let {
            mViewModel.rtcApply(it)
        }
    }

    private fun intervalCancel() {
        mViewModel.intervalCancel()
    }


    private fun showTipDialog(description: CharSequence) {
        // Skipped when the fragment is detached. The dialog gets one dismiss-labelled button, and
        // its clicks go to AudiencePayRechargeDialogListener with this fragment and the dialog.
        activity?.let {
            ConfirmDialog(
                it,
                description,
                getString(R.string.btn_text_dismiss)
            ).apply {
                setOnButtonClickListener(AudiencePayRechargeDialogListener(
                    this@AudiencePayRtcCallFragment,
                    this
                ))
            }.show()
        }
    }


    /**
     * 导航到充值页面
     */
    private fun navigateToRecharge() {
        currentRechargeInfo?.let {
            findNavController().navigate(
                LiveFragmentPayRtcCallManagerDirections.openPayRtcCallTopup(it)
            )
        }
    }

    /**
     * 导航到充值规则
     */
    private fun openRechargeRule() {
        // Only navigates when a rule is present; the web destination receives it under the key
        // "rule_content".
        currentRechargeInfo?.rule?.let {
            findNavController().navigate(R.id.action_open_pay_rtc_call_web, bundleOf("rule_content" to it))
        }
    }

    /**
     * 导航到充值页面
     */
    private fun navigateToRechargeFromView() {
        currentRechargeInfo?.let {
            findNavController().navigate(
                LiveFragmentPayRtcCallManagerDirections.openPayRtcCallTopup(it)
            )
        }
    }

    private fun navigateToPage() {
        findNavController().navigate(
            R.id.action_open_pay_rtc_call_page, null
        )
    }

    /**
     * 处理充值信息更新回调
     */
    private fun onRechargeInfoChanged(rechargeInfo: ResultState<AudienceRtcCallRechargeInfo?>) {
        // The received info itself is not used; data only acts as a signal to reload.
        rechargeInfo.data?.let { info ->
            getRtcCallRechargeInfo()
        }
    }

    /**
     * 处理充值事件回调
     */
    private fun onRechargeEvent(unit: Unit) {
        currentRechargeInfo?.let {
            findNavController().navigate(
                LiveFragmentPayRtcCallManagerDirections.openPayRtcCallTopup(it)
            )
        }
    }

    /**
     * 处理通话计时回调
     */
    private fun onCountdownTick(seconds: Long) {
        // Example: 3725 seconds gives hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3600 - 120 =
        // 5, shown as "01:02:05".
        mViewBinding.includedBar.countdownText.text = formatSeconds(seconds)
        updateProgress()
        // The hang-up request is sent on each tick while callDuration is zero or less, not only
        // once.
        if (mViewModel.callDuration <= 0) {
            liveId?.let {
                mViewModel.rtcHangUp(it)
            }
        }
    }

    private fun formatSeconds(seconds: Long): String {
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)
        val secondsRemainder =
            seconds - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format(
            Locale.getDefault(),
            "%02d:%02d:%02d",
            hours,
            minutes,
            secondsRemainder
        )
    }

    /**
     * 重置视图状态
     */
    private fun resetView() {
        // Going back to the idle state also reloads the recharge info, so the remaining time shown
        // is refreshed after a call ends.
        mViewBinding.group.show()
        mViewBinding.includedBar.root.hide()
        getRtcCallRechargeInfo()
    }

    private fun applyRtcCallView() {
        // Applying state: hides the pre-call group, shows the call bar with both avatars and hides
        // the camera toggle until a call connects.
        mViewBinding.group.hide()
        mViewBinding.includedBar.root.show()
        mViewBinding.includedBar.tvTurnCamera.hide()
        UserSession.getCurrentUser()?.let {
            mViewBinding.includedBar.selfAvatar.setAvatar(it.avatar)
        }
        anchorInfo?.let {
            mViewBinding.includedBar.anchorAvatar.setAvatar(it.avatar)
        }
        // oneOne selects which cancel label is shown.
        mViewBinding.includedBar.actionText.setText(
            if (mViewModel.oneOne)
                R.string.live_call_pay_cancel
            else
                R.string.live_rtc_call_cancel)
    }

    /**
     * 更新倒计时视图
     */
    private fun updateDurationView(duration: Int) {
        // The caller passes whole minutes from integer division, so any time under 60 seconds
        // lands here. For example, 59 / 60 = 0, which shows the less-than-a-minute text in red.
        if (duration < 1) {
            mViewBinding.titleText.setText(R.string.text_less_minute)
            mViewBinding.titleText.setTextColor(Color.parseColor("#FF4948"))

            mViewBinding.includedBar.durationText.setText(R.string.text_less_minute)
            mViewBinding.includedBar.durationText.setTextColor(Color.parseColor("#FF4948"))
        } else {
            mViewBinding.titleText.text = getString(R.string.text_minute, duration)
            mViewBinding.titleText.setTextColor(Color.parseColor("#1B1724"))

            mViewBinding.includedBar.durationText.text = getString(R.string.text_minute, duration)
            mViewBinding.includedBar.durationText.setTextColor(Color.parseColor("#76737E"))
        }
    }



    /**
     * 处理通话申请状态更新
     */
    private fun onRtcApplyStateUpdate(applyState: ResultState<*>) {
        // Returns before touching the loading popup when the fragment is detached. HTTP and
        // unknown-host errors show a fixed text; any other error shows its own message.
        val context = this.context ?: return

        // 处理加载状态
        if (applyState.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }

        // 处理错误
        applyState.error?.let { error ->
            val errorMessage = when (error) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> error.message
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 处理取消通话申请状态更新
     */
    private fun onRtcCancelApplyStateUpdate(applyState: ResultState<*>) {
        // Same loading and error handling as the apply handler, for the cancel request.
        val context = this.context ?: return

        // 处理加载状态
        if (applyState.loading) {
            LoadingPopup.show(requireContext())
        } else {
            LoadingPopup.dismiss()
        }

        // 处理错误
        applyState.error?.let { error ->
            val errorMessage = when (error) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> error.message
            }
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 处理挂断通话状态
     */
    private fun onRtcHangUpState(hangUpState: ResultState<*>) {
        // 处理错误
        hangUpState.error?.let { error ->
            val errorMessage = when (error) {
                is HttpException -> "network failure"
                is UnknownHostException -> "network failure"
                else -> error.message
            }
            context?.let {
                Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Starts from the navigation argument in initView and is then overwritten by every rtcCallFlag
     * update.
     */
    private var canCall: Boolean = false
    private fun onCanCallChanged(middleAge: Boolean) {
        this.canCall = middleAge
        // Only a change to false redraws the view; a change to true just allows onCallClick to
        // proceed.
        if (!middleAge) {
            updateView()
        }
    }

    /**
     * 处理拨打电话按钮点击
     */
    private fun onCallClick() {
        // Order of checks: the canCall flag first, then a positive remaining duration; zero or
        // negative duration shows the low-balance dialog, rendered from HTML.
        if(!canCall) {
            Toast.makeText(context, getString(R.string.not_for_teenager), Toast.LENGTH_SHORT).show()
            return
        }
        if(currentDuration > 0) {
            checkPermissions()
        } else {
            showTipDialog(HtmlCompat.fromHtml(getString(R.string.low_balance_tip), HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }

    private fun updateView() {
        // Decides the layout from mViewModel.callStatus: applying shows the apply bar, connected
        // shows the call bar with camera toggle and hang-up label, and any other status shows the
        // pre-call group.
        if (mViewModel.callStatus == RTCCallStatus.APPLYING) {
            applyRtcCallView()
        } else if (mViewModel.callStatus == RTCCallStatus.CONNECTED) {
            UserSession.getCurrentUser()?.let {
                mViewBinding.includedBar.selfAvatar.setAvatar(it.avatar)
            }
            anchorInfo?.let {
                mViewBinding.includedBar.anchorAvatar.setAvatar(it.avatar)
            }
            mViewBinding.group.hide()
            mViewBinding.includedBar.root.show()
            // A missing session is drawn as not muted.
            changeCameraState(mViewModel.rtcSession?.muted?:false)
            mViewBinding.includedBar.actionText.setText(
                if (mViewModel.oneOne)
                    R.string.live_call_pay_hangup
                else
                    R.string.text_hangup
            )
        } else {
            mViewBinding.group.show()
            mViewBinding.includedBar.root.hide()
        }
        // The status text is set for every call status.
        mViewBinding.includedBar.statusText.setText(
            if (mViewModel.oneOne)
                R.string.text_switching_on
            else
                R.string.text_switching_off)
    }

    private fun toggleMuteVideo() {
        val music = mViewModel.rtcSession
        var muteState = false
        // Flips the session's muted flag and pushes it with setMuted; with no session nothing
        // changes and the toggle is drawn as not muted.
        music?.let {
            if (it.muted) {
                it.muted = false
            } else {
                it.muted = true
            }
            it.setMuted(it.muted)
            muteState = it.muted
        }
        changeCameraState(muteState)
    }

    /**
     * 更新视频静音状态
     */
    private fun changeCameraState(muted: Boolean) {
        // Makes the toggle visible in every case, then picks the label and start icon from the
        // muted flag.
        mViewBinding.includedBar.tvTurnCamera.show()
        if (muted) {
            mViewBinding.includedBar.tvTurnCamera.setText(R.string.rtc_call_video_mute)
            updateTextViewDrawableStart(
                mViewBinding.includedBar.tvTurnCamera,
                R.drawable.svg_rtc_call_video
            )
        } else {
            mViewBinding.includedBar.tvTurnCamera.setText(R.string.rtc_call_video_unmute)
            updateTextViewDrawableStart(
                mViewBinding.includedBar.tvTurnCamera,
                R.drawable.svg_rtc_call_video_off
            )
        }
    }

    /**
     * 更新进度条
     */
    private fun updateProgress() {
        val duration = mViewModel.callDuration
        // 60 seconds or less fills secondaryProgress and clears progress, so only one of the two
        // bars is drawn. Example: 45 gives secondaryProgress 45 and progress 0.
        if (duration <= 60) {
            // 小于等于1分钟，设置secondaryProgress
            mViewBinding.includedBar.progressBar.secondaryProgress = duration
            mViewBinding.includedBar.progressBar.progress = 0
        } else {
            // 大于1分钟，设置progress
            mViewBinding.includedBar.progressBar.progress = duration
            mViewBinding.includedBar.progressBar.secondaryProgress = 0
        }
        if (duration <= 60) {
            mViewBinding.includedBar.durationText.setTextColor(Color.parseColor("#FF4948"))
            mViewBinding.includedBar.durationText.text = getString(R.string.text_less_minute)
        } else {
            mViewBinding.includedBar.durationText.setTextColor(Color.parseColor("#76737E"))
            // Whole minutes are rounded down: 150 seconds gives floor(2.5) = 2. At exactly 60
            // seconds this method still shows the less-than-a-minute text, while
            // updateDurationView shows 1 minute for the same value.
            mViewBinding.includedBar.durationText.text = getString(R.string.text_minute, floor(duration / 60.0).toInt())
        }
    }


    /**
     * 设置TextView的DrawableStart（相对）
     */
    private fun updateTextViewDrawableStart(view: TextView, icon: Int?) {
        val context = view.context
        // A null icon id clears the start drawable; drawables are placed relative to layout
        // direction, so they follow right-to-left layouts.
        val drawable = icon?.let { ContextCompat.getDrawable(context, it) }
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * 当RTC呼叫状态发生变化时回调
     * @param status RTC呼叫状态，NOT_CONNECT为未接听，APPLYING为申请中，CONNECTED为已接听
     */
    private fun onRtcCallStatusChanged(status: RTCCallStatus?) {
        // NOT_CONNECT goes through resetView, which also reloads recharge info. CONNECTED only
        // updates the camera toggle, the progress maximum and the hang-up label, leaving the bar
        // visibility as the applying state set it. Null is ignored.
        when (status) {
            RTCCallStatus.APPLYING -> {
                applyRtcCallView()
            }
            RTCCallStatus.NOT_CONNECT -> {
                resetView()
            }
            RTCCallStatus.CONNECTED -> {
                changeCameraState(mViewModel.rtcSession?.muted?:false)
                mViewBinding.includedBar.progressBar.max = mViewModel.totalDuration
                mViewBinding.includedBar.actionText.setText(
                    if (mViewModel.oneOne)
                        R.string.live_call_pay_hangup
                    else
                        R.string.text_hangup
                )
            }
            null -> {
                return
            }
        }
    }

    private fun onStatusAction() {
        // Cancels an application while applying and hangs up while connected; in any other status
        // the tap does nothing.
        if (mViewModel.callStatus == RTCCallStatus.APPLYING) {
            liveId?.let {
                mViewModel.rtcCancelApply(it)
            }
        } else if (mViewModel.callStatus == RTCCallStatus.CONNECTED){
            liveId?.let {
                mViewModel.rtcHangUp(it)
            }
        }
    }


    companion object {
        // Static form of the requestMultiplePermissions callback, for photoViewer.CallbackDispatcher.
        @JvmStatic
        fun onPermissionsResultBack(fragment: AudiencePayRtcCallFragment, result: Map<String, Boolean>) {
            // Same rule as the registered callback: any denied permission shows the toast, and an
            // empty map applies.
            if (result.values.any { !it }) {
                Toast.makeText(fragment.context, R.string.safe_permissions, Toast.LENGTH_SHORT).show()
            } else {
                fragment.rtcApply()
            }
        }

        // Static forms of four observers (rechargeResult, rtcCallEvent, rtcCallFlag, callStatusLiveData), for AudiencePayRtcCallConsumer.
        @JvmStatic
        fun onResultStateChanged(f: AudiencePayRtcCallFragment, state: ResultState<AudienceRtcCallRechargeInfo?>): Any = f.onRechargeInfoChanged(state)

        /**
         * Each wrapper returns the Unit produced by the handler, typed as Any.
         */
        @JvmStatic
        fun onLongValueChanged(f: AudiencePayRtcCallFragment, seconds: Long): Any = f.onCountdownTick(seconds)

        /**
         * Null maps to false, as in the registered observer.
         */
        @JvmStatic
        fun onFlagChanged(f: AudiencePayRtcCallFragment, flag: Boolean?): Any = f.onCanCallChanged(flag == true)

        @JvmStatic
        fun onCallStatusChanged(f: AudiencePayRtcCallFragment, status: RTCCallStatus?): Any = f.onRtcCallStatusChanged(status)
    }
}
