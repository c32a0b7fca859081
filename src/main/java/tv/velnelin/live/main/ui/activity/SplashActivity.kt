/*
 * Runs the launch screen. It keeps the system splash up while init data loads, may show a cached
 * ad image with a countdown, and then routes to the main screen, the login screen or a guest
 * login. afterSetContentView wires the install-referrer flow and asks AdCacheHelper for a bitmap.
 * initData starts mViewModel.appInit, and its result reaches onInitState through the observer
 * registered in initViewModelObservable. onInitState stores the init data in UserSession, MMKV and
 * caches, starts preloads, and navigates at once only when no ad bitmap is held; otherwise the
 * countdown or a click navigates. gotoNextActivity applies skin and conversation config from the
 * view model before choosing the route.
 */
package tv.velnelin.live.main.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.live.AppState
import coil.load
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuikit.tuiconversation.bean.CustomConversationConfigItem
import com.tencent.qcloud.tuikit.tuiconversation.setting.CustomConversationSetting
import com.therouter.TheRouter
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import tv.velnelin.live.base.ktx.visible
import tv.velnelin.live.base.utils.ClipboardUtils
import tv.velnelin.live.base.utils.MmkvUtils
import tv.velnelin.live.common.ResultState
import tv.velnelin.live.common.bean.DeepLinkDataCache
import tv.velnelin.live.common.bean.InitDataInfo
import tv.velnelin.live.common.manager.LiveTagCache
import tv.velnelin.live.common.bean.LiveIdMMKVInfo
import tv.velnelin.live.common.bean.RoomShareInfo
import tv.velnelin.live.common.bean.User
import tv.velnelin.live.common.billing.GooglePayManager
import tv.velnelin.live.common.manager.AdCacheHelper
import tv.velnelin.live.common.manager.DownloadWorker
import tv.velnelin.live.common.repo.UserSession
import tv.velnelin.live.common.skin.SkinManager
import tv.velnelin.live.common.skin.SummerResources
import tv.velnelin.live.common.skin.XmasResources
import tv.velnelin.live.common.utils.ChannelUtils
import tv.velnelin.live.common.utils.SVGAPreLoader
import tv.velnelin.live.main.InstallReferrerManager
import tv.velnelin.live.main.MainEntryPoint
import tv.velnelin.live.main.R
import tv.velnelin.live.main.repo.GoogleInstallReferrerRemoteDataSource
import tv.velnelin.live.main.repo.GoogleInstallReferrerRepository
import tv.velnelin.live.main.ui.vm.AppInitViewModel
import viewbinding.SimpleItemBinding

/**
 *app启动页
 */
class SplashActivity : Hilt_SplashActivity<SimpleItemBinding, AppInitViewModel>() {
    /**
     * Invoked after the splash view is removed in the exit-animation listener; while null, nothing
     * extra runs.
     */
    internal var onSplashExitCall: (() -> Unit)? = null

    override val mViewModel: AppInitViewModel by viewModels()
    override val mViewBinding: SimpleItemBinding by ActivityViewBinding(SimpleItemBinding::class.java, this)
    /**
     * Assigned in onCreate before super.onCreate, so it is set before the other overrides and the
     * navigation code read it.
     */
    private lateinit var splashScreen: SplashScreen
    /**
     * Non-null only after initCountDown; it is cancelled on skip, on ad click, on the navigating
     * tick and in onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * Holds the ad image delivered by AdCacheHelper. Whether it is null decides if onInitState
     * navigates at once or leaves navigation to the countdown. It is recycled in onDestroy.
     */
    private var adBitmap: Bitmap? = null

    override fun afterSetContentView() {
        super.afterSetContentView()
        // A splash started on top of an existing task closes at once, so the task's current
        // screens stay in front.
        if (!isTaskRoot) {
            finish()
            return
        }

        val context = applicationContext
        // 安装来源就绪后处理随机直播间与邀请深链
        InstallReferrerManager.callback = { applyInitRandomLive(this) }
        if (MmkvUtils.getBoolean("referrer_acquired", false) == true) {
            InstallReferrerManager.callback?.invoke()
            InstallReferrerManager.callback = null
        } else {
            // The clipboard text is captured before connecting. Client and repository are created
            // only when absent, so they are kept on the manager across splash instances.
            InstallReferrerManager.clipboardText = ClipboardUtils.getText(context.applicationContext)
            if (InstallReferrerManager.client == null) {
                InstallReferrerManager.client =
                    InstallReferrerClient.newBuilder(context.applicationContext).build()
            }
            if (InstallReferrerManager.repository == null) {
                InstallReferrerManager.repository = GoogleInstallReferrerRepository(
                    GoogleInstallReferrerRemoteDataSource(
                        EntryPointAccessors.fromApplication(context.applicationContext, MainEntryPoint::class.java)
                            .googleInstallReferrerApiService()
                    )
                )
            }
            InstallReferrerManager.retryConnection()
        }

        // 从通知进入时不保留启动屏
        splashScreen.setKeepOnScreenCondition {
            // The splash keeps showing while this returns true, which is unless the "notification"
            // extra is true. onAdBitmap and gotoNextActivity later replace it with a condition
            // that is always false.
            intent.extras?.getBoolean("notification", false) != true
        }

        val app = application

        // initialize runs before fetchAdBitmap, and the bitmap handed to the callback may be null.
        AdCacheHelper.initialize(app)

        AdCacheHelper.fetchAdBitmap { bitmap -> onAdBitmap(bitmap) }
    }

    /**
     * With a bitmap, shows the ad image and skip label, releases the system splash so the ad is
     * visible, and starts the countdown. A null bitmap changes nothing, so onInitState will
     * navigate directly.
     */
    private fun onAdBitmap(bitmap: Bitmap?) {
            adBitmap = bitmap
            if (bitmap != null) {
                mViewBinding.icon.visible()
                mViewBinding.text.visible()
                mViewBinding.icon.load(adBitmap)
                splashScreen.setKeepOnScreenCondition { false }
                initCountDown()
            }
    }


    override fun setStatusBar() {
    }

    override fun initParam() {
    }

    override fun initData() {
        FirebaseAnalytics.getInstance(this).logEvent("app_open", null)
        // The Adjust event is tracked only for channel 0; the Firebase event is logged on every
        // launch.
        if (ChannelUtils.getChannel(this) == 0) {
            Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
        }
        // The result arrives through initStateLiveData, which initViewModelObservable observes.
        mViewModel.appInit()
    }

    override fun initView() {
        // Restores the set of rooms where a gift was already sent, stored as JSON under
        // "already_gave_gift_live". A parse failure is swallowed and AppState keeps its current
        // set.
        val goods = MmkvUtils.getString("already_gave_gift_live", null)
        try {
            if (goods != null) {
                val gson = Gson()
                val set = gson.fromJson<LinkedHashSet<LiveIdMMKVInfo>>(
                    goods,
                    object : TypeToken<LinkedHashSet<LiveIdMMKVInfo?>?>() {
                    }.getType()
                )
                AppState.giftedLiveSet = set
            }
        } catch (ignored: Exception) {
        }

        val hs = AppState.giftedLiveSet
        val it = hs.iterator()
        var needSave = false
        while (it.hasNext()) {
            val item = it.next()
            // Entries older than 24 h (86,400,000 ms) are removed in place through the iterator.
            // For example, an item stamped 25 h ago is dropped and one from 23 h ago stays. The
            // set is saved only if something was removed.
            if (System.currentTimeMillis() - item.timestamp > 24L * 60 * 60 * 1000) {
                it.remove()
                needSave = true
            }
        }
        if (needSave) UserSession.setSavedGiftedLiveSet(hs)

        mViewBinding.text.setOnClickListener { onSkipClick() }
        mViewBinding.icon.setOnClickListener { onAdClick() }
    }

    private fun onSkipClick() {
            // Cancelling first stops a pending tick from calling gotoNextActivity a second time.
            timer?.cancel()
            gotoNextActivity()
    }

    private fun onAdClick() {
            // The ad link comes from the copy onInitState stored in MMKV under "initDataInfo". The
            // click does nothing unless an ad bitmap is held and that link is non-empty.
            val initDataInfo =
                MMKV.defaultMMKV()?.decodeParcelable("initDataInfo", InitDataInfo::class.java)
            if (adBitmap != null) {
                val direct = initDataInfo?.initAdv?.direct
                if (!direct.isNullOrEmpty() && initDataInfo != null) {
                    val initAdv = initDataInfo.initAdv
                    if (initAdv != null) {
                        timer?.cancel()
                        val user = UserSession.getCurrentUser()
                        val needLogin = intent.extras?.getBoolean("needLogin", false) ?: false
                        // When the launch demands login and no token is stored, login opens with
                        // the fallback callback; otherwise the main screen opens with the launch
                        // extras. Each callback is given this activity and the ad.
                        if (needLogin && user?.token.isNullOrEmpty()) {
                            TheRouter.build("/module_login/OauthLoginActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                .navigation(this, SplashAdArrivalFallbackCallback(this, initAdv))
                            finish()
                            return
                        }
                        TheRouter.build("/module_main/MainActivity")
                            .with(intent.extras)
                            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            .navigation(this, SplashAdArrivalCallback(this, initAdv))
                        finish()
                    }
                }
            }
    }

    override fun initViewModelObservable() {

        mViewModel.initStateLiveData.observe(this) { state -> onInitState(state) }

        mViewModel.guestLoginState.observe(this) { state -> onGuestLoginState(state) }

    }

    private fun onInitState(state: ResultState<InitDataInfo>) {
            val initDataInfo = state.data
            if (initDataInfo != null) {
                // A null login or a logged value that is not true counts as guest.
                UserSession.isGuest = initDataInfo.login?.logged != true
                // Only the URL is handed to AdCacheHelper here; the bitmap shown in this launch
                // comes solely from fetchAdBitmap.
                initDataInfo.initAdv?.image_url?.let { AdCacheHelper.cacheAdImage(it) }
                preloadSvgas(initDataInfo)
                // A zero or negative limit leaves the existing UserSession value in place.
                if (initDataInfo.chatLevelLimit > 0) {
                    UserSession.chatLevelLimit = initDataInfo.chatLevelLimit
                }
                UserSession.initDataLoaded = true
                GooglePayManager.facebookLoggingEnabled = initDataInfo.reportFBPurchaseEvent
                MmkvUtils.put(initDataInfo, "initDataInfo")
                // The home list's category tabs (HotVideosCategoriesFragment reads them here).
                initDataInfo.liveTags?.let {
                    LiveTagCache.tags = it
                    MmkvUtils.putString("live_tags", Gson().toJson(it))
                }
                // The random room is offered only when no referrer wait is pending or the referrer
                // was already acquired. It also requires that the invite deep link is initialised,
                // that it has no room yet, and that there is no user or a user whose role is not
                // 1. The !! holds because a non-null roomID implies a non-null randomLive.
                if (initDataInfo.randomLive?.roomID != null &&
                    (!InstallReferrerManager.waitingForReferrer ||
                            MmkvUtils.getBoolean("referrer_acquired", false) == true)
                ) {
                    if (DeepLinkDataCache.isInitedInviteDeepLink && DeepLinkDataCache.roomShareInfo == null) {
                        val user = UserSession.getCurrentUser()
                        if (user == null || user.role != 1) {
                            val randomLive = initDataInfo.randomLive!!
                            DeepLinkDataCache.roomShareInfo = RoomShareInfo(
                                randomLive.userID.toString(),
                                null,
                                randomLive.roomID.toString(),
                                null
                            )
                        }
                    }
                }
            }
            // Runs for every state, including one with null data, so a failed init still routes
            // onward when no ad is showing.
            if (adBitmap == null) {
                gotoNextActivity()
            }
    }

    /**
     * A login error goes to the login screen and a returned user goes to the main screen. A state
     * with neither does nothing and leaves the splash open.
     */
    private fun onGuestLoginState(state: ResultState<User>) {
            if (state.error != null) {
                TheRouter.build("/module_login/OauthLoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .navigation()
                finish()
            } else if (state.data != null) {
                TheRouter.build("/module_main/MainActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .navigation()
                finish()
            }
    }

    fun noOverrideActivityTransition() {
        // API 34 and above use overrideActivityTransition for the close transition, and older
        // versions use overridePendingTransition. Both are called from onStop.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val bytes = Base64.decode("QVBLVklQTy5DT00=", Base64.DEFAULT)
        Toast.makeText(this, String(bytes), Toast.LENGTH_LONG).show()
        // installSplashScreen must be called before super.onCreate, which is why splashScreen is
        // assigned here.
        splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)
    }

    private fun customizeSplashScreenExit(screen: SplashScreen) {
        screen.setOnExitAnimationListener { splashScreenViewProvider ->
            showSplashExitAnimator(splashScreenViewProvider.view) {
                splashScreenViewProvider.remove()
                onSplashExitCall?.invoke()
            }
        }
    }

    /**
     * Opens the web view with the ad's title and direct link as extras.
     */
    fun gotoAdWebView(adv: InitDataInfo.InitAdv) {
        TheRouter.build("/module_common/WebViewActivity")
            .withString("webview_title", adv.title)
            .withString("webview_url", adv.direct)
            .navigation()
    }

    /**
     * Reached from the skip click, the countdown and onInitState. With a stored token and no
     * needLogin extra, it goes to main with the launch extras. With no needLogin and no
     * "last_login" record, it starts a guest login whose result comes back through
     * onGuestLoginState. Every other case goes to login.
     */
    private fun gotoNextActivity() {
        perfromSkinConfig()
        lifecycleScope.launch {
            val user = UserSession.getCurrentUser()
            val lastLogin = MmkvUtils.getString("last_login", null)
            val needLogin =
                intent.extras?.getBoolean("needLogin", false) ?: false
            // 是否已经登录
            if (!needLogin && !user?.token.isNullOrEmpty()) {
                TheRouter.build("/module_main/MainActivity")
                    .with(getIntent().extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .navigation()
                splashScreen.setKeepOnScreenCondition { false }
                finish()
            } else if (!needLogin && TextUtils.isEmpty(lastLogin)) {
                mViewModel.guestLogin()
            } else {
                TheRouter.build("/module_login/OauthLoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .navigation()
                splashScreen.setKeepOnScreenCondition { false }
                finish()
            }
        }
    }

    private fun initCountDown() {
        // 6000 ms total with a 1000 ms tick. The label shows whole seconds left. Navigation fires
        // when fewer than 2 s remain (millisUntilFinished in 1000..1999), about 4 to 5 s in.
        // onFinish is then never reached because the timer is cancelled first.
        timer = object : CountDownTimer(3000 * 2L, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                mViewBinding.text.text =
                    getString(R.string.skip, (millisUntilFinished / 1000).toInt())

                if (millisUntilFinished / 1000 == 1L) {
                    timer?.cancel()
                    // 跳转
                    gotoNextActivity()
                }
            }

            override fun onFinish() {
            }
        }
        timer?.start()
    }

    private fun perfromSkinConfig() {
        // When loading is true, it applies fresh config from initSubDataInfo and saves it.
        // Otherwise it restores the conversation list saved on an earlier launch.
        if (mViewModel.loading) {
            val initSubDataInfo = mViewModel.initSubDataInfo
            val imSysUsers = initSubDataInfo?.imSysUsers
            try {
                if (imSysUsers?.isNotEmpty() == true) {
                    // 过滤掉 userId 为 103、104 的会话
                    val removeAds = imSysUsers.filterNot { item ->
                        val id = item.userId.toIntOrNull()
                        // Ids 103 and 104 are dropped. Non-numeric ids are kept, because
                        // toIntOrNull gives null for them.
                        id != null && (id == 103 || id == 104)
                    }.toCollection(ArrayList())
                    CustomConversationSetting.customConversationConfigList = removeAds
                    // The official list holds the user ids of the kept entries that have
                    // showOfficialIcon set.
                    val officialList = removeAds.filter { it.showOfficialIcon }
                        .map { it.userId }
                        .toMutableList()
                    TUIConfig.showOfficialIDList = officialList

                    // Saved so that the else branch can restore it on a launch where loading is
                    // false.
                    MmkvUtils.put(
                        Gson().toJson(removeAds),
                        "imCustomConversationConfigList"
                    )
                } else {
                    // An empty or missing list clears both the live setting and the stored copy.
                    CustomConversationSetting.customConversationConfigList = null
                    MmkvUtils.remove("imCustomConversationConfigList")
                }
            } catch (ignored: Exception) {
            }

            val specialSkin = mViewModel.initSubDataInfo?.specialSkin
            // Divided to seconds, so effectTime and expiredTime are compared as epoch seconds.
            val curTime = System.currentTimeMillis() / 1000

            val effectTime: Long? = specialSkin?.effectTime
            val expiredTime: Long? = specialSkin?.expiredTime
            // 皮肤已生效且未过期（过期时间为空或 0 表示不过期）
            if (!(specialSkin == null || specialSkin.skinUrl == null || effectTime == null
                        || (effectTime > curTime) || (expiredTime != null && expiredTime != 0L && (expiredTime <= curTime)))
            ) {
                SkinManager.loadSkinPack(
                    this,
                    specialSkin.skinUrl ?: "",
                    specialSkin.fileSize
                )
            } else {
                SkinManager.cleanCacheSkinPack()
            }
        } else {
            try {
                val json = MmkvUtils.getString("imCustomConversationConfigList", null)
                if (json != null) {
                    // Restores the list saved in the loading branch and re-applies the same
                    // 103/104 filter. A parse failure is swallowed.
                    val listType = object : TypeToken<MutableList<CustomConversationConfigItem>>() {
                    }.getType()
                    val configList: MutableList<CustomConversationConfigItem> =
                        Gson().fromJson<MutableList<CustomConversationConfigItem>>(json, listType)
                    val removeAds = configList.filterNot { item ->
                        val id = item.userId.toIntOrNull()
                        id != null && (id == 103 || id == 104)
                    }.toCollection(ArrayList())
                    CustomConversationSetting.customConversationConfigList = removeAds
                    val officialList = removeAds.filter { it.showOfficialIcon }
                        .map { it.userId }
                        .toMutableList()
                    TUIConfig.showOfficialIDList = officialList
                }
            } catch (ignored: Exception) {
            }
        }

        // Both resource blocks run only when their view model flag is set. With the flag set, a
        // missing resourceUrl clears the stored resources instead of preloading.
        if (mViewModel.appInited) {
            val skinInfo = mViewModel.skinInfo
            if (skinInfo?.resourceUrl != null) {
                XmasResources.preload(this, skinInfo)
            } else {
                XmasResources.clearResources(this)
            }
        }

        if (mViewModel.guestLogged) {
            val fallbackSkinInfo = mViewModel.fallbackSkinInfo
            if (fallbackSkinInfo?.resourceUrl != null) {
                SummerResources.preload(this, fallbackSkinInfo)
            } else {
                SummerResources.clearResources(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any later tick from navigating after destruction. The ad bitmap is
        // recycled and the reference dropped.
        timer?.cancel()
        adBitmap?.recycle()
        adBitmap = null
    }

    private fun preloadSvgas(initBean: InitDataInfo) {
        // This coroutine uses its own scope, not lifecycleScope, so it keeps running after the
        // activity finishes. It holds a reference to the activity through SVGAPreLoader.init.
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
            val preLoader = SVGAPreLoader.init(this@SplashActivity)
            val preloadGifts = initBean.preloadGifts
            if (!preloadGifts.isNullOrEmpty()) {
                // Only gifts with a non-empty effect URL are queued.
                val giftUrls = ArrayList(preloadGifts
                    .filter { !it.effectUrl.isNullOrEmpty() }
                    .map { it.effectUrl })
                preLoader.setPreLoadList(giftUrls)
            }
            val preloadMp4 = initBean.preloadMp4
            if (!preloadMp4.isNullOrEmpty()) {
                // 每个 mp4 地址交给一个下载任务
                val workManager = WorkManager.getInstance(this@SplashActivity.applicationContext)
                // One download request is built per URL, carrying it under "file_url", and all are
                // enqueued together.
                val requests = preloadMp4.map { url ->
                    OneTimeWorkRequestBuilder<DownloadWorker>()
                        .setInputData(workDataOf("file_url" to url))
                        .build()
                }
                workManager.enqueue(requests)
            }
            val preloadSvgas = initBean.preloadSvgas
            // startLoad runs only when preloadSvgas is non-null, even if it is empty. So gift URLs
            // set above load only in that case.
            if (preloadSvgas != null) {
                if (preloadSvgas.isNotEmpty()) {
                    preLoader.addPreLoadList(preloadSvgas)
                }
                preLoader.startLoad()
            }
        }
    }

    private fun showSplashExitAnimator(
        view: View,
        afterRemove: () -> Unit = {}
    ) {
        // The view is hidden at once and afterRemove is called directly, without any animation.
        view.setAlpha(0f)
        afterRemove()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of the "needLogin" and "notification" extras use
        // the newest launch.
        setIntent(intent)
    }

    override fun onStop() {
        noOverrideActivityTransition()
        super.onStop()
    }

    companion object {
        /**
         * Once the install referrer is settled: hands the random room of the init data to the
         * invite deep link, then runs the invite deep link.
         */
        @JvmStatic
        fun applyInitRandomLive(activity: SplashActivity) {
            // Reads the latest init state. If it has not arrived, initRandomLive is left unchanged
            // and inviteDeepLink still runs.
            val initDataInfo = activity.mViewModel.initStateLiveData.value?.data
            initDataInfo?.randomLive?.let { DeepLinkDataCache.initRandomLive = it }
            DeepLinkDataCache.inviteDeepLink()
        }

        /** The splash stays up unless the launch came from a notification (extra "notification"). */
        @JvmStatic
        fun isNotNotificationLaunch(activity: SplashActivity): Boolean =
            activity.intent.extras?.getBoolean("notification", false) != true

        @JvmStatic
        fun emptyResult(): Any? = null

        /** Static forms of the skip/ad clicks (SplashActivityClickListener) and of the ad bitmap callback and the two observers (SplashActivityFunction). */
        @JvmStatic fun onSkipClicked(activity: SplashActivity, view: View) = activity.onSkipClick()
        @JvmStatic fun onAdClicked(activity: SplashActivity, view: View) = activity.onAdClick()
        @JvmStatic fun onAdBitmapLoaded(activity: SplashActivity, bitmap: Bitmap?): Any = activity.onAdBitmap(bitmap)
        @JvmStatic fun onInitDataLoaded(activity: SplashActivity, state: ResultState<InitDataInfo>): Any = activity.onInitState(state)
        @JvmStatic fun onAuthResult(activity: SplashActivity, state: ResultState<User>): Any = activity.onGuestLoginState(state)
    }
}
