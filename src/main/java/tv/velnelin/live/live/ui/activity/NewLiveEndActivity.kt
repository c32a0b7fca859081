/*
 * Builds the summary page shown after a broadcast ends, using the liveInfo and streamSetting
 * fields, which must be set before initView runs. initView fills the current-session and
 * periodic-report panels from liveInfo.liveStats, switches labels when roomType is 1, and shows an
 * interruption popup for a positive stop_type. It also loads a blurred cover image and wires the
 * buttons. The action button closes this page and opens NewLiveActivity again with the same stream
 * setting, so the host can start another broadcast.
 */
package tv.velnelin.live.live.ui.activity

import androidx.activity.addCallback
import androidx.activity.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import tv.velnelin.live.base.ktx.applyWindowInsetsPadding
import tv.velnelin.live.base.ktx.consumeWindowInsets
import tv.velnelin.live.base.ktx.formatCompactFloat
import tv.velnelin.live.base.ktx.formatCompactInt
import tv.velnelin.live.base.ktx.formatDuration
import tv.velnelin.live.base.ktx.hide
import tv.velnelin.live.base.ktx.setOnClick
import tv.velnelin.live.base.ktx.show
import tv.velnelin.live.base.ui.BaseActivity
import tv.velnelin.live.base.ui.BaseViewModel2
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.LiveStatsInfo
import tv.velnelin.live.common.bean.StreamSetting
import tv.velnelin.live.live.databinding.LiveActivityNewLiveEndBinding
import tv.velnelin.live.live.ui.popup.LiveInterruptedPopup
import blur.BlurTransformation

@AndroidEntryPoint
class NewLiveEndActivity : Hilt_NewLiveEndActivity<LiveActivityNewLiveEndBinding, BaseViewModel2>() {
    override val mViewModel: BaseViewModel2 by viewModels()
    override val mViewBinding: LiveActivityNewLiveEndBinding by ActivityViewBinding(LiveActivityNewLiveEndBinding::class.java, this)

    /**
     * Read both in initView and again when the action button is tapped. If it is null, no cover is
     * loaded and the action button only closes the page.
     */
    @JvmField
    var streamSetting: StreamSetting? = null

    /**
     * If it is null, the layout's default texts and stats stay, no popup appears and the action
     * button keeps its layout enabled state.
     */
    @JvmField
    var liveInfo: LiveInfo? = null

    override fun initParam() {
    }

    override fun initView() {
        onBackPressedDispatcher.addCallback {
            finish()
        }
        // The local copy allows a smart cast, which the mutable property does not.
        val liveInfo = liveInfo
        if (liveInfo != null) {
            // roomType 1 is the mode that setCurrentLiveData treats as short video, and it swaps
            // these two labels.
            if (liveInfo.roomType == 1) {
                mViewBinding.countB.text = getString(2132019254)
                mViewBinding.actionButton.text = getString(2132018374)
            }
        }

        liveInfo?.let {
            // A null liveStats leaves both panels untouched.
            it.liveStats?.let { liveStats ->
                setCurrentLiveData(liveStats.liveStats)
                setPeriodicReportsData(liveStats.workReport)
            }
        }
        // Any positive stop_type shows the popup over the summary. A stop_type of 0 shows nothing.
        if (liveInfo != null && liveInfo.stop_type > 0) {
            val popupInfo = PopupInfo()
            val popup: BasePopupView = LiveInterruptedPopup(this, liveInfo)
            popup.popupInfo = popupInfo
            popup.show()
        }
        val streamSetting = streamSetting
        // A null coverUrl skips the image load, so the background stays as laid out.
        if (streamSetting != null && streamSetting.coverUrl != null) {
            // Blurred cover image as the page background
            Coil.imageLoader(mViewBinding.iconFirst.context)
                .enqueue(
                    ImageRequest.Builder(mViewBinding.iconFirst.context)
                        .data(streamSetting.coverUrl)
                        .target(mViewBinding.iconFirst)
                        .transformations(BlurTransformation(this@NewLiveEndActivity, 5f))
                        .build())
        }

        mViewBinding.iconSecond.setOnClickListener {
            finish()
        }
        mViewBinding.badge.setOnClickListener {
            finish()
        }

        // The page is finished first, then the route is built from the field as it stands at tap
        // time.
        mViewBinding.actionButton.setOnClickListener {
            finish()
            this@NewLiveEndActivity.streamSetting?.let { setting ->
                var navigator = TheRouter.build("/module_live/NewLiveActivity")
                    .withParcelable("stream_setting", setting)

                val liveInfo = this@NewLiveEndActivity.liveInfo
                // For example, roomType 1 also passes live_mode=1. Any other room type passes only
                // stream_setting.
                if (liveInfo != null && liveInfo.roomType == 1) {
                    navigator = navigator.withInt("live_mode", 1)
                }

                navigator.navigation()
            }
        }

        liveInfo?.let {
            // Restart is allowed only for stop_type 0 or 1. For example, stop_type 1 shows the
            // popup and keeps the button enabled, while stop_type 2 shows the popup and disables
            // it.
            mViewBinding.actionButton.isEnabled = it.stop_type == 0 || it.stop_type == 1
        }

        mViewBinding.tvFeedback.setOnClick {
            TheRouter.build("/module_me/FeedbackActivity").navigation()
        }
    }

    private fun setPeriodicReportsData(data: LiveStatsInfo.WorkReport?) {
        if (data != null) {
            mViewBinding.labelA.text = data.desc
            // Shows valid days against the required minimum. For example, 12 and 20 display as
            // "12/20".
            mViewBinding.labelF.text = "${data.totalValidDays}/${data.basicSalariesMinDays}"
            mViewBinding.labelD.text = "${data.noticeTimes}"
            mViewBinding.labelE.text = "${data.warnTimes}"
            mViewBinding.subtitle.text = "${data.banTotalDays}"
        }
    }

    private fun setCurrentLiveData(data: LiveStatsInfo.LiveStats?) {
        if (data != null) {
            val liveInfo = liveInfo
            // A null liveInfo counts as not short video, so the standard duration text and
            // validity icon are used.
            val isShortVideo = liveInfo?.roomType == 1

            if (isShortVideo) {
                // The formatted duration is inserted into a mode-specific format string resource.
                mViewBinding.valueA.text = getString(2132019253, data.duration.formatDuration())
            } else {
                mViewBinding.valueA.text = getString(2132018008, data.duration.formatDuration())
            }

            mViewBinding.title.text = "${data.uv.formatCompactInt()}"
            mViewBinding.labelB.text = "${data.likeCount.formatCompactInt()}"
            // fans and coins are nullable. When null, the text is set to null and the view is
            // cleared.
            mViewBinding.valueB.text = data.fans?.formatCompactInt()
            mViewBinding.countA.text = data.coins?.formatCompactFloat()
            mViewBinding.labelC.text = "${data.noticeTimes}"
            mViewBinding.labelG.text = "${data.warnTimes}"

            // The validity icon appears only outside roomType 1, with the image picked by isValid.
            if (!isShortVideo) {
                if (data.isValid) {
                    mViewBinding.ivValid.setImageResource(2131231913)
                } else {
                    mViewBinding.ivValid.setImageResource(2131231911)
                }
                mViewBinding.ivValid.show()
            } else {
                mViewBinding.ivValid.hide()
            }

        }
    }

    override fun setStatusBar() {
        // The root stops fitting system windows, and the header takes the inset padding itself.
        mViewBinding.root.fitsSystemWindows = false

        mViewBinding.constraintHeader.applyWindowInsetsPadding()

        mViewBinding.tvFeedback.consumeWindowInsets()
    }

    override fun initData() {
    }

    override fun initViewModelObservable() {
    }
}
