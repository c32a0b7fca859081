package tv.velnelin.live.main.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import android.graphics.Color
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import app.message.MessageCenter
import com.therouter.TheRouter
import kotlin.jvm.internal.Ref
import tv.velnelin.live.appupdate.ui.fragment.AppVersionUpdateFragment
import tv.velnelin.live.appupdate.ui.handler.OnAppVersionUpdateHandler
import tv.velnelin.live.appupdate.ui.vm.AppVersionViewModel
import tv.velnelin.live.base.utils.AppInfoUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.bean.DeepLinkDataCache
import tv.velnelin.live.common.bean.LuckyRewardInfo
import tv.velnelin.live.common.bean.RoomShareInfo
import tv.velnelin.live.common.broadcast.LoginBroadcastReceiver
import tv.velnelin.live.common.interfaces.IDailyCheckInService
import tv.velnelin.live.common.interfaces.IStartLiveService
import tv.velnelin.live.common.manager.RewardLotteryMessageHandler
import tv.velnelin.live.common.manager.BackpackRedDotHandler
import tv.velnelin.live.common.manager.TencentIMManager
import tv.velnelin.live.common.repo.AgencySettlementHandler
import tv.velnelin.live.common.repo.AristocratsUnlockHandler
import tv.velnelin.live.common.repo.GiftMessageHandler
import tv.velnelin.live.common.repo.LotteryLuckyNumberHandler
import tv.velnelin.live.common.repo.RefreshUserInfoBroadcast
import tv.velnelin.live.common.repo.UserUpgradeBroadcast
import tv.velnelin.live.common.repo.UserLogoutHandler
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.thirdpush.PushIntentHandler
import tv.velnelin.live.common.ui.fragment.RewardDialogFragment
import tv.velnelin.live.common.ui.widget.WidgetActionRunnable
import tv.velnelin.live.common.ui.vm.ActivityViewModel
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.main.R
import tv.velnelin.live.main.ui.view.NewHostGuidePopup
import tv.velnelin.live.main.ui.view.NoviceGiftsPopup
import tv.velnelin.live.main.ui.vm.MainViewModel
import tv.velnelin.live.me.ui.fragment.MeFragment
import viewbinding.MainActivityBinding

/**
 * The main screen: four tab pages (Home, Explore, Messages, Me) in a ViewPager2 under the bottom
 * navigation, whose centre item starts a live broadcast. Splash, login, deep links and push taps
 * land here (route /module_main/MainActivity) and forward their extras, which carry push data.
 */
class MainActivity : Hilt_MainActivity() {
    /** Extras forwarded under the key "bundle" (autowired by TheRouter). */
    @JvmField
    var bundle: Bundle? = null

    val mViewBinding: MainActivityBinding by lazy { MainActivityBinding.inflate(layoutInflater) }

    /** The go-live service of the centre item, created in onCreate. */
    var startLiveService: IStartLiveService? = null

    private val loginBroadcastReceiver = LoginBroadcastReceiver()

    /** Lucky-ranking results (cmd 141 says they are out) and the user's reward of the last round. */
    private val activityViewModel: ActivityViewModel by viewModels()

    /** The language list asked for at start. */
    private val mainViewModel: MainViewModel by viewModels()

    /** The newest version the server offers, asked for at start outside Play (channel 0 asks Play first). */
    private val appVersionViewModel: AppVersionViewModel by viewModels()

    /** Play's in-app update (channel 0), created at start. */
    var appUpdateManager: AppUpdateManager? = null

    /** The install state listener registered with appUpdateManager. */
    private var installStateListener: InstallStateUpdatedListener? = null

    /** The Messages tab's badge follows the unread count that the conversation list broadcasts. */
    private val unreadCountReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val count = intent.getLongExtra("unread_count_extra", 0L).toInt()
            mViewBinding.bottomNavigation.addBadge(R.id.tab_message, count, Color.RED)
        }
    }

    /**
     * Socket message types and the app-wide handlers that take them. No code names the types of
     * the account freeze (52), noble unlock (54), agency settlement (55), lottery chances (142) and
     * lottery draw (143) messages: each has one no other handler takes, and the stand-in sends it.
     */
    private val globalMessages = listOf(53 to BackpackRedDotHandler.INSTANCE, 96 to BackpackRedDotHandler.INSTANCE,
        27 to GiftMessageHandler, 83 to GiftMessageHandler, 84 to GiftMessageHandler, 85 to GiftMessageHandler,
        52 to UserLogoutHandler.instance, 54 to AristocratsUnlockHandler.instance, 55 to AgencySettlementHandler.instance,
        142 to RewardLotteryMessageHandler, 143 to LotteryLuckyNumberHandler.instance)

    /** Menu ids of the tab pages, in page order; the centre item is not a page. */
    private val pageItemIds = intArrayOf(R.id.tab_main, R.id.tab_live, R.id.tab_message, R.id.tab_me)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
        setContentView(mViewBinding.root)
        initPages()
        // The go-live service registers its permission launcher, which must happen before the
        // activity starts.
        onSetupLivePush(this)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(loginBroadcastReceiver, IntentFilter("LOGIN_TOKEN_INVALID"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(unreadCountReceiver, IntentFilter("conversation_unread_count_action"))
        // The Messages tab and the chats need the IM login of the stored user.
        TencentIMManager.initLogin(this, lifecycleScope, null, null)
        // Room events (chat, gifts, PK, red envelopes) come over the user's message socket.
        UserSession.getCurrentUser()?.let { MessageCenter.getInstance().connect(it, application, it.im?.config?.wsUrl) }
        // The app-wide socket messages: user info refresh (50), level-up (51) and globalMessages
        // (backpack red dots, gift and jackpot notices, freeze, unlock, settlement, lottery);
        // ActivityViewModel takes 31 and 140 on.
        RefreshUserInfoBroadcast.register(this)
        UserUpgradeBroadcast.register()
        globalMessages.forEach { (type, listener) -> MessageCenter.getInstance().register(type, listener) }
        LiveEventBus.get<Unit>("switch_accounts").observe(this, MainActivityBooleanObserver(this, 1) as Observer<Unit>)
        LiveEventBus.get<Uri>("DeepLinkDataCache").observe(this, MainActivityUriObserver(0) as Observer<Uri>)
        LiveEventBus.get<RoomShareInfo>("RoomShare").observe(this, MainActivityUriObserver(1) as Observer<RoomShareInfo>)
        LiveEventBus.get<Boolean>("video_list_beyong_first_page").observe(this, MainActivityBooleanObserver(this, 0) as Observer<Boolean>)
        LiveEventBus.get<Unit>("trigger_refresh_live_list").observe(this) { WidgetActionRunnable(this, 21).run() }
        LiveEventBus.get<Int>("goToLive").observe(this, MainActivityBooleanObserver(this, 3) as Observer<Int>)
        PushIntentHandler.handlePushIntent(this, intent)
        activityViewModel.luckyRewardInfo.observe(this, MainActivityBooleanObserver(this, 2) as Observer<Any>)
        activityViewModel.luckyRewardTrigger.observe(this) { activityViewModel.getLuckyRewardInfo() }
        activityViewModel.getLuckyRewardInfo()
        showLoginPopups()
        mainViewModel.loadLanguageConfig()
        checkAppUpdate()
        if (UserSession.isLoggedIn()) TheRouter.get(IDailyCheckInService::class.java)?.checkAndShowDailyCheckIn(this)
    }

    /**
     * As the Settings screen checks: channel 0 asks Play and hands its answer on (onAppUpdateInfo),
     * falling back to the server's version; other channels ask the server, whose newer version
     * opens the update dialog.
     */
    private fun checkAppUpdate() {
        appVersionViewModel.getStateLiveData().observe(this) { state ->
            val info = state.data ?: return@observe
            if (info.verCode > AppInfoUtils.getVersionCode(this)) {
                AppVersionUpdateFragment.newInstance(info.content.orEmpty(), info.forceUpgrade)
                    .setOnAppVersionUpdateListener(OnAppVersionUpdateHandler(this, appVersionViewModel, info.url.orEmpty()))
                    .show(supportFragmentManager, "appVersionUpdate")
            }
        }
        if (ChannelUtils.getChannel(this) != 0) {
            appVersionViewModel.checkAppVersion()
            return
        }
        val manager = AppUpdateManagerFactory.create(this)
        appUpdateManager = manager
        val listener = MainActivityProducer(this, 1).invoke() as InstallStateUpdatedListener
        installStateListener = listener
        manager.registerListener(listener)
        manager.appUpdateInfo.addOnSuccessListener { MainActivityFunction(this, 2).invoke(it) }
            .addOnFailureListener { appVersionViewModel.checkAppVersion() }
    }

    /** After login: a new account's novice gifts (once), and for hosts the guide to the go-live item. */
    private fun showLoginPopups() {
        val user = UserSession.getCurrentUser() ?: return
        user.compliment?.takeIf { it.isNotEmpty() }?.let {
            XPopup.Builder(this).asCustom(NoviceGiftsPopup(this, it)).show()
            user.compliment = null
            UserSession.saveUser(user)
        }
        if (user.role == 1 && MmkvUtils.getBoolean("hide_main_new_host_guide", false) != true) {
            XPopup.Builder(this).atView(mViewBinding.bottomNavigation.getItemView(R.id.tab_center_placeholder))
                .asCustom(NewHostGuidePopup(this)).show()
        }
    }

    private fun initPages() {
        val pager = mViewBinding.viewPager
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = pageItemIds.size
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pageItemIds.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> TheRouter.build("/module_home/HomeFragment").createFragment<Fragment>()!!
                1 -> TheRouter.build("/module_explore/ExploreFragment").createFragment<Fragment>()!!
                2 -> TheRouter.build("/module_im/ChatListFragment").createFragment<Fragment>()!!
                else -> MeFragment.newInstance()
            }
        }
        val navigation = mViewBinding.bottomNavigation
        navigation.setInterceptor(MainActivityFunction(this, 1) as (Int) -> Boolean)
        navigation.setOnItemSelectedListener(MainActivityFunction(this, 0) as (MenuItem) -> Boolean)
        navigation.setTriggerRefreshItemIds(setOf(R.id.tab_main, R.id.tab_live))
        navigation.setTriggerRefreshListener { onRefreshVideoList(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        TheRouter.inject(this)
        PushIntentHandler.handlePushIntent(this, intent)
    }

    override fun onDestroy() {
        RefreshUserInfoBroadcast.unregister()
        UserUpgradeBroadcast.unregister()
        globalMessages.forEach { (type, listener) -> MessageCenter.getInstance().unregister(type, listener) }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadCountReceiver)
        installStateListener?.let { appUpdateManager?.unregisterListener(it) }
        super.onDestroy()
    }

    companion object {
        /** Shows the page of the selected tab. */
        @JvmStatic
        fun onBottomNavItemSelected(activity: MainActivity, item: MenuItem): Boolean {
            val page = activity.pageItemIds.indexOf(item.itemId)
            if (page < 0) return false
            activity.mViewBinding.viewPager.setCurrentItem(page, false)
            return true
        }

        /** The centre item is no page: it starts a live broadcast and keeps the selection. */
        @JvmStatic
        fun onNavItemIntercept(activity: MainActivity, itemId: Int): Boolean {
            if (itemId != R.id.tab_center_placeholder) return false
            activity.startLiveService?.startLive(activity)
            return true
        }

        @JvmStatic
        fun onSetupLivePush(activity: MainActivity): Any {
            val service = TheRouter.get(IStartLiveService::class.java)
            service?.onCreate(activity)
            activity.startLiveService = service
            return Unit
        }

        @JvmStatic
        fun onLivePushTrigger(activity: MainActivity, trigger: Int?) {
            activity.startLiveService?.startLive(activity)
        }

        @JvmStatic
        fun onInitErrorToast(activity: MainActivity, code: Int, msg: String): Any {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            return Unit
        }

        @JvmStatic
        fun onAccountToast(activity: MainActivity, code: Int, msg: String): Any {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            return Unit
        }

        /** While the home page refreshes, its tab shows the refresh icon. */
        @JvmStatic
        fun onRefreshStateChanged(activity: MainActivity, refreshing: Boolean?) {
            val navigation = activity.mViewBinding.bottomNavigation
            if (refreshing == true) {
                navigation.showRefreshStaticIcon(R.id.tab_main)
            } else {
                navigation.showNormalIcon(R.id.tab_main)
            }
        }

        @JvmStatic
        fun onMenuRefresh(activity: MainActivity) {
            activity.mViewBinding.bottomNavigation.showNormalIcon(R.id.tab_main)
        }

        /** After an account switch the pages reload for the new user. */
        @JvmStatic
        fun onSwitchAccounts(activity: MainActivity, unit: Unit?) {
            activity.mViewBinding.viewPager.adapter?.notifyDataSetChanged()
        }

        @JvmStatic
        fun onLuckyReward(activity: MainActivity, info: LuckyRewardInfo?) {
            // Once per round: the dialog records the day it showed.
            if (info == null || info.day == MmkvUtils.getString("showed_lucky_reward_dialog_day", null)) return
            RewardDialogFragment.newInstance(info.day, info).show(activity.supportFragmentManager, "RewardDialogFragment")
        }

        /** An agency invite link caught after start: DeepLinkActivity replays the cached link. */
        @JvmStatic
        fun onDeepLinkUri(uri: Uri?) {
            DeepLinkDataCache.cacheData = uri
            TheRouter.build("/module_main/DeepLinkActivity").navigation()
        }

        /** A shared room caught after start opens in the player, except for hosts (role 1). */
        @JvmStatic
        fun onRoomShare(info: RoomShareInfo?) {
            val roomId = info?.roomId?.toIntOrNull() ?: return
            val user = UserSession.getCurrentUser()
            if (user == null || user.role != 1) {
                DeepLinkDataCache.roomShareInfo = null
                TheRouter.build("/module_live/LiveWatchActivity")
                    .withInt("room_id", roomId)
                    .withString("video_list_type", "hot")
                    .withInt("page_index", 1)
                    .navigation()
            }
        }

        @JvmStatic
        fun onFreezeDismiss(unit: Unit?) {
        }

        /** Play has an update (or one under way): the immediate update flow starts. */
        @JvmStatic
        fun onAppUpdateInfo(activity: MainActivity, info: AppUpdateInfo): Any {
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                && (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
            ) {
                activity.appUpdateManager?.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, 9001)
            }
            return Unit
        }

        @JvmStatic
        fun createInstallStateListener(activity: MainActivity): InstallStateUpdatedListener =
            MainActivityInstallStateListener(activity)

        /** A downloaded update is installed. */
        @JvmStatic
        fun onInstallStateChanged(activity: MainActivity, state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) activity.appUpdateManager?.completeUpdate()
        }

        @JvmStatic
        fun onPermissionsResult(activity: MainActivity, result: Map<String, Boolean>) {
        }

        @JvmStatic
        fun invokeCallback(callback: MainActivityFunction, result: Any?): Any? = callback.invoke(result)

        @JvmStatic
        fun onRefreshVideoList(index: Int?): Any {
            LiveEventBus.get<Unit>("trigger_refresh_video_list").post(Unit)
            return Unit
        }

        @JvmStatic
        fun resetFlag(flag: Ref.BooleanRef) {
            flag.element = false
        }

        @JvmStatic
        fun emptyResult(): Any? = null

        @JvmStatic
        fun unitResult(): Any = Unit
    }
}
