/*
 * Forwards calls from the live-room screens to one LivePortraitManager, which does all the work;
 * the proxy keeps no state besides that manager. Its methods pass their arguments unchanged to a
 * single manager method, often one whose name differs from the proxy method's, so check the target
 * call rather than the proxy name before changing a caller. The manager is built from the four
 * constructor arguments on first use.
 */
package tv.velnelin.live.live.proxy

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import tv.velnelin.live.common.bean.LiveInfo
import tv.velnelin.live.common.bean.LuckyRankingCountDown
import tv.velnelin.live.common.bean.Room
import tv.velnelin.live.common.bean.SimpleUserBean
import tv.velnelin.live.live.bean.AudienceRtcCallInfo
import tv.velnelin.live.live.bean.RtcCallUserInfo
import tv.velnelin.live.live.bean.WatchUser
import tv.velnelin.live.live.manager.LivePortraitManager
import tv.velnelin.live.live.ui.vm.AudiencePKViewModel
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel
import tv.velnelin.live.live.ui.vm.LivePullViewModel

class LiveProxy (
    val context: Context,
    val livePullViewModel: LivePullViewModel,
    val audienceRtcViewModel: AudienceRtcViewModel,
    private val audiencePKViewModel: AudiencePKViewModel,
): LivePortraitProxy {

    /**
     * Created on the first read from any method or outside caller, so nothing is built until then;
     * lazy's default synchronized mode gives one instance even under concurrent first access.
     */
    val portraitManager: LivePortraitManager by lazy {
        LivePortraitManager(context, livePullViewModel, audienceRtcViewModel, audiencePKViewModel)
    }

    fun startLive(
        liveInfo: LiveInfo,
        payType: String? = null,
        luckyTime: LuckyRankingCountDown? = null,
        watchUser: WatchUser? = null,
        rtcCallInfo: AudienceRtcCallInfo? = null,
        pkUserList: MutableList<RtcCallUserInfo>? = null,
        room: Room? = null,
        isMulti: Boolean = false
    ) {
        // Null and false defaults go through as they are, so enterLive alone decides what a
        // missing pay type, PK list or room means.
        portraitManager.enterLive(liveInfo, payType, luckyTime, watchUser, rtcCallInfo, pkUserList, room, isMulti)
    }


    fun showUserInfo(userBean: SimpleUserBean) {
        portraitManager.setUserBean(userBean)
    }

    fun showNotice(type: String, liveId: Int, liveEvent: String?) {
        portraitManager.showCannotJoinTip(type, liveId, liveEvent)
    }
    fun showHostInfo(zhuboInfo: SimpleUserBean, message: String?, liveId: Int?) {
        portraitManager.showWatchPassword(zhuboInfo, message, liveId)
    }

    /**
     * Opens the pay fragment; isLucky is false unless a caller sets it.
     */
    fun showHostEvent(event: Int, zhuboInfo: SimpleUserBean, message: String?,  liveId: Int?, timeoutSecond: Int, liveType: Int, eventSource: Int, isLucky: Boolean = false) {
        portraitManager.showPayFragment(event, zhuboInfo, message, liveId,timeoutSecond,liveType,eventSource,isLucky)
    }

    fun showTip(message: String? = null) {
        portraitManager.setLoadingImage(message)
    }

    /**
     * onRetry receives a Long even though timeoutSecond here is an Int; both callbacks may be null
     * and are handed to showTrialDialog unchanged.
     */
    fun showActivityDialog(activity: FragmentActivity, liveInfo: LiveInfo, timeoutSecond: Int, liveType: Int, onRetry: (( timeoutSecond: Long) -> Unit)? = null,
                    onDismiss: (() -> Unit)? = null) {
        portraitManager.showTrialDialog(activity, liveInfo, timeoutSecond, liveType, onRetry, onDismiss)
    }
    fun openLink(url: String, eventCategory: Int, eventCategoryName: String?, eventId: Int?, roomId: Int) {
        portraitManager.playVideo(url, eventCategory, eventCategoryName, eventId, roomId)
    }

    /**
     * Closes the trial dialog for the given activity rather than showing anything.
     */
    fun showAudiencePk(activity: FragmentActivity) {
        portraitManager.dismissTrialDialog(activity)

    }

    fun resetLayout() {
        portraitManager.stopVideo()
    }

    override fun showUserList(list: MutableList<SimpleUserBean>) {
        portraitManager.onUserListChanged(list)
    }

    override fun showUser(data: SimpleUserBean) {
       portraitManager.onDataChanged(data)
    }

    /**
     * Returns the manager's root view, so calling this also forces the manager to be created.
     */
    override fun getContainer(): ViewGroup {
       return portraitManager.getRootView()
    }

    override fun show() {
        portraitManager.onScreenTapped()
    }

    override fun hide() {
      portraitManager.onStopLive()
    }


    /**
     * This is the interaction view, a different view from the root view returned by getContainer.
     */
    fun getPortraitView(): View {
       return portraitManager.getInteractionView()
    }

    fun startPortrait() {
        portraitManager.dismissWatchPassword()
    }

    fun stopPortrait() {
    portraitManager.dismissPayFragment()
    }

    fun resumePortrait() {
        portraitManager.hideLevelUp()
    }

    fun hidePortrait() {
     portraitManager.showLiveEndView()
    }

    fun showPortrait() {
        portraitManager.showTopBar()
    }

    fun releasePortrait() {
        // Calls initViews, while mutePortrait below calls the separate initView.
        portraitManager.initViews()
    }

    fun mutePortrait() {
       portraitManager.initView()
    }

    fun updatePortraitSize(width: Int, height: Int) {
        // The width and height are used only as arguments to showWatchEnd.
        portraitManager.showWatchEnd(width, height)
    }

    fun refreshPortrait() {
        portraitManager.refreshVideo()
    }

    fun toggleCamera() {
        portraitManager.resetInteraction()
    }

    fun switchPortrait() {
       portraitManager.switchPortrait()
    }

    fun resetPortrait() {
        // Reaches the manager's onPause; release is reached through pausePortrait instead.
        portraitManager.onPause()
    }
     fun pausePortrait() {
        portraitManager.release()
     }
    fun setPortraitMode(mode: Int) {
     portraitManager.applyLevelStatus(mode)
    }
    fun bindLifecycle(lifecycle: Lifecycle) {

    }

}
