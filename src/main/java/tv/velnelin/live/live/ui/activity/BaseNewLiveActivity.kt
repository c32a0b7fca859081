/*
 * Runs the anchor side of a live push: it computes a device level into FileConfig.mode, links the
 * push view model to MessageCenter codes, event-bus keys and LiveData observers, and turns the
 * events that come back into UI. A setup fragment covers the screen until the push starts.
 * onLiveStart then removes that fragment and plays a three-step count, and the interaction layer
 * is attached only when that animation ends. While live, VideoMonitor warnings open a focus dialog
 * whose answer either resets the monitor or stops the live. A pause starts a ten-minute timer that
 * stops the live unless a resume cancels it first.
 */
package tv.velnelin.live.live.ui.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.graphics.Insets
import beauty.FaceBeautyDataFactory
import blur.BlurTransformation
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.faceunity.OffLineRenderHandler
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.PopupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import config.LiveConfig
import app.message.MessageCenter
import app.perf.AdrenoRater
import app.perf.DeviceRater
import app.perf.GenericDeviceRater
import app.perf.MaliMediaTekRater
import config2.FaceUnityManager
import config2.FileConfig
import app.event.ActionEvent
import tv.velnelin.live.base.ktx.applyInsets
import tv.velnelin.live.base.ktx.dipToPx
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.isVisible
import tv.velnelin.live.base.ktx.observeData
import tv.velnelin.live.base.ktx.removeFragment
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.widget.LoadingPopup
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.BitrateConfig
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.live.R
import tv.velnelin.live.live.VideoMonitor
import tv.velnelin.live.live.bean.LivePushInitInfo
import tv.velnelin.live.live.bean.LiveWarningInfo
import tv.velnelin.live.live.databinding.LiveActivityNewLiveBinding
import tv.velnelin.live.live.interfaces.IGetFaceBeautyDataFactory
import tv.velnelin.live.live.interfaces.IGetVideoSnapshot
import tv.velnelin.live.live.interfaces.ILiveInteractionProvider
import tv.velnelin.live.live.manager.LiveInteractionManager
import tv.velnelin.live.live.ui.fragment.LiveFocusDialogConfirmFragment
import tv.velnelin.live.live.ui.fragment.LiveSetupFragment
import tv.velnelin.live.live.ui.popup.LiveNotLevelPopup
import tv.velnelin.live.live.ui.popup.LiveWarningPopup
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel
import tv.velnelin.live.live.ui.vm.BaseLivePushViewModel
import tv.velnelin.live.live.ui.vm.HostOnboardingViewModel
import tv.velnelin.live.live.ui.vm.LiveTypeViewModel
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * VM must be a NewLivePushViewModel that also implements IGetVideoSnapshot at runtime, because
 * initView and initViewModelObservable cast mViewModel to both; subclasses supply the three RTC
 * callbacks.
 */
abstract class BaseNewLiveActivity<VM : BaseLivePushViewModel> :
    BaseActivity<LiveActivityNewLiveBinding, VM>(),
    IGetFaceBeautyDataFactory,
    ILiveInteractionProvider,
    IGetVideoSnapshot {

    /**
     * Created in initView, so any method that touches it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mVideoMonitor: VideoMonitor

    override val mViewBinding: LiveActivityNewLiveBinding by ActivityViewBinding(
        LiveActivityNewLiveBinding::class.java,
        this
    )

    /**
     * Built lazily and set back to null when the mode switches to 1, so it may be rebuilt several
     * times in one session.
     */
    private var mFaceBeautyDataFactory: FaceBeautyDataFactory? = null
    var mFURenderer: FaceUnityManager? = null


    val mLiveTypeViewModel: LiveTypeViewModel by viewModels()
    val mHostOnboardingViewModel: HostOnboardingViewModel by viewModels()
    val mLiveInteractionManager = LiveInteractionManager(this)

    /**
     * Only one timer is live at a time: startCountDown cancels the old one, and resume, stop and
     * destroy cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * A non-zero value seeds countData in initViewModelObservable; 0 leaves countData untouched.
     */
    @JvmField
    var initialLiveMode: Int = 0

    /**
     * Must be assigned before initViewModelObservable, which dereferences it with !!; initView
     * tolerates null.
     */
    @JvmField
    var streamSetting: StreamSetting? = null

    val mAnchorRtcViewModel: AnchorRtcViewModel by viewModels()


    /**
     * Rebuilds the factory on demand, including after onLiveModeValueChanged(1) has cleared it.
     */
    override fun getFaceBeautyDataFactory(): FaceBeautyDataFactory {
        if (mFaceBeautyDataFactory == null) {
            initFaceBeautyDataFactory()
        }
        return mFaceBeautyDataFactory!!
    }

    override fun getLiveInteractionManager(): LiveInteractionManager {
        return mLiveInteractionManager
    }

    override fun initData() {
        // The result is either 1 (model matched) or a level of 1–4 from the weighted score below.
        val model = Build.MODEL ?: ""
        var deviceLevel = if (com.faceunity.nama.utils.d_2.a[0] == model) 1 else -1
        // 机型未匹配时,根据硬件名称评分和离线渲染结果计算设备等级并保存
        if (deviceLevel < 0) {
            var lastLine = ""
            // Takes only the last line of /proc/cpuinfo. For a last line "Hardware\t: Qualcomm X",
            // the split on ":\s+" gives "Qualcomm X". If there is no match, or the file cannot be
            // read, Build.HARDWARE is used; a line with "Hardware" but no colon makes [1] throw,
            // which the catch-all also turns into Build.HARDWARE.
            val hardware: String = run {
                try {
                    BufferedReader(FileReader("/proc/cpuinfo")).use { reader ->
                        while (true) {
                            val line = reader.readLine() ?: break
                            lastLine = line
                        }
                    }
                    if (lastLine.contains("Hardware")) {
                        return@run lastLine.split(Regex(":\\s+"), 2)[1]
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Build.HARDWARE
            }
            // "qcom" or "Qualcomm" picks AdrenoRater, otherwise "MT" picks MaliMediaTekRater, and
            // anything else (or an empty name) keeps GenericDeviceRater.
            var rater: DeviceRater = GenericDeviceRater()
            if (!TextUtils.isEmpty(hardware)) {
                if (!hardware.contains("qcom") && !hardware.contains("Qualcomm")) {
                    if (hardware.contains("MT")) {
                        rater = MaliMediaTekRater()
                    }
                } else {
                    rater = AdrenoRater()
                }
            }
            //硬件评分的权重是0.6
            val hardwareScore = rater.rateSoc(hardware) * 0.6
            OffLineRenderHandler.getInstance().b()
            // One-slot array so the asynchronous work can write the render score back. It stays
            // 0.0 if nothing writes it before the wait ends, and the score then rests on the
            // hardware part alone.
            val renderScore = DoubleArray(1)
            val latch = CountDownLatch(1)
            val handler = OffLineRenderHandler.getInstance()
            val message = Message()
            message.obj = com.facebook.i_2(29, latch, renderScore)
            handler.b?.sendMessage(message)
            try {
                // The wait is capped at 200 ms and its result is ignored, so a slow render never
                // blocks past that point.
                latch.await(200L, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            val renderHandler = OffLineRenderHandler.getInstance()
            if (renderHandler.a != null) {
                renderHandler.b?.removeCallbacksAndMessages(null)
                renderHandler.b?.post(com.faceunity.core.faceunity.d_2.a)
                renderHandler.a?.quitSafely()
                try {
                    renderHandler.a?.join()
                    renderHandler.a = null
                    renderHandler.b = null
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            //渲染评分的权重是0.4
            val score = renderScore[0] * 0.4 + hardwareScore
            // Thresholds are strict: a hardware score of 80 gives 48, a render score of 60 gives
            // 24, and the total of 72 gives level 2. A total of exactly 85.0 stays at level 3, and
            // anything at or below 69 is level 1.
            var level = 1
            if (score > 69.0) {
                level = 2
            }
            if (score > 78.0) {
                level = 3
            }
            deviceLevel = if (score > 85.0) 4 else level
            com.faceunity.core.context.a_2.a().getSharedPreferences("device_level", 0)
                .edit().putInt("device_level", deviceLevel).apply()
        }

        // Runs on both paths, so a matched model also sets mode 1, but only the computed level is
        // saved to preferences.
        FileConfig.mode = deviceLevel
    }

    open fun initInteraction() {
        // The layout may still hang under an earlier parent; Android throws IllegalStateException
        // when you add a view that already has a parent, so it is detached first.
        val rootLayout = mLiveInteractionManager.rootLayout //获取根布局

        (rootLayout.parent as? ViewGroup)?.removeView(rootLayout)
        mViewBinding.frame.addView(rootLayout)
    }

    override fun initParam() {
    }

    override fun initView() {
        // Must run before observers fire, since later handlers call into the manager's bound
        // views.
        mLiveInteractionManager.init(mViewModel.javaClass, true)
        mViewBinding.clearScreen.apply {
            setClearView(mViewBinding.frame)
            setSlideOrientation(0)
        }
        mViewBinding.ivLivingClose.setOnClickListener(::onExitClick) //设置点击退出事件回调
        // Anchors whose anchorLevel is null or empty get the no-level popup on entry.
        if (streamSetting?.isAnchor == true && streamSetting?.anchorLevel.isNullOrEmpty()) {
            val popupInfo = PopupInfo()
            val view = LiveNotLevelPopup(this)
            view.popupInfo = popupInfo
            view.show()
        }
        mVideoMonitor = VideoMonitor(
            this,
            mViewModel as IGetVideoSnapshot,
            streamSetting?.roomId?.toString() ?: "1"
        )
        val config = streamSetting?.similarityCheckConfig
        // Without similarityCheckConfig the monitor keeps its own defaults.
        config?.let {
            mVideoMonitor.apply {
                intervalMillis = config.interval
                sampleCount = config.detectionIntervalLen
                similarityThreshold = config.similarThreshold
                checkInterval = config.similarWarnTimes
                maxCount = it.consecutiveLessThresholdTimes
                enabled = it.enable == 1
            }
        }
        // Each warning count from the monitor goes to onVideoMonitorWarn, which opens the focus
        // dialog.
        mVideoMonitor.listener = ::onVideoMonitorWarn

        val coverUrl = streamSetting?.coverUrl
        if (coverUrl != null) {
            onUpdateLiveCover(coverUrl)
        }

    }

    override fun initViewModelObservable() {
        // Guards against wiring observers on an activity that is already torn down.
        if (isDestroyed) return
        val mmkv = MMKV.defaultMMKV()

        val initDataInfo = mmkv?.decodeParcelable("initDataInfo", InitDataInfo::class.java)
        // The stored limit overrides LiveConfig only when it is at least 1; 0 or a missing value
        // leaves the current value.
        if (initDataInfo != null && initDataInfo.liveModifyLimit >= 1) {
            LiveConfig.liveModifyLimit = initDataInfo.liveModifyLimit
        }
        mViewModel.apply {
            this.streamSetting = this@BaseNewLiveActivity.streamSetting!!
            // With no pushParams a fixed default bitrate configuration is used; otherwise
            // pushParams.default is taken as is.
            bitrateConfig = if (streamSetting!!.pushParams == null) {
                BitrateConfig(32, 1200, 600, 1400, 600, 24, 960, 18, 2, 540)
            } else {
                streamSetting?.pushParams?.default
            }
            // Seconds to milliseconds, e.g. 15 gives 15000; a missing interval gives 10 s, that is
            // 10000.
            heartbeatIntervalMs = (streamSetting?.heartbeatInterval?.toLong() ?: 10L) * 1000
        }.also { viewModel ->
            (viewModel as NewLivePushViewModel).apply {
                // Starts with an empty preview reference; prepareHandler must run before
                // pushHandler.prepare() is called below.
                previewRef = WeakReference(null)
                prepareHandler(pushType)
            }
            // Registered under three codes here; onDestroy removes the same three, so any code
            // added here must also be removed there.
            MessageCenter.getInstance().register(11, viewModel)
            MessageCenter.getInstance().register(14, viewModel)
            MessageCenter.getInstance().register(24, viewModel)
        }

        // Set before the countData observer is attached at the end, so onLiveModeValueChanged sees
        // this starting mode.
        if (initialLiveMode != 0) {
            mViewModel.countData.value = initialLiveMode
        }
        // A null handler or a failed prepare both count as failure and end the screen with a
        // toast.
        if ((mViewModel as NewLivePushViewModel).pushHandler?.prepare() != true) {
            Toast.makeText(this, resources.getString(R.string.tip_default_prepare_failed), Toast.LENGTH_SHORT)
                .show()
            finish()
        }

        observeData(mViewModel.helper, this, ::onLiveEvent)

        observeData((mViewModel as NewLivePushViewModel).stateView, this, ::onLiveInit)

        observeData(mLiveTypeViewModel.liveUpdateResult, this, ::onLiveUpdate)

        observeData(mViewModel.warningData, this, ::onLiveWarning)

        // Each event-bus key gets its own LiveActivityObserver, told apart by the index 0 to 3.
        LiveEventBus.get<Any?>("livePause").observe(this, LiveActivityObserver(this, 0))

        LiveEventBus.get<Any?>("liveResume").observe(this, LiveActivityObserver(this, 1))

        LiveEventBus.get<Any?>("update_live_cover")
            .observe(this, LiveActivityObserver(this, 2))

        LiveEventBus.get<Any?>("app_in_background_update")
            .observe(this, LiveActivityObserver(this, 3))


        observeData(mAnchorRtcViewModel.applyingCount, this, ::onNewRtcApplyUpdate)
        observeData(mAnchorRtcViewModel.applyEventLiveData, this, ::onRtcApplyEvent)
        observeData(mAnchorRtcViewModel.removedUserLiveData, this, ::onRtcHangUpEvent)
        observeData(mAnchorRtcViewModel.settingResult, this, ::onRtcStateChanged)
        observeData(mViewModel.countData, this, ::onLiveModeValueChanged)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 returning OK reloads the anchor application info.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mHostOnboardingViewModel.loadAnchorApplyInfo()
        }
    }

    open fun onAppInBackgroundUpdate(isInBackground: Boolean?) {
        if (mViewModel.isLive) {
            val value = mViewModel.countData.value
            // With countData at 1 the background state is ignored. Otherwise a null isInBackground
            // falls into the resume branch, like false.
            if (value != null && value == 1) {
                return
            }
            if (isInBackground == true) {
                mViewModel.pauseLive()
            } else {
                mViewModel.resumeLive()
            }
        }
    }

    override fun onBackPressed() {
        if (mViewModel.isLive) {
            //开播状态下不允许按返回
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the setup fragment itself, so
        // addLiveSetupFragment skips adding a second copy.
        addLiveSetupFragment(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        MessageCenter.getInstance().unregister(11, mViewModel)
        MessageCenter.getInstance().unregister(14, mViewModel)
        MessageCenter.getInstance().unregister(24, mViewModel)
        // Code 400 is removed only when the interaction manager has a wish manager.
        mLiveInteractionManager.anchorWishManager?.let { MessageCenter.getInstance().unregister(400, it) }
        mFURenderer?.release()
        mLiveInteractionManager.releaseViews()
    }

    open fun onLiveEvent(actionEvent: ActionEvent) {
        val data = actionEvent.data
        val action = actionEvent.action
        // 1 and 4 delegate to start and stop, 2 and 5 show an error toast, 3 and 6 show loading, 7
        // shows the reconnection overlay, 8 clears loading and reconnection, and any other code is
        // ignored.
        when (action) {
            1 -> onLiveStart()
            2 -> {
                LoadingPopup.dismiss()
                hideReconnection()
                Toast.makeText(
                    this,
                    (data as? Throwable)?.message ?: getString(R.string.live_start_failure),
                    Toast.LENGTH_SHORT
                ).show()
            }

            3, 6 -> {
                hideReconnection()
                LoadingPopup.show(this)
            }

            4 -> onLiveStop()
            5 -> {
                LoadingPopup.dismiss()
                Toast.makeText(this, if (data is Throwable) data.message else null, Toast.LENGTH_SHORT)
                    .show()
            }

            7 -> showReconnection()
            8 -> {
                LoadingPopup.dismiss()
                hideReconnection()
            }

            else -> {
            }
        }
    }

    open fun onLiveInit(state: ResultState<*>) {
        // A null payload skips everything; when there is no live info, the blurred background uses
        // the user's avatar instead of a cover.
        val info = state.data as LivePushInitInfo?
        if (info != null) {
            mLiveInteractionManager.setAnchorUser(info.user)
            mLiveInteractionManager
                .bindLiveInfo(info.live, info.safetyWarning, room = info.room, flag = true)
            val live: LiveInfo? = info.live
            if (live != null) {
                // A missing ticket price counts as 0.
                mLiveTypeViewModel.liveStatus = live.ticketPrice ?: 0
                mLiveTypeViewModel.liveType = live.liveType
            }
            val coverUrl = live?.coverUrl ?: info.user?.avatar
            if (coverUrl != null) {
                val imageLoader: ImageLoader = Coil.imageLoader(this)
                val request = ImageRequest.Builder(this)
                    .data(coverUrl)
                    .allowHardware(false)
                    .transformations(BlurTransformation(this, 5f))
                    .target(NewLiveDialogListener(this))
                    .build()
                imageLoader.enqueue(request)
            }
        }
    }

    /**
     * Hook for subclasses, called after the base class has switched beauty rendering and the
     * monitor for the new mode.
     */
    open fun onLiveModeChanged(mode: Int) {

    }

    open fun onLivePauseChange(result: Boolean) {
        if (result) {
            // A successful pause shows loading, starts the ten-minute timer and stops the monitor.
            // A failed one only toasts.
            mViewModel.isLoading.value = true
            startCountDown()
            mVideoMonitor.stop()
        } else {
            Toast.makeText(this, getString(R.string.tip_pause_live_failed), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    open fun onLiveResumeChange(result: Boolean) {
        if (result) {
            // Cancelling here is what keeps the pause timer from calling stopLive after a resume.
            countDownTimer?.cancel()
            mViewModel.isLoading.value = false
            mVideoMonitor.start()
        } else {
            Toast.makeText(this, getString(R.string.tip_resume_live_failed), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0, 0)
            }.show()
        }
    }

    open fun onLiveStart() {
        // Order matters: the setup fragment goes away before the countdown plays, and the
        // interaction layer is only attached when the animation ends.
        LoadingPopup.dismiss()
        mViewModel.onPushStarted()
        removeLiveSetupFragment()
        // Clears the stored wishlist change count for the new session.
        MmkvUtils.remove("live_wishlist_change_count")
        // 开播成功动画
        animStart()
        mVideoMonitor.start()
    }

    open fun onLiveStop() {
        LoadingPopup.dismiss()
        // The monitor and the pause timer are stopped before navigating, so neither can call
        // stopLive or warn after the end screen opens.
        mVideoMonitor.stop()
        countDownTimer?.cancel()
        mViewModel.isLoading.value = false
        val liveInfo = mViewModel.liveInfo
        TheRouter.build("/module_live/NewLiveEndActivity")
            .withParcelable("stream_setting", streamSetting)
            .withParcelable("live_info", liveInfo)
            .navigation()
        finish()
    }

    open fun onLoadCoverImageSuccess(drawable: Drawable) {

    }

    abstract fun onNewRtcApplyUpdate(count: Int?)

    override fun onPause() {
        super.onPause()
        // The screen stays on only while the activity is resumed.
        window.decorView.rootView.keepScreenOn = false
        // The conversation listener is removed on every pause.
        V2TIMManager.getConversationManager().removeConversationListener(mLiveInteractionManager.conversationListener)
        mLiveInteractionManager.mViewBinding.giftPlayView.stopPlayMp4()
    }


    override fun onResume() {
        super.onResume()
        window.decorView.rootView.keepScreenOn = true
        mLiveInteractionManager.onResume()
        // Beauty settings are pushed again on resume only when a factory exists, which is not the
        // case in mode 1.
        if (mFaceBeautyDataFactory != null) {
            FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.onInnerEventListenerImpl)
        }
    }


    abstract fun onRtcApplyEvent(applyEvent: Pair<Int, SimpleUserBean>)
    abstract fun onRtcHangUpEvent(info: SimpleUserBean)

    override fun onStop() {
        super.onStop()
        mLiveInteractionManager.onStop()
    }

    fun onUpdateLiveCover(url: String) {

    }

    override fun setStatusBar() {
        // The close button's top margin follows the status bar; see onApplyStatusBarInsets.
        mViewBinding.ivLivingClose.applyInsets(
            ::onApplyStatusBarInsets
        )
    }
    private fun addLiveSetupFragment(savedInstanceState: Bundle?) {
        // A non-null state means the activity is being recreated and the fragment is already
        // restored.
        if (savedInstanceState != null) {
            return
        }
        val setupFragment = LiveSetupFragment.newInstance(streamSetting, mViewModel.javaClass)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentMask, setupFragment)
            .commit()
    }

    private fun animStart() {
        // Captured by the listener, so repeats can count it down and the end can reset it.
        var animCount = 3
        mViewBinding.tvCountAnim.show()
        mViewBinding.tvCountAnim.text = animCount.toString()
        val alpha = AlphaAnimation(1f, 0f)
        // Grows from 10% to 130% around the view centre while fading from opaque to clear, once
        // per second.
        val scale = ScaleAnimation(
            0.1f, 1.3f, 0.1f, 1.3f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // A repeat count of 2 gives three one-second plays. The repeat callback lowers the text
        // from 3 to 2 to 1, and the end callback hides it.
        scale.repeatCount = animCount - 1
        alpha.repeatCount = animCount - 1
        scale.duration = 1000
        alpha.duration = 1000
        scale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            // Only here, after the count, are the close button shown and the interaction layer
            // attached.
            override fun onAnimationEnd(animation: Animation?) {
                mViewBinding.tvCountAnim.hide()
                mViewBinding.ivLivingClose.show()
                initInteraction()
                animCount = 3
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // 一次重复回调的时候，倒计时数字减一
                animCount--
                mViewBinding.tvCountAnim.text = animCount.toString()
            }
        })
        val set = AnimationSet(true)
        set.addAnimation(alpha)
        set.addAnimation(scale)
        mViewBinding.tvCountAnim.startAnimation(set)
    }

    open fun showExitDialog() {
        val dialog = ConfirmDialog(this, getString(R.string.text_stop_live))
        dialog.setOnButtonClickListener(NewLiveDialogListener(this))
        dialog.show()
    }

    //退出点击事件
    private fun onExitClick(v: View) {
        showExitDialog()
    }

    private fun initFaceBeautyDataFactory() {
        // The listener is an empty anonymous implementation.
        mFaceBeautyDataFactory = FaceBeautyDataFactory(this, object : FaceBeautyDataFactory.FaceBeautyListener {})
    }

    private fun onLiveModeValueChanged(mode: Int?) {
        // Mode 1 drops the renderer and factory and turns the monitor off. Any other value, null
        // included, recreates them when missing and re-enables the monitor from config.
        if (mode == 1) {

            mFURenderer?.release()
            mFURenderer = null
            mFaceBeautyDataFactory = null

            // Turning it off as well as stopping it keeps a later start from running checks in
            // this mode.
            mVideoMonitor.enabled = false
            mVideoMonitor.stop()
        } else {
            if (mFURenderer == null) {
                mFURenderer = FaceUnityManager.getInstance()
            }

            if (mFaceBeautyDataFactory == null) {
                initFaceBeautyDataFactory()
            }

            if (mFaceBeautyDataFactory != null) {
                FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.onInnerEventListenerImpl)
            }
            // The monitor is re-enabled only when the config's enable flag is 1.
            mVideoMonitor.enabled = streamSetting?.similarityCheckConfig?.enable == 1
        }
        // A null mode reaches this !! and throws, so countData must only carry non-null values.
        onLiveModeChanged(mode!!)
    }

    private fun onRtcStateChanged(result: ResultState<*>) {
        (result.data as AnchorRtcViewModel.RtcSettingState?)?.let {
            // A null payload leaves the RTC status unchanged.
            mLiveInteractionManager.updateRtcStatus(it.isRtcOpen, it.isOneToOne)
        }
    }

    private fun hideReconnection() {
        // Only acts when the overlay is shown, so calling it repeatedly is harmless.
        if (mViewBinding.overlay.root.isVisible()) {
            mViewBinding.overlay.root.hide()
            val drawable = mViewBinding.overlay.clearScreen.background
            (drawable as? AnimationDrawable)?.stop()
        }
    }

    internal fun onLiveFocusDialogDismissCallback(isOk: Boolean) {
        // Dismissing without confirming resets the monitor's error count, screenshots and index.
        // Confirming stops the live only after more than one error: with 2 it stops, with 1
        // nothing happens.
        if (!isOk) {
            mVideoMonitor.errorCount = 0
            mVideoMonitor.warningScreenShots.clear()
            mVideoMonitor.screenShotIndex = 0
        } else if (mVideoMonitor.errorCount > 1) {
            mViewModel.stopLive()
        }
    }

    internal fun onLiveUpdate(result: ResultState<*>) {
        // A loading state shows the popup; any other state dismisses it.
        if (result.loading) {
            LoadingPopup.show(this)
        } else {
            LoadingPopup.dismiss()
        }
        val error = result.error
        // An error toast wins over the success toast, and a state with neither shows nothing.
        if (error != null) {
            Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
        } else if (result.data != null) {
            Toast.makeText(this, getString(R.string.action_success), Toast.LENGTH_SHORT).show()
        }
    }

    internal fun onLiveWarning(info: LiveWarningInfo?) {
        if (info != null) {
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            // Each warning builds a new popup that is destroyed on dismiss, with a shadow
            // background.
            popupInfo.isDestroyOnDismiss = true
            val view = LiveWarningPopup(this, info)
            view.popupInfo = popupInfo
            view.show()
        }
    }

    internal fun onVideoMonitorWarn(errorCount: Int) {
        val dialog = LiveFocusDialogConfirmFragment()
        // The count is passed to the dialog as "warnTimes"; its dismiss result comes back through
        // onLiveFocusDialogDismissCallback.
        dialog.arguments = Bundle().apply {
            putInt("warnTimes", errorCount)
        }
        dialog.onDismissCallback = ::onLiveFocusDialogDismissCallback
        dialog.show(supportFragmentManager, "liveFocusDialog")
    }

    private fun removeLiveSetupFragment() {
        (supportFragmentManager.findFragmentById(R.id.fragmentMask) as? LiveSetupFragment)
            ?.let { removeFragment(it) }
    }

    private fun onApplyStatusBarInsets(insetView: View, systemInsets: Insets) {
        (insetView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // For example, a 24 px status inset plus 8 dp at density 3 (24 px) gives a 48 px top
            // margin.
            topMargin = systemInsets.top + 8f.dipToPx().toInt()
            insetView.layoutParams = this
        }
    }

    private fun showReconnection() {
        mViewBinding.overlay.root.show()
        val drawable = mViewBinding.overlay.clearScreen.background
        (drawable as? AnimationDrawable)?.start()
    }

    private fun startCountDown() {
        // Cancelling first means a second pause never leaves two timers running.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Publishes the remaining time as mm:ss. For example, 599000 ms gives 9 minutes
                // and 599 % 60 = 59 seconds, shown as "09:59".
                mViewModel.messageData.value = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
            }

            override fun onFinish() {
                // Ten minutes without a resume ends the live.
                mViewModel.stopLive()
            }
        }.apply {
            start()
        }
    }

    companion object
}
