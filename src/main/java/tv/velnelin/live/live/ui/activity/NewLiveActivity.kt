/*
 * Runs the anchor side of a live broadcast. It shows either a voice or a video fragment in one
 * container, chosen by the view model's countData value: 1 means voice, and anything else, or
 * null, means video. The same value decides whether background pauses, RTC init data and apply
 * events are handled. onLiveInit sets the RTC and PK flags on the shared view models, and
 * showExitDialog and the apply-popup logic read them later. onLiveStart installs a socket-connect
 * reporter on the MessageCenter singleton, and onDestroy removes it again.
 */
package tv.velnelin.live.live.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.PopupInfo
import app.message.MessageCenter
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.common.manager.NetworkMonitor
import tv.velnelin.live.common.ui.dialog.ConfirmDialog
import tv.velnelin.live.common.ui.fragment.DispatchingCallback
import tv.velnelin.live.common.ui.vm.LiveUserOperationViewModel
import tv.velnelin.live.live.R
import tv.velnelin.live.live.bean.ChatDataBean
import tv.velnelin.live.live.bean.LivePushInitInfo
import tv.velnelin.live.live.manager.LiveSocketConnectReport
import tv.velnelin.live.live.ui.fragment.AnchorVideoLiveFragment
import tv.velnelin.live.live.ui.fragment.AnchorVoiceLiveFragment
import tv.velnelin.live.live.ui.popup.LiveUserRtcRequestLinkPopup
import tv.velnelin.live.live.ui.vm.AnchorPkViewModel
import tv.velnelin.live.live.ui.vm.NewLivePushViewModel
import util.DrawableUtils

class NewLiveActivity : Hilt_NewLiveActivity<NewLivePushViewModel>() {

    /**
     * All three view models come from activity-scoped viewModels delegates, so fragments asking
     * for the same types at activity scope get these instances.
     */
    private val viewModel by viewModels<NewLivePushViewModel>()
    private val mAnchorPKViewModel by viewModels<AnchorPkViewModel>()
    private val userOperationViewModel: LiveUserOperationViewModel by viewModels()
    /**
     * Created on the first onLiveStart and kept for later starts, so one reporter instance serves
     * this activity's lifetime.
     */
    private var liveSocketConnectReport: LiveSocketConnectReport? = null

    /**
     * Hands the base class the same delegate-backed instance rather than a second one.
     */
    override val mViewModel: NewLivePushViewModel
        get() = viewModel

    override fun initData() {
        super.initData()
    }


    override fun initView() {
        super.initView()
        // Applies the current mode once when the views are built; a null value counts as 0, which
        // selects video.
        onLiveModeChanged(mViewModel.countData.value ?: 0)
    }

    override fun getVideoSnapshot(callback: callbacks.OneArgFunction) {
        mViewModel.getVideoSnapshot(callback)
    }

    override fun onLoadCoverImageSuccess(drawable: Drawable) {
        val bitmap = DrawableUtils.toBitmap(
            drawable,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        // The bitmap is kept on the view model even when pushHandler is null; the ?. call below
        // then skips applying it.
        mViewModel.pendingBitmap = bitmap
        mViewModel.pushHandler?.applySnapshot(bitmap)
    }

    override fun onAppInBackgroundUpdate(background: Boolean?) {
        // Only live, non-RTC, non-voice sessions react. A null flag counts as foreground and
        // resumes the push.
        if (mViewModel.isLive && !mViewModel.isRtcMode() && mViewModel.countData.value != 1) {
            if (background == true) {
                mViewModel.pauseLive()
            } else {
                mViewModel.resumeLive()
            }
        }
    }

    override fun onLiveInit(state: ResultState<*>) {
        super.onLiveInit(state)
        // A null data payload skips all RTC and PK setup below.
        val mInfo = state.data as LivePushInitInfo?
        if (mInfo != null) {
            if (mViewModel.isRtcMode() && mViewModel.countData.value != 1) {
                // The liveId serves as both the pending RTC request id and the PK record id.
                mAnchorRtcViewModel.pendingRequestId = mInfo.live.liveId
                mAnchorPKViewModel.pkRecordId = mInfo.live.liveId
                mAnchorPKViewModel.anchorPkInfo.value = mInfo.live.pkInfo
                val rtcCallInfo = mInfo.live.rtcCallInfo

                if (rtcCallInfo != null) {
                    // Calls count as open only when the feature is unlocked and calling is
                    // allowed; either false closes them.
                    mAnchorRtcViewModel.rtcOpenFlag = rtcCallInfo.unlocked && rtcCallInfo.canCall
                    mAnchorRtcViewModel.callingFlag = rtcCallInfo.isRtcCall1V1Open
                    // Passes both flags to the interaction manager so its RTC controls match the
                    // view model.
                    mLiveInteractionManager.updateRtcStatus(mAnchorRtcViewModel.rtcOpenFlag, mAnchorRtcViewModel.callingFlag)
                }
                val pkInfo = mInfo.live.pkInfo
                if (pkInfo != null) {
                    // oneToOneFlag keeps its previous value when pkInfo is null.
                    mAnchorRtcViewModel.oneToOneFlag = pkInfo.unlocked && pkInfo.canPK
                }
            }
        }
    }

    override fun onLiveModeChanged(mode: Int) {
        val isVoiceLive = mode == 1
        // Reads the fragment now in the container so the same fragment type is not replaced by a
        // new instance.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_content_video)
        if (isVoiceLive) {
            if (fragment is AnchorVoiceLiveFragment) {
                return
            }
            val ft = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            // Both fragment types get the same owner flag and stream setting under the same
            // argument keys.
            bundle.putBoolean("arg_is_owner", true)
            bundle.putParcelable("arg_stream_setting", streamSetting)
            ft.replace(R.id.fl_content_video, AnchorVoiceLiveFragment().apply {
                arguments = bundle
            })
            // commit() schedules the swap and does not run it at once, so the new fragment is not
            // attached when this method returns.
            ft.commit()
        } else {
            if (fragment is AnchorVideoLiveFragment) {
                return
            }
            val ft = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putBoolean("arg_is_owner", true)
            bundle.putParcelable("arg_stream_setting", streamSetting)
            ft.replace(R.id.fl_content_video, AnchorVideoLiveFragment().apply {
                arguments = bundle
            })
            ft.commit()
        }
    }

    override fun onNewRtcApplyUpdate(integer: Int?) {
        val manager = mLiveInteractionManager
        // updateBadge returns the badge to keep, and it is stored back so the next count update
        // works on it.
        manager.rtcApplyBadge = app.outline.IconDecorations.updateBadge(
            manager.mViewBinding.overlay.rtcCallButton,
            manager.rtcApplyBadge,
            integer,
            true
        )
    }

    /**
     * Holds only the most recent apply popup; a new apply that is shown overwrites it.
     */
    var userRtcRequestLinkPopup: LiveUserRtcRequestLinkPopup? = null

    override fun onRtcApplyEvent(data: Pair<Int, SimpleUserBean>) {
        if (mViewModel.countData.value != 1) {
            val anchorInfo = data.second
            // 0 marks a new apply (chat type 12, maybe a popup) and 1 marks a withdrawal (chat
            // type 13); other values are ignored.
            if(data.first == 0){
                mLiveInteractionManager.addChatMessage2(
                    ChatDataBean(
                        anchorInfo.uid,
                        anchorInfo.name,
                        getString(R.string.live_str_rtc_apply),
                        12,
                        anchorInfo.avatar_url_72,
                        null,
                        anchorInfo.level,
                        anchorInfo.isVIP
                    )
                )
                // A popup appears only while applying plus calling is at most 2 and auto mode is
                // on, e.g. 1 applying + 1 calling = 2 shows it, while 2 + 1 = 3 adds only the chat
                // line.
                if (mAnchorRtcViewModel.applyingList.size + mAnchorRtcViewModel.callingList.size <= 2 && mAnchorRtcViewModel.autoCountEnabled) {
                    userRtcRequestLinkPopup = LiveUserRtcRequestLinkPopup(this, anchorInfo).apply {
                        popupInfo = PopupInfo().apply {
                            hasShadowBg = false
                            isDestroyOnDismiss = true
                            isDismissOnBackPressed = true
                            isDismissOnTouchOutside = true
                            // The dismiss listener is built with code 0, which tells the activity
                            // which popup closed.
                            xPopupCallback = PopupDismissListener(this@NewLiveActivity, 0)
                        }
                    }
                    userRtcRequestLinkPopup?.show()
                }
            }else if(data.first == 1){
                // Dismisses only a showing popup that belongs to the withdrawing user; a popup for
                // someone else stays open.
                if (userRtcRequestLinkPopup != null && userRtcRequestLinkPopup!!.isShow && userRtcRequestLinkPopup!!.user != null
                    && userRtcRequestLinkPopup!!.user!!.uid == anchorInfo.uid
                ) {
                    userRtcRequestLinkPopup!!.dismiss()
                    userRtcRequestLinkPopup = null
                }
                mLiveInteractionManager.addChatMessage2(
                    ChatDataBean(
                        anchorInfo.uid,
                        anchorInfo.name,
                        getString(R.string.live_str_rtc_cancel_apply),
                        13,
                        anchorInfo.avatar_url_72,
                        null,
                        anchorInfo.level,
                        anchorInfo.isVIP
                    )
                )
            }
        }
    }


    override fun onRtcHangUpEvent(data: SimpleUserBean) {
        Toast.makeText(
            this,
            getString(R.string.live_str_hang_up_rtc_call_str, data.name),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showExitDialog() {
        // Non-RTC sessions use the base exit dialog.
        if (!mViewModel.isRtcMode()) {
            super.showExitDialog()
            return
        }
        var contentTextSb: SpannableStringBuilder? = null
        // Call details go in the dialog only when calls are open and at least one call is active;
        // otherwise content stays null.
        if (mAnchorRtcViewModel.rtcOpenFlag) {
            val callingData = mAnchorRtcViewModel.callingLiveData.value
            if (callingData != null && callingData.isNotEmpty()) {
                val count = callingData.size
                val callingStr = getString(R.string.live_str_calling_str)
                contentTextSb = SpannableStringBuilder()
                contentTextSb.append(count.toString())
                contentTextSb.append(" ")
                if (count < 2) {
                    contentTextSb.append(getString(R.string.online_str_person))
                } else {
                    contentTextSb.append(getString(R.string.online_str_persons))
                }
                val colorSpan = ForegroundColorSpan(Color.parseColor("#FE2BFF"))
                // The span is set before the trailing text is appended and is exclusive at both
                // ends, so only the count and unit are colored. For count 1 the text is "1 " +
                // person, and for 3 it is "3 " + persons, each followed by " " + the calling text.
                contentTextSb.setSpan(colorSpan, 0, contentTextSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                contentTextSb.append(" ")
                contentTextSb.append(callingStr)
            }
        }
        val dialog = ConfirmDialog(
            this,
            title = getString(R.string.live_str_exit_live_tips),
            content = contentTextSb
        )
        // Button clicks are routed through DispatchingCallback with code 12.
        dialog.setOnButtonClickListener(DispatchingCallback(this, 12))
        dialog.show()
    }

    override fun onLiveStart() {
        super.onLiveStart()
        // Only non-RTC starts observe unread state, and they call rtcSetting(false, false) when
        // the stream setting allows calls.
        if (!mViewModel.isRtcMode()) {
            mLiveInteractionManager.observeUnreadState()
            val rtcCallInfo = streamSetting?.rtcCallInfo
            if (rtcCallInfo != null && rtcCallInfo.canCall) {
                mAnchorRtcViewModel.rtcSetting(false, false)
            }
        }

        // Gets the application context so the monitor holds no activity reference.
        NetworkMonitor.context = this.applicationContext
        if (liveSocketConnectReport == null) {
            liveSocketConnectReport = LiveSocketConnectReport(application, lifecycleScope)
        }
        // Re-enabled on every start, including when the existing reporter is reused.
        liveSocketConnectReport?.reportEnabled = true
        MessageCenter.getInstance().connectReporter = liveSocketConnectReport
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the singleton's reporter after the base cleanup so MessageCenter no longer
        // reports through this activity's instance.
        MessageCenter.getInstance().connectReporter = null
    }
}
